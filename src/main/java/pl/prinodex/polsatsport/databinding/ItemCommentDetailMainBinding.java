/*
 * Gives typed access to the views of the item_comment_detail_main layout: two images, an author
 * container and six text views under a LinearLayout root. The static inflate methods build the
 * tree and delegate to bind. bind resolves each view by id in a fixed order and either returns a
 * holder of final references or throws, naming the first view it did not find. Callers keep the
 * holder and read the views through its public fields.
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

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemCommentDetailMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgQuotation;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvShortDescription;

  @NonNull
  public final CustomTextView tvSource;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemCommentDetailMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgQuotation,
      @NonNull LinearLayout layoutAuthor, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvShortDescription,
      @NonNull CustomTextView tvSource, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgQuotation = imgQuotation;
    this.layoutAuthor = layoutAuthor;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShortDescription = tvShortDescription;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root; a
    // non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_comment_detail_main, parent, false);
    // With attachToParent true a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the id that was not
    // found. For example, if tv_name is absent, the first four lookups succeed, id equals
    // R.id.tv_name, the message names it, and tv_short_description through tv_title are never
    // looked up.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_quotation;
      ImageView imgQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotation == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_short_description;
      CustomTextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tv_source;
      CustomTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails with
      // ClassCastException, but only after all nine lookups have succeeded.
      return new ItemCommentDetailMainBinding((LinearLayout) rootView, imgAvatar, imgQuotation,
          layoutAuthor, tvContent, tvName, tvShortDescription, tvSource, tvTime, tvTitle);
    }
    // Reached only through a break, since the block otherwise returns; the resource name turns the
    // numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
