/*
 * Binds the item_tv_channel_list layout: a LinearLayout root with a header row, its header text
 * and a GridLayout of channels. Callers inflate through either overload, and both end in bind.
 * bind resolves the three children by id in a fixed order and fails with a NullPointerException
 * carrying the resource name of the first missing one.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemTvChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout listChannel;

  @NonNull
  public final CustomTextView txtHeader;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ItemTvChannelListBinding(@NonNull LinearLayout rootView, @NonNull GridLayout listChannel,
      @NonNull CustomTextView txtHeader, @NonNull LinearLayout vHeader) {
    this.rootView = rootView;
    this.listChannel = listChannel;
    this.txtHeader = txtHeader;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params, for a caller that adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Attaching is done by hand when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tv_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelListBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    // A missing view breaks to the throw with id set to that view's id. For example, a layout
    // lacking txt_header reports that name, and vHeader is not checked.
    missingId: {
      id = R.id.listChannel;
      GridLayout listChannel = ViewBindings.findChildViewById(rootView, id);
      if (listChannel == null) {
        break missingId;
      }

      id = R.id.txt_header;
      CustomTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ItemTvChannelListBinding((LinearLayout) rootView, listChannel, txtHeader, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
