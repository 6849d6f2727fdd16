/*
 * Binds the adview_s1_300x250 layout: a LinearLayout root plus two required child views,
 * dividerShadow and dividerSpace, held as plain Views. bind looks up both and throws with the
 * resource name of the first absent one; only then does it cast the root, which doubles as
 * rootLayout. inflate builds the tree and delegates to bind.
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

public final class AdviewS1300x250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View fields, so any view class with these ids is accepted; callers can change visibility
   * or layout but get no subclass methods.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final LinearLayout rootLayout;

  private AdviewS1300x250Binding(@NonNull LinearLayout rootView, @NonNull View dividerShadow,
      @NonNull View dividerSpace, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewS1300x250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewS1300x250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_s1_300x250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewS1300x250Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      // The root is not searched by id: it is cast and used as rootLayout, so getRoot and
      // rootLayout return the same LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AdviewS1300x250Binding((LinearLayout) rootView, dividerShadow, dividerSpace,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
