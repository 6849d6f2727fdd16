/*
 * Assigns the fourteen views of a NewsPhoneAdapter.ItemTypeSmallNews row to the holder's fields,
 * and unbind nulls those fourteen. ItemTypeSmallNews hides the three small_news slots as soon as
 * its super constructor returns and uses the rest for its single card. Because every lookup is
 * required, all fourteen ids must exist in the row's layout, even the ones that are never shown.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsPhoneAdapter.ItemTypeSmallNews's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsPhoneAdapter$ItemTypeSmallNews_ViewBinding implements Unbinder {
  private NewsPhoneAdapter.ItemTypeSmallNews target;

  @UiThread
  public NewsPhoneAdapter$ItemTypeSmallNews_ViewBinding(NewsPhoneAdapter.ItemTypeSmallNews target,
      View source) {
    this.target = target;

    // llBackground must be a CardView, because ItemTypeSmallNews.uiMode calls
    // setCardBackgroundColor on it.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", CardView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    target.llNewsContainer = Utils.findRequiredViewAsType(source, R.id.ll_news_container, "field 'llNewsContainer'", LinearLayout.class);
    // The field txtBadge comes from id txtBadgeText; the quoted string names the field, not the
    // id.
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadge'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // The view with id btn_dual_screen must be an AppCompatImageView or a subclass of it.
    target.btnDualScreen = Utils.findRequiredViewAsType(source, R.id.btn_dual_screen, "field 'btnDualScreen'", AppCompatImageView.class);
    // The three slots and the divider use findRequiredView, so only their presence is checked.
    target.smallNews1 = Utils.findRequiredView(source, R.id.small_news_1, "field 'smallNews1'");
    target.smallNews2 = Utils.findRequiredView(source, R.id.small_news_2, "field 'smallNews2'");
    target.smallNews3 = Utils.findRequiredView(source, R.id.small_news_3, "field 'smallNews3'");
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPhoneAdapter.ItemTypeSmallNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind stops at the null check.
    this.target = null;

    target.llBackground = null;
    target.imgTitle = null;
    target.btnPlay = null;
    target.iconGallery = null;
    target.llNewsContainer = null;
    target.txtBadge = null;
    target.txtActor = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.btnDualScreen = null;
    target.smallNews1 = null;
    target.smallNews2 = null;
    target.smallNews3 = null;
    target.dividerShadow = null;
  }
}
