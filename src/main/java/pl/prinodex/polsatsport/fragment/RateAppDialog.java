/*
 * Shows a full-screen, non-cancelable dialog that asks the user to rate the app, with buttons to
 * rate, be reminded later or never be asked again. show() adds the fragment through the activity's
 * fragment manager, guarded by a static flag that onDismiss clears, so repeat calls are ignored
 * while one is showing. onCreateView inflates the layout, finds the views, wires the buttons to
 * onClick, sizes the window and applies light or dark colors through ThemeUtils. Each button
 * reports the choice to RateAppUtils and then dismisses the dialog, and window sizing and
 * system-bar hiding are reapplied on configuration change and resume.
 */
package pl.prinodex.polsatsport.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.RateAppUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class RateAppDialog extends DialogFragment implements View.OnClickListener
{
    public static final String TAG = "RateAppDialog";
    /**
     * Static, so it is shared by every instance; set in show() once the add transaction is
     * committed and reset in onDismiss.
     */
    public static boolean mIsShown = false;

    private View mDialogView;
    private Button mRemindMeLaterButton;
    private Button mDontRateButton;
    private Button mRateAppButton;

   private CustomTextView dialogTitle;
   private CustomTextView dialogMessage;
   private  View dialogTitleDivider;
   private  View vLine1;
   private  View vLine2;
   private  View vLine3;


    public RateAppDialog()
    {
        // The back key and outside touches do not close the dialog, so only a button press
        // dismisses it.
        setCancelable(false);
    }

    /**
     * Called with true only from onCreateView, where the title feature is requested and the dialog
     * is shown; on a configuration change it is called with false and only re-applies the
     * full-window size, centering and transparent background.
     */
    private void setDialogPosition(boolean onShow)
    {
        Dialog dialog = getDialog();
        if (onShow)
        {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        if (onShow) dialog.show();
        dialog.getWindow().setAttributes(params);
        // The window itself is transparent, so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Utils.dialogHideBar(dialog);
    }

    /**
     * Must run after setViews, because the button fields are null until that method finds them.
     */
    private void setListeners()
    {
        mRateAppButton.setOnClickListener(this);
        mRemindMeLaterButton.setOnClickListener(this);
        mDontRateButton.setOnClickListener(this);
    }

    private void setViews()
    {
        View mBackground = mDialogView.findViewById(R.id.rate_app_background);
        mBackground.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.white, R.color.white_dark_mode));

        // On tablets the content panel is half the screen width, e.g. a 1600 px wide screen gives
        // an 800 px panel; -1 is RelativeLayout.TRUE, which centers it in the parent.
        if (ScreenUtils.isTablet())
        {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mBackground.setLayoutParams(layoutParams);
        }

        mRateAppButton = (Button) mDialogView.findViewById(R.id.rate_app_rate_button);
        dialogTitle = (CustomTextView) mDialogView.findViewById(R.id.dialog_title);
        dialogMessage = mDialogView.findViewById(R.id.dialog_message);
        dialogTitleDivider = mDialogView.findViewById(R.id.dialog_title_divider);

        mRemindMeLaterButton = (Button) mDialogView.findViewById(R.id.rate_app_remind_later_button);
        mDontRateButton = (Button) mDialogView.findViewById(R.id.rate_app_cancel_button);
        vLine1 = mDialogView.findViewById(R.id.v_line1);
        vLine2 = mDialogView.findViewById(R.id.dialog_buttons_separator);
        vLine3 = mDialogView.findViewById(R.id.dialog_buttons_separator2);
    }

    /**
     * Turns on the fullscreen and sticky-immersive flags on the dialog's decor view; each XOR runs
     * only when that bit is clear, so it sets the bit and never clears it. A null dialog returns
     * at once, and any error is printed and ignored.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void dialogHideBar(Dialog dialog)
    {

        if (dialog == null) return;

        try {
            int flag = dialog.getWindow().getDecorView().getSystemUiVisibility();
            if ((flag & View.SYSTEM_UI_FLAG_FULLSCREEN) <= 0) {
                flag ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
            }

            if ((flag & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) <= 0) {
                flag ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            dialog.getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whichever color ThemeUtils picks for the current light or dark mode; uiMode uses it
     * for every view it colors.
     */
    public int getColor(int colorLight,int co)
    {
        return ThemeUtils.getColor(getContext(), colorLight, co);
    }

    public Drawable getDrawable(int idLight,int idDark)
    {
        return ThemeUtils.getDrawable(getContext(), idLight,idDark);
    }
    @Override
    public void onClick(View currentView)
    {
        // Cancel and rate both disable future prompts, and rate also opens the rating through
        // RateAppUtils; remind-later only defers. Any click, including an unmatched id, falls
        // through to the dismissal below.
        switch (currentView.getId())
        {
            case R.id.rate_app_cancel_button:
                RateAppUtils.disableDialog();
                break;
            case R.id.rate_app_rate_button:
                RateAppUtils.disableDialog();
                RateAppUtils.rateApp(this.getContext());
                break;
            case R.id.rate_app_remind_later_button:
                RateAppUtils.remindMeLater();
        }
        // Allowing state loss avoids an exception if the activity has already saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setDialogPosition(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mDialogView = inflater.inflate(R.layout.dialog_rate_app, container, false);

        setViews();
        setListeners();
        setDialogPosition(true);
        uiMode();

        return mDialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag lets a later show() call add the dialog again.
        mIsShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        dialogHideBar(this.getDialog());
    }

    public void show(Context context, String tag)
    {
        try
        {
            // A null context is skipped; a context that is not an AppCompatActivity throws on the
            // cast, which is caught and printed, leaving the flag false.
            if (!mIsShown && context != null)
            {
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().add(this, tag).commitAllowingStateLoss();
                mIsShown = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requires setViews to have run first. The title and divider use the accent color, the message
     * and all three buttons share the comment text color and button background, and the three
     * separator lines use black66 in light mode but the accent color in dark mode.
     */
    public void uiMode()
    {
       dialogTitle.setTextColor(getColor(R.color.colorAccent,R.color.colorAccent_dark_mode));
       dialogTitleDivider.setBackgroundColor(getColor(R.color.colorAccent,R.color.colorAccent_dark_mode));

       dialogMessage.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));

       mDontRateButton.setBackgroundDrawable(getDrawable(R.drawable.background_button_rate_app_dialog,R.drawable.background_button_rate_app_dialog_dark_mode));
       mDontRateButton.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));

       mRemindMeLaterButton.setBackgroundDrawable(getDrawable(R.drawable.background_button_rate_app_dialog,R.drawable.background_button_rate_app_dialog_dark_mode));
       mRemindMeLaterButton.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));

       mRateAppButton.setBackgroundDrawable(getDrawable(R.drawable.background_button_rate_app_dialog,R.drawable.background_button_rate_app_dialog_dark_mode));
       mRateAppButton.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));

       vLine1.setBackgroundColor(getColor(R.color.black66,R.color.colorAccent_dark_mode));
       vLine2.setBackgroundColor(getColor(R.color.black66,R.color.colorAccent_dark_mode));
       vLine3.setBackgroundColor(getColor(R.color.black66,R.color.colorAccent_dark_mode));
    }
}
