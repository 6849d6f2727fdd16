/*
 * Gives typed access to the views of the item_news_notification layout: a LinearLayout root
 * holding one image view and three CustomTextView children. Both inflate overloads end in bind,
 * and callers that already hold an inflated view can call bind directly. bind looks up every child
 * by ID and throws a NullPointerException naming the first one it cannot find. Each field is set
 * once in the private constructor, so a binding keeps pointing at the same views.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imDualScreen;

  /**
   * This is the same LinearLayout as rootView, because bind passes the one root view for both, so
   * either reference can be used.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtTime;

  private ItemNewsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imDualScreen, @NonNull LinearLayout root,
      @NonNull CustomTextView txtActor, @NonNull CustomTextView txtContent,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.imDualScreen = imDualScreen;
    this.root = root;
    this.txtActor = txtActor;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false even when attaching, so the parent only supplies layout
    // parameters, and the view is then added by hand below. With attachToParent true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_news_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id always
    // holds the ID of the lookup that just ran, so if txtContent is absent, id equals
    // R.id.txtContent when the break runs and the message names it.
    missingId: {
      id = R.id.im_dual_screen;
      AppCompatImageView imDualScreen = ViewBindings.findChildViewById(rootView, id);
      if (imDualScreen == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtActor;
      CustomTextView txtActor = ViewBindings.findChildViewById(rootView, id);
      if (txtActor == null) {
        break missingId;
      }

      id = R.id.txtContent;
      CustomTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemNewsNotificationBinding((LinearLayout) rootView, imDualScreen, root, txtActor,
          txtContent, txtTime);
    }
    // getResourceName returns the full package:type/entry name, for example <package>:id/txtTime,
    // and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
