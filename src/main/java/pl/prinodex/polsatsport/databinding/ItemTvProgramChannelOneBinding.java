/*
 * Binds the small item_tv_program_channel_one layout, a LinearLayout root holding one ImageView.
 * inflate builds the tree and calls bind. bind looks up the image by id and reuses the root as
 * rootLayout. If the image is missing, bind fails with a NullPointerException naming its id.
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

public final class ItemTvProgramChannelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so an instance exists only after bind has found image_view.
   */
  private ItemTvProgramChannelOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs. A requested attach is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_program_channel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done for the root, because findChildViewById searches only its descendants.
      // The only check that can send control to the throw is image_view above; a non-LinearLayout
      // root instead raises a ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemTvProgramChannelOneBinding((LinearLayout) rootView, imageView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
