/*
 * ProgressBar that always spins. Each of its three constructors replaces the indeterminate
 * drawable with the animation resource, so it looks the same whether it is built in code or
 * inflated from layout XML.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatsport.R;

public class LoadingWheel extends ProgressBar {

    /**
     * Drawable resource used as the spinning animation.
     */
    private int ANIMATION_XML_FILE_ID = R.drawable.loading_wheel_animation;

    public LoadingWheel(Context context) {
        super(context);
        setIplaWheelAnimation(context);
    }

    public LoadingWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIplaWheelAnimation(context);
    }

    public LoadingWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIplaWheelAnimation(context);
    }

    /**
     * Indeterminate mode is turned on first, so the drawable set next is the one that animates and
     * no progress value is shown.
     */
    private void setIplaWheelAnimation(Context context) {
        setIndeterminate(true);
        setIndeterminateDrawable(context.getResources().getDrawable(ANIMATION_XML_FILE_ID));
    }

    private void setIplaWheelSize(int width, int height) {
        try {
            ViewGroup.LayoutParams p = this.getLayoutParams();
            if (p != null) {
                p.width = width;
                p.height = height;
                this.setLayoutParams(p);
            }
        } catch (Exception e) {
        }
    }

}
