package pl.prinodex.polsatsport.dualscreen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The dual-screen button of the main layout. Its look and click handling come from the layout
 * and the activity; the class only gives the view its own type.
 */
public class PolsatDualScreenButton extends AppCompatImageButton {

    public PolsatDualScreenButton(Context context) {
        super(context);
    }

    public PolsatDualScreenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolsatDualScreenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
