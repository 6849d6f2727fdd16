/*
 * Wraps the item_result layout so callers reach its fourteen named child views as typed final
 * fields instead of looking each one up by ID. Both inflate overloads build the view tree and pass
 * it to bind. Bind checks every required child in a fixed order. It either returns a fully
 * populated instance or throws, naming the first ID it could not find. An instance holds only
 * these references, so it stays tied to the one view tree it was bound to.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonRed;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final ShadowLayout layoutBlue;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView resultText;

  @NonNull
  public final CustomTextView team1Name;

  @NonNull
  public final CustomTextView team2Name;

  @NonNull
  public final CustomTextView txtBlue;

  @NonNull
  public final CustomTextView txtDiscipline;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument is
   * non-null before this runs.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView buttonRed,
      @NonNull View dividerLine, @NonNull View dividerShadow, @NonNull View dividerSpace,
      @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2, @NonNull ShadowLayout layoutBlue,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout llBg,
      @NonNull CustomTextView resultText, @NonNull CustomTextView team1Name,
      @NonNull CustomTextView team2Name, @NonNull CustomTextView txtBlue,
      @NonNull CustomTextView txtDiscipline) {
    this.rootView = rootView;
    this.buttonRed = buttonRed;
    this.dividerLine = dividerLine;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.layoutBlue = layoutBlue;
    this.layoutScore = layoutScore;
    this.llBg = llBg;
    this.resultText = resultText;
    this.team1Name = team1Name;
    this.team2Name = team2Name;
    this.txtBlue = txtBlue;
    this.txtDiscipline = txtDiscipline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it; attach
    // is kept false so inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed;
      // for example, if team1Name is absent, the eleven earlier lookups succeeded and id equals
      // R.id.team1Name.
      id = R.id.button_red;
      CustomTextView buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.imgTeam1;
      ImageView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.imgTeam2;
      ImageView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      ShadowLayout layoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.result_text;
      CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.team1Name;
      CustomTextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2Name;
      CustomTextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.txt_blue;
      CustomTextView txtBlue = ViewBindings.findChildViewById(rootView, id);
      if (txtBlue == null) {
        break missingId;
      }

      id = R.id.txtDiscipline;
      CustomTextView txtDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscipline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemResultBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow,
          dividerSpace, imgTeam1, imgTeam2, layoutBlue, layoutScore, llBg, resultText, team1Name,
          team2Name, txtBlue, txtDiscipline);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
