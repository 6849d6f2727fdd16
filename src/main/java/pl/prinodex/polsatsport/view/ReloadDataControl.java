/*
 * A FrameLayout that shows either a reload panel (error text plus button) or a progress spinner,
 * inflating its own layout and binding its child views with ButterKnife. Pressing the button
 * notifies the ReloadDataControlListener and then switches to the spinner; the owner calls
 * showReload or hide when loading ends. uiMode recolours the children from paired normal and
 * dark-mode resources.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class ReloadDataControl extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.reload_view)
    View reloadView;

    @BindView(R.id.button_reload)
    Button buttonReload;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.connection_error)
    CustomTextView txtConnectionError;

    /**
     * May be null: onClick then skips the callback but still switches to the loading state.
     */
    private ReloadDataControlListener listener;

    public ReloadDataControl(Context context) {
        super(context);
        initView(context);
    }

    public ReloadDataControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReloadDataControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating must come before ButterKnife.bind, because the bound fields are looked up among
     * the inflated children. The click listener can only be set once buttonReload has been bound.
     */
    private void initView(Context context) {
        inflate(getContext(), R.layout.reload_data_control, this);

        ButterKnife.bind(this);

        buttonReload.setOnClickListener(this);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_reload) {
            if (listener != null) {
                listener.onClickReload();
            }
            // Runs after the callback, so if the listener calls showReload synchronously, this
            // call overrides it and the spinner stays shown.
            showLoading();
        }
    }

    public void setListener(ReloadDataControlListener listener) {
        this.listener = listener;
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    /**
     * Both state methods also make the whole control visible, so they work after hide.
     */
    public void showLoading() {
        show();
        reloadView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void showReload() {
        show();
        progressBar.setVisibility(GONE);
        reloadView.setVisibility(VISIBLE);
    }

    /**
     * Construction does not call this, so the owner must call it, including after a theme change.
     */
    public void uiMode() {
        rootLayout.setBackgroundColor(
                ThemeUtils.getColor(getContext(), R.color.main_background, R.color.main_background_dark_mode));
        txtConnectionError.setTextColor(
                ThemeUtils.getColor(getContext(), R.color.gray_hard_dark_text, R.color.gray_hard_dark_text_dark_mode));
        buttonReload.setBackgroundTintList(
                ThemeUtils.getColorStateList(getContext(), R.color.button_bg, R.color.button_bg_dark_mode));
        progressBar.setIndeterminateTintList(
                ThemeUtils.getColorStateList(getContext(), R.color.colorPrimary, R.color.yellow_dark_mode));
    }

    public interface ReloadDataControlListener {
        void onClickReload();
    }
}
