/*
 * Bundles a Snackbar, two cards, text views, a button, two image views and an OTConfiguration, so
 * that one static a_2.b call can run later as a Runnable. The constructor only stores the
 * references, and each run repeats the same call with the same objects.
 */
package ui.banner;

import a.a.a.a.a.j.a_2;
import a.a.a.a.a.j.c;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class ViewUpdateTask implements Runnable {

   public final a_2 helper;
   public final c settings;
   public final Snackbar snackbar;
   public final CardView secondaryCard;
   public final CardView primaryCard;
   public final TextView titleView;
   public final TextView bodyView;
   public final Button actionButton;
   public final ImageView iconView;
   public final ImageView logoView;
   public final OTConfiguration otConfig;


   /**
    * The primary card comes before the secondary card here and in run, even though the fields are
    * declared in the other order.
    */
   public ViewUpdateTask(a_2 helper, c settings, Snackbar snackbar, CardView primaryCard, CardView secondaryCard, TextView titleView, TextView bodyView, Button actionButton, ImageView iconView, ImageView logoView, OTConfiguration otConfig) {
      this.helper = helper;
      this.settings = settings;
      this.snackbar = snackbar;
      this.primaryCard = primaryCard;
      this.secondaryCard = secondaryCard;
      this.titleView = titleView;
      this.bodyView = bodyView;
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.logoView = logoView;
      this.otConfig = otConfig;
   }

   @Override
   public final void run() {
      // Passes the stored references in constructor order. Run does nothing else and returns
      // nothing.
      a_2.b(this.helper, this.settings, this.snackbar, this.primaryCard, this.secondaryCard, this.titleView, this.bodyView, this.actionButton, this.iconView, this.logoView, this.otConfig);
   }
}
