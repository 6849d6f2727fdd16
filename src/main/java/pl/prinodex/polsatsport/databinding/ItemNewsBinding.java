/*
 * Inflates or wraps the item_news layout and exposes its root plus five optional parts: three
 * plain views and two nested bindings. Unlike a strict binding, bind does not stop when a child is
 * absent. A field is simply null when its view is not in the inflated hierarchy, so callers must
 * null-check each field before using it. A nested part is passed to its own binding's bind, and
 * its children are then reached through that object.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

/**
 * <p>
 * ItemNewsBinding, item_news
 * </p>
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final TextView content;

  @Nullable
  public final ViewFlipper flipperItemContent;

  /**
   * Set only when a view with R.id.news_type_0 exists, in which case it wraps that subtree via
   * ItemNewsTypeBigBinding.bind.
   */
  @Nullable
  public final ItemNewsTypeBigBinding newsType0;

  @Nullable
  public final ItemNewsTypeSmallBinding newsType1;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @Nullable CardView cardView,
      @Nullable TextView content, @Nullable ViewFlipper flipperItemContent,
      @Nullable ItemNewsTypeBigBinding newsType0, @Nullable ItemNewsTypeSmallBinding newsType1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.flipperItemContent = flipperItemContent;
    this.newsType0 = newsType0;
    this.newsType1 = newsType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child view does not make this method fail. The final cast to LinearLayout throws
   * ClassCastException if the root is another type.
   */
  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // All views are optional here, so missing ones stay null
    int id;
    id = R.id.card_view;
    CardView cardView = ViewBindings.findChildViewById(rootView, id);

    id = R.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);

    id = R.id.flipperItemContent;
    ViewFlipper flipperItemContent = ViewBindings.findChildViewById(rootView, id);

    id = R.id.news_type_0;
    ItemNewsTypeBigBinding newsType0;
    // A nested part is found as a plain View first, so the null check happens before its binding
    // is built.
    View newsType0View = ViewBindings.findChildViewById(rootView, id);
    if (newsType0View == null) {
      newsType0 = null;
    }
    else {
      newsType0 = ItemNewsTypeBigBinding.bind(newsType0View);
    }

    id = R.id.news_type_1;
    ItemNewsTypeSmallBinding newsType1;
    View newsType1View = ViewBindings.findChildViewById(rootView, id);
    if (newsType1View == null) {
      newsType1 = null;
    }
    else {
      newsType1 = ItemNewsTypeSmallBinding.bind(newsType1View);
    }

    return new ItemNewsBinding((LinearLayout) rootView, cardView, content, flipperItemContent,
        newsType0, newsType1);
  }
}
