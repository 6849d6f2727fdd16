package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * Each lookup is required. ButterKnife throws if an id is absent from source, and the typed
   * lookups also throw if the view is not of the named class, quoting the field name in the error.
   */
  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", CustomTextView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.button_previous, "field 'btnPrevious'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'btnNext'", LinearLayout.class);
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    // findRequiredView checks only that the view exists, not its class. framePlayer, previewLayout
    // and divider_shadow are bound that way, as plain views.
    target.framePlayer = Utils.findRequiredView(source, R.id.player_container, "field 'framePlayer'");
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    target.previewLayout = Utils.findRequiredView(source, R.id.preview_layout, "field 'previewLayout'");
    target.imgPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play_video, "field 'imgPlayVideo'", ImageView.class);
    target.divider_shadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'divider_shadow'");
    target.txt_button_previous = Utils.findRequiredViewAsType(source, R.id.txt_button_previous, "field 'txt_button_previous'", CustomTextView.class);
    target.txt_button_next = Utils.findRequiredViewAsType(source, R.id.txt_button_next, "field 'txt_button_next'", CustomTextView.class);
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txtIndex, "field 'txtIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.imgMain = null;
    target.mRecyclerView = null;
    target.tvCopyright = null;
    target.framePlayer = null;
    target.btnPlay = null;
    target.previewLayout = null;
    target.imgPlayVideo = null;
    target.divider_shadow = null;
    target.txt_button_previous = null;
    target.txt_button_next = null;
    target.txtIndex = null;
  }
}
