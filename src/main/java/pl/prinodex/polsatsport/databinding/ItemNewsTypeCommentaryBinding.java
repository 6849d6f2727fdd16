/*
 * Gives typed access to the views of the item_news_type_commentary layout: a quotation image, a
 * CircleImageView avatar, a LinearLayout background, four CustomTextView children and an optional
 * shadow view, all under a root kept as a plain View. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by ID, leaves dividerShadow null when it is absent,
 * and throws a NullPointerException naming the first required view it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeCommentaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This may be null, because bind stores the lookup result without checking it. Code that touches
   * the shadow must test it first.
   */
  @Nullable
  public final View dividerShadow;

  @NonNull
  public final ImageView imgQuotation;

  @NonNull
  public final CustomTextView itemNewsType3Des;

  @NonNull
  public final CustomTextView itemNewsType3Title;

  @NonNull
  public final CircleImageView itemNewsType3UserAvatar;

  @NonNull
  public final CustomTextView itemNewsType3UserName;

  @NonNull
  public final LinearLayout llBg;

  /**
   * This is the same object as rootView, because bind passes rootView for both parameters.
   */
  @NonNull
  public final View root;

  @NonNull
  public final CustomTextView txtTime;

  private ItemNewsTypeCommentaryBinding(@NonNull View rootView, @Nullable View dividerShadow,
      @NonNull ImageView imgQuotation, @NonNull CustomTextView itemNewsType3Des,
      @NonNull CustomTextView itemNewsType3Title,
      @NonNull CircleImageView itemNewsType3UserAvatar,
      @NonNull CustomTextView itemNewsType3UserName, @NonNull LinearLayout llBg, @NonNull View root,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.imgQuotation = imgQuotation;
    this.itemNewsType3Des = itemNewsType3Des;
    this.itemNewsType3Title = itemNewsType3Title;
    this.itemNewsType3UserAvatar = itemNewsType3UserAvatar;
    this.itemNewsType3UserName = itemNewsType3UserName;
    this.llBg = llBg;
    this.root = root;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false, so the parent is used only for layout parameters,
    // and the optional addView below attaches it. A true flag requires a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_news_type_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeCommentaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error code with id still
    // holding the ID of the failed lookup. For example, a missing itemNewsType3UserName leaves id
    // equal to R.id.itemNewsType3UserName.
    missingId: {
      // The optional shadow is looked up with its ID inline and without touching id, so its
      // absence neither breaks out of the block nor affects the error message.
      View dividerShadow = ViewBindings.findChildViewById(rootView, R.id.divider_shadow);
      id = R.id.img_quotation;
      ImageView imgQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotation == null) {
        break missingId;
      }

      id = R.id.itemNewsType3Des;
      CustomTextView itemNewsType3Des = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsType3Des == null) {
        break missingId;
      }

      id = R.id.itemNewsType3Title;
      CustomTextView itemNewsType3Title = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsType3Title == null) {
        break missingId;
      }

      id = R.id.itemNewsType3UserAvatar;
      // The avatar lookup is typed as CircleImageView from the circleimageview library, and a null
      // result breaks out of the block just like the other required views.
      CircleImageView itemNewsType3UserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsType3UserAvatar == null) {
        break missingId;
      }

      id = R.id.itemNewsType3UserName;
      CustomTextView itemNewsType3UserName = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsType3UserName == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView fills both the private root and the public root field.
      return new ItemNewsTypeCommentaryBinding(rootView, dividerShadow, imgQuotation, itemNewsType3Des,
          itemNewsType3Title, itemNewsType3UserAvatar, itemNewsType3UserName, llBg, rootView,
          txtTime);
    }
    // getResourceName returns the package:type/entry form, such as <package>:id/txtTime, and that
    // string completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
