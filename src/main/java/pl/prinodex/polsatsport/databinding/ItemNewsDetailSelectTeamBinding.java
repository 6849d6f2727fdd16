/*
 * Binds the item_news_detail_select_team layout, which has two sides built the same way: a button,
 * a logo image and a name text for team 1, and again for team 2. inflate passes to bind, which
 * finds the six children in order, team 1 first. It returns a binding only if all of them exist;
 * otherwise it throws for the first missing one.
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
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailSelectTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton team1Button;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final CustomTextView team1Name;

  @NonNull
  public final CustomButton team2Button;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final CustomTextView team2Name;

  /**
   * Private. bind is the only caller and passes it views it has already checked for null.
   */
  private ItemNewsDetailSelectTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton team1Button, @NonNull ImageView team1Logo,
      @NonNull CustomTextView team1Name, @NonNull CustomButton team2Button,
      @NonNull ImageView team2Logo, @NonNull CustomTextView team2Name) {
    this.rootView = rootView;
    this.team1Button = team1Button;
    this.team1Logo = team1Logo;
    this.team1Name = team1Name;
    this.team2Button = team2Button;
    this.team2Logo = team2Logo;
    this.team2Name = team2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always gets the inflated item root, never the
    // parent.
    View root = inflater.inflate(R.layout.item_news_detail_select_team, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailSelectTeamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Lookups stop at the first null. Because team 1 is checked first, a layout missing both
    // team1Logo and team2Logo reports team1Logo.
    missingId: {
      id = R.id.team1Button;
      CustomButton team1Button = ViewBindings.findChildViewById(rootView, id);
      if (team1Button == null) {
        break missingId;
      }

      id = R.id.team1Logo;
      ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team1Name;
      CustomTextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2Button;
      CustomButton team2Button = ViewBindings.findChildViewById(rootView, id);
      if (team2Button == null) {
        break missingId;
      }

      id = R.id.team2Logo;
      ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team2Name;
      CustomTextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ItemNewsDetailSelectTeamBinding((LinearLayout) rootView, team1Button, team1Logo,
          team1Name, team2Button, team2Logo, team2Name);
    }
    // At this point id is the one whose lookup returned null, and getResourceName converts it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
