/*
 * Holds typed references to the views of the survey news item layout, so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and hands its root to bind, or by calling bind directly on a view that is already
 * inflated. bind resolves the child views by ID, fails fast with a NullPointerException naming the
 * first required view it cannot find, and passes the results to the private constructor, which
 * only stores them. Every field is final, so the references stay fixed once the binding exists.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.WrapContentGridView;

public final class ItemNewsTypeSurveyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind passes the same object here as for rootView, so cardView is the root view under a second
   * name.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final LinearLayout child0;

  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final LinearLayout child3;

  /**
   * The only optional view: bind looks it up without a null check, so this stays null when the
   * inflated layout has no divider_shadow, and callers must check it before use.
   */
  @Nullable
  public final View dividerShadow;

  @NonNull
  public final WrapContentGridView gridViewImage;

  @NonNull
  public final ListView listViewNoImage;

  @NonNull
  public final ListView listViewResult;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomButton submitImage;

  @NonNull
  public final CustomButton submitNoImage;

  @NonNull
  public final CustomButton team1Button;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final CustomTextView team1Name;

  @NonNull
  public final CustomButton team2Button;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final CustomTextView team2Name;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final TextView tvTotalVote;

  @NonNull
  public final LinearLayout viewFlipper;

  /**
   * Private, so bind is the only place that builds an instance; it stores the views as given
   * without checking them again.
   */
  private ItemNewsTypeSurveyBinding(@NonNull View rootView, @NonNull View cardView,
      @NonNull LinearLayout child0, @NonNull LinearLayout child1, @NonNull LinearLayout child2,
      @NonNull LinearLayout child3, @Nullable View dividerShadow,
      @NonNull WrapContentGridView gridViewImage, @NonNull ListView listViewNoImage,
      @NonNull ListView listViewResult, @NonNull LinearLayout llBg,
      @NonNull CustomButton submitImage, @NonNull CustomButton submitNoImage,
      @NonNull CustomButton team1Button, @NonNull ImageView team1Logo,
      @NonNull CustomTextView team1Name, @NonNull CustomButton team2Button,
      @NonNull ImageView team2Logo, @NonNull CustomTextView team2Name,
      @NonNull CustomTextView tvQuestion, @NonNull TextView tvTotalVote,
      @NonNull LinearLayout viewFlipper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.child0 = child0;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.dividerShadow = dividerShadow;
    this.gridViewImage = gridViewImage;
    this.listViewNoImage = listViewNoImage;
    this.listViewResult = listViewResult;
    this.llBg = llBg;
    this.submitImage = submitImage;
    this.submitNoImage = submitNoImage;
    this.team1Button = team1Button;
    this.team1Logo = team1Logo;
    this.team1Name = team1Name;
    this.team2Button = team2Button;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
    this.tvQuestion = tvQuestion;
    this.tvTotalVote = tvTotalVote;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, typed as a plain View because this layout's root is not
    // narrowed to a specific class.
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned view is
    // the layout's root rather than the parent, while a non-null parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_news_type_survey, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup stores its ID in id before searching, so breaking out of this labeled
    // block leaves id holding the ID of the first missing view; the fixed order of lookups decides
    // which name is reported when several are missing.
    missingId: {
      id = R.id.child0;
      LinearLayout child0 = ViewBindings.findChildViewById(rootView, id);
      if (child0 == null) {
        break missingId;
      }

      id = R.id.child1;
      LinearLayout child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.child2;
      LinearLayout child2 = ViewBindings.findChildViewById(rootView, id);
      if (child2 == null) {
        break missingId;
      }

      id = R.id.child3;
      LinearLayout child3 = ViewBindings.findChildViewById(rootView, id);
      if (child3 == null) {
        break missingId;
      }

      // No break here: a missing divider_shadow is tolerated and passed on as null.
      View dividerShadow = ViewBindings.findChildViewById(rootView, R.id.divider_shadow);

      id = R.id.grid_view_image;
      WrapContentGridView gridViewImage = ViewBindings.findChildViewById(rootView, id);
      if (gridViewImage == null) {
        break missingId;
      }

      id = R.id.list_view_no_image;
      ListView listViewNoImage = ViewBindings.findChildViewById(rootView, id);
      if (listViewNoImage == null) {
        break missingId;
      }

      id = R.id.list_view_result;
      ListView listViewResult = ViewBindings.findChildViewById(rootView, id);
      if (listViewResult == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.submit_image;
      CustomButton submitImage = ViewBindings.findChildViewById(rootView, id);
      if (submitImage == null) {
        break missingId;
      }

      id = R.id.submit_no_image;
      CustomButton submitNoImage = ViewBindings.findChildViewById(rootView, id);
      if (submitNoImage == null) {
        break missingId;
      }

      id = R.id.team1Button;
      CustomButton team1Button = ViewBindings.findChildViewById(rootView, id);
      if (team1Button == null) {
        break missingId;
      }

      id = R.id.team1Logo;
      ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team1Name;
      CustomTextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2Button;
      CustomButton team2Button = ViewBindings.findChildViewById(rootView, id);
      if (team2Button == null) {
        break missingId;
      }

      id = R.id.team2Logo;
      ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team2Name;
      CustomTextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.tv_question;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_vote;
      TextView tvTotalVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVote == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      LinearLayout viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the private root and the public cardView.
      return new ItemNewsTypeSurveyBinding(rootView, rootView, child0, child1, child2, child3,
          dividerShadow, gridViewImage, listViewNoImage, listViewResult, llBg, submitImage,
          submitNoImage, team1Button, team1Logo, team1Name, team2Button, team2Logo, team2Name,
          tvQuestion, tvTotalVote, viewFlipper);
    }
    // Turns the numeric ID into its resource name in Android's package:type/entry form, so the
    // exception message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
