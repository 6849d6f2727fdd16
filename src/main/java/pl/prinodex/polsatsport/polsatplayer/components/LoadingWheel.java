/*
 * An indeterminate progress wheel that draws the loading_wheel_animation drawable. Every
 * constructor switches it to indeterminate mode and installs that drawable. applyTint tints the
 * drawable using the context kept at construction, so the wheel can be restyled later when the
 * theme colours are reapplied.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class LoadingWheel extends ProgressBar {

  /**
   * Drawable resource used as the indeterminate drawable; setIplaWheelAnimation loads it from the
   * context's resources.
   */
  private int ANIMATION_XML_FILE_ID = R.drawable.loading_wheel_animation;
  private Context context;

    public LoadingWheel(Context context) {
        super(context);
        this.context = context;
        setIplaWheelAnimation(context);
    }

  public LoadingWheel(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setIplaWheelAnimation(context);
  }

  public LoadingWheel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    setIplaWheelAnimation(context);
  }

  private void setIplaWheelAnimation(Context context) {
    this.context = context;
    setIndeterminate(true);
    // Indeterminate mode is set first, so the progress bar draws this animated drawable instead of
    // a determinate progress value.
    setIndeterminateDrawable(context.getResources().getDrawable(ANIMATION_XML_FILE_ID));
  }

  private void setIplaWheelSize(int width, int height) {
    try {
      ViewGroup.LayoutParams layoutParams = getLayoutParams();
      if (layoutParams != null) {
        layoutParams.width = width;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
      }
    } catch (Exception e) {
    }

  }

  public void applyTint() {
    // The tint is recomputed from both seekbar thumb colour resources on every call, so calling it
    // after a theme change picks up the current variant.
    setIndeterminateTintList(ThemeUtils.getColorStateList(this.context, R.color.seekbar_thumb, R.color.seekbar_thumb_dark_mode));
  }
}
