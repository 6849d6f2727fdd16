/*
 * Wraps an inflated news-detail header layout and gives typed access to its four text views, so
 * callers need no repeated lookups. Both inflate overloads build the views from the layout
 * resource and end in bind. bind finds each child by id, checks that it is present and builds the
 * binding. If any child is missing, it throws an exception that names that child's id.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView shortDesc;

  @NonNull
  public final CustomTextView source;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  private ItemNewsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView shortDesc, @NonNull CustomTextView source,
      @NonNull CustomTextView time, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.shortDesc = shortDesc;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can apply its layout parameters, and the view is
    // attached separately below. If attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_news_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the view that
    // was not found. The checks run in field order, so if source and title are both missing, only
    // source is reported.
    missingId: {
      id = R.id.short_desc;
      CustomTextView shortDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortDesc == null) {
        break missingId;
      }

      id = R.id.source;
      CustomTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemNewsDetailHeaderBinding((LinearLayout) rootView, shortDesc, source, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
