/*
 * Binds the thematic box news item layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the layout and delegates to bind, which looks up five child views by ID and throws a
 * NullPointerException naming the first one it cannot find. Every looked-up view is required here,
 * including divider_shadow, and the root itself is also exposed through the public root field.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeThematicBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final InfiniteRecyclerView listItems;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Refers to the same LinearLayout that getRoot() returns; bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final View vLine;

  private ItemNewsTypeThematicBoxBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerShadow, @NonNull InfiniteRecyclerView listItems,
      @NonNull LinearLayout llBg, @NonNull LinearLayout root, @NonNull CustomTextView txtTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.listItems = listItems;
    this.llBg = llBg;
    this.root = root;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_news_type_thematic_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id first, so after a break id names the first view missing in
    // this order.
    missingId: {
      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.listItems;
      InfiniteRecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // The root serves as this field, so no lookup or null check applies; if rootView is not a
      // LinearLayout, the cast throws ClassCastException before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot() and the public root refer to
      // one object.
      return new ItemNewsTypeThematicBoxBinding((LinearLayout) rootView, dividerShadow, listItems,
          llBg, root, txtTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
