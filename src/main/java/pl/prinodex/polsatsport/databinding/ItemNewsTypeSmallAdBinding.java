/*
 * Binds the item_news_type_small_ad layout, a LinearLayout root holding adView_2 and two nested
 * small-news cards. bind checks the required children in order. For each card it delegates to
 * ItemNewsTypeSmallOneBinding.bind, so the card's inner views are exposed as a sub-binding rather
 * than as flat fields. Any id missing at this level aborts with a NullPointerException naming it.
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

public final class ItemNewsTypeSmallAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews1;

  @NonNull
  public final ItemNewsTypeSmallOneBinding smallNews3;

  private ItemNewsTypeSmallAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView2, @NonNull ItemNewsTypeSmallOneBinding smallNews1,
      @NonNull ItemNewsTypeSmallOneBinding smallNews3) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.smallNews1 = smallNews1;
    this.smallNews3 = smallNews3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_type_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView_2;
      LinearLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.small_news_1;
      // Looked up as a plain View because its own children are bound by the nested binding on the
      // next step.
      View smallNews1 = ViewBindings.findChildViewById(rootView, id);
      if (smallNews1 == null) {
        break missingId;
      }
      // The nested bind is strict: if the card lacks any of its own children, it throws from
      // inside that call and names the inner id. For example, if txtTime is missing, that id is
      // named rather than small_news_1, and small_news_3 is never looked up.
      ItemNewsTypeSmallOneBinding binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);

      id = R.id.small_news_3;
      View smallNews3 = ViewBindings.findChildViewById(rootView, id);
      if (smallNews3 == null) {
        break missingId;
      }
      ItemNewsTypeSmallOneBinding binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);

      // The root cast comes last, so a root that is not a LinearLayout is detected only after
      // every child check has passed.
      return new ItemNewsTypeSmallAdBinding((LinearLayout) rootView, adView2, binding_smallNews1,
          binding_smallNews3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
