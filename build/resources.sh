#!/bin/bash
# Puts the AARs' classes on the class path and links the Android resources with Debian's aapt2.
# Called by Maven (generate-sources) after dependency:copy-dependencies has put the AARs in <build dir>/aars: resources.sh <project> <build dir>.
# Ids are pinned with --stable-ids made from the first commit's R.java, which stays the app's R class.
set -euo pipefail
base=$1
target=$2
app=pl.prinodex.polsatsport
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/aar
gen=$target/generated-sources/aapt
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" "$target/classes"
libs=()
packages=pl.prinodex.flexigui:pl.prinodex.overlayadvert
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/$name.zip"
    libs+=(-R "$out/$name.zip")
  fi
done
# R.java's ids, as aapt2's stable-ids lines; capitalised style names are dotted in res/ (underscores in R).
awk -v pkg=$app '
  /public static final class/ { type = $5 }
  type != "styleable" && /public static final int/ {
    name = $5; id = $7; sub(/;/, "", id)
    if (type == "style" && name ~ /[A-Z]/) gsub(/_/, ".", name)
    print pkg ":" type "/" name " = " id
  }' "$base/src/main/java/pl/prinodex/polsatsport/R.java" > "$out/stable-ids.txt"
cat "$base/build/extra-ids.txt" >> "$out/stable-ids.txt"
aapt2 compile --dir "$base/src/main/res" -o "$out/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" -R "$out/app.zip" \
  --auto-add-overlay --java "$gen" --extra-packages "$packages" --stable-ids "$out/stable-ids.txt" \
  "${assets[@]}" -o "$target/resources.ap_"
rm "$gen/pl/prinodex/polsatsport/R.java"
