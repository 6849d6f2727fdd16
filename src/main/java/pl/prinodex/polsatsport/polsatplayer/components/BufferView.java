/*
 * Shows a vertical, centred overlay with two states: a spinning wheel with a buffering caption, or
 * an error icon with an error caption. initViews builds all four children in code and adds them.
 * It starts in buffering mode. showBufferingMode and showErrorMode switch between the states by
 * visibility alone, so nothing is rebuilt. uiMode reapplies the theme-dependent text colours and
 * the wheel tint, and can be called again later to restyle the existing children.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class BufferView extends LinearLayout {
    public LoadingWheel loadingWheel;
    public TextView bufferingText;
    public ImageView errorIcon;
    public TextView errorText;

    public BufferView(Context context) {
        super(context);
        initViews();
    }

    public BufferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BufferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        this.loadingWheel = new LoadingWheel(this.getContext());
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so each child keeps its natural
        // size and is centred across the column; the same pair is repeated for every child below.
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(-2, -2);
        wheelParams.gravity = 17;
        this.loadingWheel.setLayoutParams(wheelParams);
        this.bufferingText = new TextView(this.getContext());
        this.bufferingText.setText(this.getResources().getString(R.string.buffering));
        this.bufferingText.setTextColor(this.getResources().getColor(R.color.white_yellow_text));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 20 sp caption follows the user's font-size
        // setting; the error caption below uses 16 sp the same way.
        this.bufferingText.setTextSize(2, 20.0F);
        LinearLayout.LayoutParams bufferingParams = new LinearLayout.LayoutParams(-2, -2);
        bufferingParams.gravity = 17;
        this.bufferingText.setLayoutParams(bufferingParams);
        this.errorIcon = new ImageView(this.getContext());
        this.errorIcon.setImageResource(R.drawable.error_icon);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
        iconParams.gravity = 17;
        this.errorIcon.setLayoutParams(iconParams);
        // The error views start GONE, so a newly built view already shows buffering mode without a
        // call to showBufferingMode.
        this.errorIcon.setVisibility(View.GONE);
        this.errorText = new TextView(this.getContext());
        this.errorText.setText(this.getResources().getString(R.string.video_error));
        this.errorText.setTextColor(this.getResources().getColor(R.color.white_yellow_text));
        this.errorText.setTextSize(2, 16.0F);
        LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(-2, -2);
        errorParams.gravity = 17;
        this.errorText.setLayoutParams(errorParams);
        this.errorText.setVisibility(View.GONE);
        // The order of addView calls sets the top-to-bottom order in the column: wheel, buffering
        // caption, error icon, error caption.
        this.addView(this.loadingWheel);
        this.addView(this.bufferingText);
        this.addView(this.errorIcon);
        this.addView(this.errorText);
        // Orientation 1 is VERTICAL.
        this.setOrientation(1);
        // Runs last so that it overwrites the fixed colours set above with the light or dark
        // variant, and so that the wheel is tinted once it exists.
        uiMode();
    }

    /**
     * Each mode sets all four children, so calling either one fully replaces the other and the
     * order of calls does not matter.
     */
    public void showBufferingMode() {
        this.loadingWheel.setVisibility(View.VISIBLE);
        this.bufferingText.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.GONE);
        this.errorIcon.setVisibility(View.GONE);
    }

    public void showErrorMode() {
        this.loadingWheel.setVisibility(View.GONE);
        this.bufferingText.setVisibility(View.GONE);
        this.errorText.setVisibility(View.VISIBLE);
        this.errorIcon.setVisibility(View.VISIBLE);
    }

    public void uiMode() {
        // The null checks let uiMode be called safely before initViews has created a child; each
        // child that already exists is restyled on its own.
        if (bufferingText != null) {
            this.bufferingText.setTextColor(ThemeUtils.getColor(getContext(), R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
        }

        if (errorText != null) {
            this.errorText.setTextColor(ThemeUtils.getColor(getContext(), R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
        }

        if (loadingWheel != null) {
            loadingWheel.applyTint();
        }
    }
}
