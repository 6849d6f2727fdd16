/*
 * Inflates or wraps the item_news_detail_2_related_news layout and holds twelve required child
 * views in two parallel sets, suffixed 1 and 2. Each set has a container, an image, an actor, a
 * badge, a description and a title. Both inflate overloads end in bind, the only caller of the
 * private constructor. bind looks up every view by ID and never builds a partial binding: the
 * first missing ID ends the lookup and is reported by resource name in a NullPointerException. The
 * root must be a LinearLayout, because bind casts it before construction.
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

/**
 * <p>
 * ItemNewsDetail2RelatedNewsBinding, item_news_detail_2_related_news
 * </p>
 */
public final class ItemNewsDetail2RelatedNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The two containers below are looked up among this root's children and are
   * separate fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final ImageView imgTitle2;

  @NonNull
  public final CustomTextView txtActor1;

  @NonNull
  public final CustomTextView txtActor2;

  @NonNull
  public final CustomTextView txtBadgeText1;

  @NonNull
  public final CustomTextView txtBadgeText2;

  @NonNull
  public final CustomTextView txtDescription1;

  @NonNull
  public final CustomTextView txtDescription2;

  @NonNull
  public final CustomTextView txtTitle1;

  @NonNull
  public final CustomTextView txtTitle2;

  /**
   * Private, so each instance holds all twelve views, each already checked non-null by bind.
   */
  private ItemNewsDetail2RelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull ImageView imgTitle1, @NonNull ImageView imgTitle2, @NonNull CustomTextView txtActor1,
      @NonNull CustomTextView txtActor2, @NonNull CustomTextView txtBadgeText1,
      @NonNull CustomTextView txtBadgeText2, @NonNull CustomTextView txtDescription1,
      @NonNull CustomTextView txtDescription2, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.imgTitle1 = imgTitle1;
    this.imgTitle2 = imgTitle2;
    this.txtActor1 = txtActor1;
    this.txtActor2 = txtActor2;
    this.txtBadgeText1 = txtBadgeText1;
    this.txtBadgeText2 = txtBadgeText2;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the result is a detached view that the caller must
   * add somewhere itself.
   */
  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false lets the root take layout parameters for that
   * parent, while this method decides whether to add it. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_detail_2_related_news, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetail2RelatedNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. The code after the block relies on this to build its message.
    missingId: {
      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.imgTitle1;
      ImageView imgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle1 == null) {
        break missingId;
      }

      // Within each kind of view, set 1 is checked before set 2. If imgTitle2 and txtActor1 are
      // both missing, imgTitle2 is reported, because images are checked before actors.
      id = R.id.imgTitle2;
      ImageView imgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle2 == null) {
        break missingId;
      }

      id = R.id.txtActor1;
      CustomTextView txtActor1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActor1 == null) {
        break missingId;
      }

      id = R.id.txtActor2;
      CustomTextView txtActor2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActor2 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText1;
      CustomTextView txtBadgeText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText1 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText2;
      CustomTextView txtBadgeText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText2 == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      CustomTextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription2;
      CustomTextView txtDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      return new ItemNewsDetail2RelatedNewsBinding((LinearLayout) rootView, container1, container2,
          imgTitle1, imgTitle2, txtActor1, txtActor2, txtBadgeText1, txtBadgeText2,
          txtDescription1, txtDescription2, txtTitle1, txtTitle2);
    }
    // For a missing txtTitle2, the message reads "Missing required view with ID: " followed by a
    // name such as pl.prinodex.polsatsport:id/txtTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
