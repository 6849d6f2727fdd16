/*
 * Binds the seek_info layout. Its LinearLayout root is also exposed as touchSeek, alongside two
 * SecureTextView children looked up by id. inflate creates the view and hands it to bind, which
 * either returns a fully populated binding or throws, naming the first absent id.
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

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatsport.R;

public final class SeekInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout touchSeek;

  @NonNull
  public final SecureTextView touchSeekHowmuch;

  @NonNull
  public final SecureTextView touchSeekTime;

  private SeekInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout touchSeek,
      @NonNull SecureTextView touchSeekHowmuch, @NonNull SecureTextView touchSeekTime) {
    this.rootView = rootView;
    this.touchSeek = touchSeek;
    this.touchSeekHowmuch = touchSeekHowmuch;
    this.touchSeekTime = touchSeekTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seek_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // touchSeek is the root rather than a child, so it needs no lookup or null check. A root
      // that is not a LinearLayout fails here with a ClassCastException before any id search.
      LinearLayout touchSeek = (LinearLayout) rootView;

      id = R.id.touch_seek_howmuch;
      SecureTextView touchSeekHowmuch = ViewBindings.findChildViewById(rootView, id);
      if (touchSeekHowmuch == null) {
        break missingId;
      }

      id = R.id.touch_seek_time;
      SecureTextView touchSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (touchSeekTime == null) {
        break missingId;
      }

      return new SeekInfoBinding((LinearLayout) rootView, touchSeek, touchSeekHowmuch,
          touchSeekTime);
    }
    // Reached only through a break, with id set to the view that was not found. For example, if
    // touch_seek_howmuch is found but the second lookup returns null, id is touch_seek_time.
    // getResourceName turns that into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
