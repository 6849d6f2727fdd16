/*
 * Wraps the player_dialog resource: a LinearLayout root holding one ListView, which bind finds and
 * keeps in a final field. inflate creates the tree and passes its root to bind, which throws
 * naming player_dialog_listview if that child is absent.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView playerDialogListview;

  private PlayerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView playerDialogListview) {
    this.rootView = rootView;
    this.playerDialogListview = playerDialogListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params. Attaching happens through addView so
    // that bind receives the inflated root, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.player_dialog_listview;
      ListView playerDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (playerDialogListview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding fails with ClassCastException if the root is
      // of another type.
      return new PlayerDialogBinding((LinearLayout) rootView, playerDialogListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
