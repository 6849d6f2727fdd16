/*
 * Gives typed access to the item_nav_header_type layout: two image buttons, an empty-state
 * container and its text, a title, and a title bar. inflate builds the tree and calls bind. bind
 * finds six children by id in a fixed order, throwing and naming the first one missing, and passes
 * them with the LinearLayout root to the private constructor. The root is exposed through both
 * getRoot and the public rootView field.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNavHeaderTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot and, because bind passes the root for both, the same instance as the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton btnFabFavorite;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout noFavContainer;

  /**
   * Not found by id: bind assigns the cast root itself here, unlike the favorite binding, where a
   * field of this name is a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final RelativeLayout vTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have returned views.
   */
  private ItemNavHeaderTypeBinding(@NonNull LinearLayout root,
      @NonNull ImageButton btnFabFavorite, @NonNull ImageButton btnSettings,
      @NonNull LinearLayout noFavContainer, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvEmpty, @NonNull CustomTextView txtTitle,
      @NonNull RelativeLayout vTitle) {
    this.root = root;
    this.btnFabFavorite = btnFabFavorite;
    this.btnSettings = btnSettings;
    this.noFavContainer = noFavContainer;
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.txtTitle = txtTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNavHeaderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavHeaderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView, since the method relies on the
    // caller to supply a parent whenever it asks for attaching.
    View root = inflater.inflate(R.layout.item_nav_header_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavHeaderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Children are searched in the order btn_fab_favorite, btnSettings, noFavContainer, tv_empty,
    // txtTitle, vTitle. For example, with btnSettings present and noFavContainer absent, the block
    // breaks with id set to R.id.noFavContainer, and that name is put in the exception.
    missingId: {
      id = R.id.btn_fab_favorite;
      ImageButton btnFabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFabFavorite == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.noFavContainer;
      LinearLayout noFavContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFavContainer == null) {
        break missingId;
      }

      // Because this cast sits after the first three lookups, a root that is not a LinearLayout is
      // reported as a missing view if one of those three is absent, and as ClassCastException
      // otherwise.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_empty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast again here and also passed as rootView_, so getRoot and the rootView
      // field share one object.
      return new ItemNavHeaderTypeBinding((LinearLayout) rootView, btnFabFavorite, btnSettings,
          noFavContainer, rootView_, tvEmpty, txtTitle, vTitle);
    }
    // getResourceName gives the full resource name of the first missing id, and the
    // NullPointerException then carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
