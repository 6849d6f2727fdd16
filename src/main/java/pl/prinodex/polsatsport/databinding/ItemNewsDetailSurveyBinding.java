/*
 * Inflates a layout resource into a LinearLayout tree and holds eighteen of its descendant views,
 * plus the root itself, in public final fields so callers can reach each view without repeated
 * lookups. Both inflate overloads pass the inflated root to bind. bind checks each required ID in
 * a fixed order and hands the found views to the private constructor. No instance exists unless
 * every lookup succeeded, and the fields never change after construction. The root is stored
 * twice: as the private field returned by getRoot and as llBg.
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

public final class ItemNewsDetailSurveyBinding implements ViewBinding {
  /**
   * Same object as llBg; the cast in bind guarantees it is a LinearLayout, which is the type
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout child0;

  @NonNull
  public final LinearLayout child1;

  @NonNull
  public final LinearLayout child2;

  @NonNull
  public final LinearLayout child3;

  @NonNull
  public final WrapContentGridView gridViewImage;

  @NonNull
  public final ListView listViewNoImage;

  @NonNull
  public final ListView listViewResult;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is always the same object as
   * getRoot().
   */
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
   * Only bind calls this, and only after every argument has been checked to be non-null.
   */
  private ItemNewsDetailSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout child0, @NonNull LinearLayout child1, @NonNull LinearLayout child2,
      @NonNull LinearLayout child3, @NonNull WrapContentGridView gridViewImage,
      @NonNull ListView listViewNoImage, @NonNull ListView listViewResult,
      @NonNull LinearLayout llBg, @NonNull CustomButton submitImage,
      @NonNull CustomButton submitNoImage, @NonNull CustomButton team1Button,
      @NonNull ImageView team1Logo, @NonNull CustomTextView team1Name,
      @NonNull CustomButton team2Button, @NonNull ImageView team2Logo,
      @NonNull CustomTextView team2Name, @NonNull CustomTextView tvQuestion,
      @NonNull TextView tvTotalVote, @NonNull LinearLayout viewFlipper) {
    this.rootView = rootView;
    this.child0 = child0;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root,
   * and the result stays detached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemNewsDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent, which
    // is the view bind expects; parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_news_detail_survey, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as a recycled list item; rootView must
   * be a LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemNewsDetailSurveyBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names the view that was not found,
    // for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; the
    // return at the end is the only normal exit.
    missingId: {
      id = R.id.child0;
      // findChildViewById returns null when no descendant has the ID. Its result is cast to the
      // declared type, so a view of another class throws ClassCastException here instead of
      // breaking out.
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

      // findChildViewById searches only below the root, so the field for the root itself is taken
      // by cast.
      LinearLayout llBg = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootView and once as llBg.
      return new ItemNewsDetailSurveyBinding((LinearLayout) rootView, child0, child1, child2,
          child3, gridViewImage, listViewNoImage, listViewResult, llBg, submitImage, submitNoImage,
          team1Button, team1Logo, team1Name, team2Button, team2Logo, team2Name, tvQuestion,
          tvTotalVote, viewFlipper);
    }
    // Example: if team1Logo is absent, id still equals R.id.team1Logo, getResourceName returns a
    // name of the form package:id/team1Logo, and that name follows the message prefix. Checks run
    // in source order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
