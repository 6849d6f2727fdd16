/*
 * Binds the item_news_type_slider_tab layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up two arrow images, a RecyclerView and a LinearLayout by id and
 * wraps them with the root CardView. Every lookup is required, so bind either returns a binding
 * whose fields are all set or throws a NullPointerException naming the first missing id.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class ItemNewsTypeSliderTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Holds the same CardView object as rootView, since bind casts the one rootView for both.
   */
  @NonNull
  public final CardView root;

  private ItemNewsTypeSliderTabBinding(@NonNull CardView rootView, @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight, @NonNull RecyclerView listItems,
      @NonNull LinearLayout llBg, @NonNull CardView root) {
    this.rootView = rootView;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.listItems = listItems;
    this.llBg = llBg;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSliderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSliderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached so that attaching follows the caller's flag below. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_news_type_slider_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSliderTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the child that was missing.
    // For example, if btnArrowLeft is found but btnArrowRight is absent, id equals
    // R.id.btnArrowRight and the exception names that resource; the later ids are never checked.
    missingId: {
      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CardView. It runs only
      // after all four children were found, so a missing child is reported first.
      CardView root = (CardView) rootView;

      return new ItemNewsTypeSliderTabBinding((CardView) rootView, btnArrowLeft, btnArrowRight,
          listItems, llBg, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
