/*
 * Binds the live-blog header of a news detail, which holds two CustomTextView titles and four
 * AppCompatTextView fields under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves the six children in order and throws a NullPointerException at the first missing one,
 * carrying that child's resource name, so it never returns a partly filled binding.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailLiveblogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleFinish;

  @NonNull
  public final AppCompatTextView tvFinishedLabel;

  @NonNull
  public final AppCompatTextView tvPlayer1;

  @NonNull
  public final AppCompatTextView tvPlayer2;

  @NonNull
  public final AppCompatTextView tvScore;

  private ItemNewsDetailLiveblogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView title, @NonNull CustomTextView titleFinish,
      @NonNull AppCompatTextView tvFinishedLabel, @NonNull AppCompatTextView tvPlayer1,
      @NonNull AppCompatTextView tvPlayer2, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.title = title;
    this.titleFinish = titleFinish;
    this.tvFinishedLabel = tvFinishedLabel;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no parent layout parameters, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The layout is created detached and added
    // below only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_detail_liveblog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailLiveblogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups share one id variable and one exit. Whichever check fails breaks out with id
    // still set to its view; for example, id is tv_player2 when title through tv_player1 were all
    // found.
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFinish;
      CustomTextView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.tv_finished_label;
      AppCompatTextView tvFinishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedLabel == null) {
        break missingId;
      }

      id = R.id.tv_player1;
      AppCompatTextView tvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_player2;
      AppCompatTextView tvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Every reference passed here was checked for null above, which matches the @NonNull fields.
      // Only the root cast can still fail, with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemNewsDetailLiveblogHeaderBinding((ConstraintLayout) rootView, title, titleFinish,
          tvFinishedLabel, tvPlayer1, tvPlayer2, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
