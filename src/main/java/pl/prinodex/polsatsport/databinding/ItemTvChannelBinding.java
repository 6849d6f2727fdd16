/*
 * Holds direct references into the item_tv_channel layout, whose FrameLayout root contains a
 * SquareImageView, a LinearLayout and a CustomTextView. The inflate overloads build the tree and
 * pass it to bind. bind fetches each required child by id and throws a NullPointerException naming
 * the first missing one, so a successful bind guarantees that every field is non-null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public final class ItemTvChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgChannel;

  /**
   * Filled from the root itself rather than by id, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout mainBackground;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtChannelName;

  /**
   * Private; only bind constructs it, once all three lookups have returned views.
   */
  private ItemTvChannelBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView imgChannel,
      @NonNull FrameLayout mainBackground, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView txtChannelName) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.mainBackground = mainBackground;
    this.rootLayout = rootLayout;
    this.txtChannelName = txtChannelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens afterwards, so bind gets the
    // item root and not the container. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    // Lookup order is imgChannel, rootLayout, txtChannelName. The first null skips the rest and
    // jumps past the return to the throw, with id naming that view.
    missingId: {
      id = R.id.imgChannel;
      SquareImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      // The root is not found through findChildViewById, which looks only below rootView. The cast
      // throws a ClassCastException if the layout root is not a FrameLayout.
      FrameLayout mainBackground = (FrameLayout) rootView;

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      CustomTextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      return new ItemTvChannelBinding((FrameLayout) rootView, imgChannel, mainBackground, rootLayout,
          txtChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
