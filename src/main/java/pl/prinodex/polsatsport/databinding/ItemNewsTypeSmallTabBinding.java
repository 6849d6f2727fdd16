/*
 * Binds the item_news_type_small_tab layout, a LinearLayout holding three required cards:
 * small_news_1, small_news_2 and small_news_3. Each card view is found by id and bound through
 * ItemNewsTypeSmallOneBinding.bind. Callers therefore reach the card contents as three
 * sub-bindings of the same shape.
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

import pl.prinodex.polsatsport.R;

public final class ItemNewsTypeSmallTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews1;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews2;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews3;

  private ItemNewsTypeSmallTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNewsTypeSmallOneBinding smallNews1,
      @NonNull ItemNewsTypeSmallOneBinding smallNews2,
      @NonNull ItemNewsTypeSmallOneBinding smallNews3) {
    this.rootView = rootView;
    this.smallNews1 = smallNews1;
    this.smallNews2 = smallNews2;
    this.smallNews3 = smallNews3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_news_type_small_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallTabBinding bind(@NonNull View rootView) {
    int id;
    // Cards are looked up and bound one at a time in numeric order, so card 1's inner views are
    // checked before card 2 is even looked up. If card 2 fails, the binding already built for card
    // 1 is discarded along with the exception.
    missingId: {
      id = R.id.small_news_1;
      View smallNews1 = ViewBindings.findChildViewById(rootView, id);
      if (smallNews1 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);

      id = R.id.small_news_2;
      View smallNews2 = ViewBindings.findChildViewById(rootView, id);
      if (smallNews2 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews2 = ItemNewsTypeSmallOneBinding.bind(smallNews2);

      id = R.id.small_news_3;
      View smallNews3 = ViewBindings.findChildViewById(rootView, id);
      if (smallNews3 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);

      // Reached only when all three cards and their inner views were found; the root cast to
      // LinearLayout is the last check that can fail.
      return new ItemNewsTypeSmallTabBinding((LinearLayout) rootView, binding_smallNews1,
          binding_smallNews2, binding_smallNews3);
    }
    // Reached only by a break, when one of the three card ids is not found. A failure inside a
    // card throws from the nested bind instead and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
