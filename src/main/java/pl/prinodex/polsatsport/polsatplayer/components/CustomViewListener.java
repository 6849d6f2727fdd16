/*
 * Callbacks for a custom dialog body: init receives the inflated body and its dialog,
 * onBackPressed receives back presses, and getRecommendedWidthProportion reports a width
 * proportion.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public abstract interface CustomViewListener
{
  public abstract void init(View paramView, Dialog paramDialog);
  
  public abstract void onBackPressed(DialogInterface paramDialogInterface);
  
  public abstract double getRecommendedWidthProportion();
}
