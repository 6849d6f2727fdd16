/*
 * Binds the item_select_media layout, a FrameLayout holding an image view and a blur view, both
 * typed as plain View. The inflate overloads build the tree and call bind. Bind checks imageView
 * and then view_blur, and throws naming the first one it cannot find.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class ItemSelectMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View rather than ImageView, so callers must cast it before using image-specific
   * methods.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final View viewBlur;

  /**
   * Private so that instances only come from bind, after both lookups have succeeded.
   */
  private ItemSelectMediaBinding(@NonNull FrameLayout rootView, @NonNull View imageView,
      @NonNull View viewBlur) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the FrameLayout root; attaching then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is stored before each lookup, so if imageView exists but view_blur does not, id ends as
      // R.id.view_blur.
      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_blur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSelectMediaBinding((FrameLayout) rootView, imageView, viewBlur);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
