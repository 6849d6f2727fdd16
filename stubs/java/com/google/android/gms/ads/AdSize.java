// Stand-in for the unserved Google Mobile Ads SDK: AdSize, the banner sizes the app asks for (dp).
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50, "BANNER");
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "LARGE_BANNER");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "MEDIUM_RECTANGLE");

    private final int widthDp;
    private final int heightDp;
    private final String name;

    private AdSize(int widthDp, int heightDp, String name) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(" + widthDp + "x" + heightDp + ")";
    }
}
