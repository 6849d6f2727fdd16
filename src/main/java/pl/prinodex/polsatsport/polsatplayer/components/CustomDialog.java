/*
 * Builds a styled dialog from a root layout chosen with setView, filled from title, message,
 * button texts and listeners, plus an optional custom body. The caller sets all of this through
 * the setters before the fragment is shown. onCreateDialog inflates the layout, and initDialog
 * posts a runnable that fills the views from these fields. onCreateView keeps the dialog window
 * unfocusable until it is shown and copies the activity's system UI flags, and a key listener
 * handles back when the dialog is cancelable. The static getters read the same fields, as the
 * back-key listener does for the custom view listener.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import pl.prinodex.polsatsport.R;

public class CustomDialog extends DialogFragment {

    /**
     * Layout resource meant to be passed to setView as the root layout; onCreateDialog inflates
     * whatever id is stored in mView.
     */
    public static final int DIALOG_GRAY = R.layout.dialog_gray;
    private static final String mTag = "CustomDialog";
    public LinearLayout contentPanel;
    public LinearLayout layoutRoot;
    private boolean mCancelable;
    /**
     * Layout resource id of an optional body; only values above zero are inflated, so 0 means no
     * custom body.
     */
    private int mCustomView;
    private CustomViewListener mCustomViewListener;
    private boolean mFullScreen = false;
    private int mIcon;
    private String mMessage;
    private String mNegBtnText;

    private View.OnClickListener mNegListener;
    private String mNeuBtnText;
    private View.OnClickListener mNeuListener;
    private String mPosBtnText;

    private View.OnClickListener mPosListener;
    private int mShowingTime;
    private String mSubTitle;
    private String mTitle;
    private int mView;

    private void initDialog(final View view) {
        final LinearLayout linearLayout = view.findViewById(R.id.dialog_top_panel);
        final LinearLayout linearLayout2 = view.findViewById(R.id.dialog_button_panel);
        final TextView titleView = view.findViewById(R.id.dialog_title);
        final TextView messageView = view.findViewById(R.id.dialog_message);
        this.contentPanel = view.findViewById(R.id.dialog_content);
        this.layoutRoot = view.findViewById(R.id.dialog_layout);

        // The top panel wraps its content when there is no body, or when the title is not much shorter than the message
        if ((this.mMessage == null) && (this.mCustomView <= 0)) {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        } else if ((this.mTitle != null) && (this.mMessage != null) && (this.mTitle.length() >= (-5 + this.mMessage.length()))) {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        }

        final Button negativeButton = view.findViewById(R.id.dialog_neg_button);
        final Button positiveButton = view.findViewById(R.id.dialog_pos_button);
        final View buttonsSeparator = view.findViewById(R.id.dialog_buttons_separator);

        // Posting to the main looper defers the binding to after the current main-thread message,
        // so the dialog content is filled after onCreateDialog has returned; the fields are read
        // at that point, not when initDialog is called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         // Any exception stops the remaining steps without a
                                                         // report, so the views set after the failing step
                                                         // keep their layout defaults.
                                                         try {
                                                             if (CustomDialog.this.mTitle != null) {
                                                                 titleView.setText(CustomDialog.this.mTitle);
                                                             } else {
                                                                 linearLayout.setVisibility(View.GONE);
                                                             }

                                                             if (CustomDialog.this.mMessage != null) {
                                                                 messageView.setVisibility(View.VISIBLE);
                                                                 messageView.setText(CustomDialog.this.mMessage);
                                                             }

                                                             if (CustomDialog.this.mCustomView > 0) {
                                                                 // Inflated without a parent, so the root layout
                                                                 // parameters of the custom layout are not applied
                                                                 // until it is added to contentPanel.
                                                                 View customView = LayoutInflater.from(CustomDialog.this.getContext()).inflate(CustomDialog.this.mCustomView, null);
                                                                 if (CustomDialog.this.mCustomViewListener != null) {
                                                                     // The listener gets the inflated view and the dialog
                                                                     // before the view is attached, so it can bind its
                                                                     // own widgets and click handlers.
                                                                     CustomDialog.this.mCustomViewListener.init(customView, CustomDialog.this.getDialog());
                                                                 }

                                                                 CustomDialog.this.contentPanel.addView(customView);
                                                                 // A custom body replaces the message: the message
                                                                 // view is hidden even if a message was set and shown
                                                                 // just above.
                                                                 messageView.setVisibility(View.GONE);
                                                             }

                                                             if (CustomDialog.this.mNegBtnText != null) {
                                                                 negativeButton.setText(CustomDialog.this.mNegBtnText);
                                                                 negativeButton.setVisibility(View.VISIBLE);
                                                             } else {
                                                                 negativeButton.setVisibility(View.GONE);
                                                             }

                                                             if (CustomDialog.this.mPosBtnText != null) {
                                                                 positiveButton.setText(CustomDialog.this.mPosBtnText);
                                                                 positiveButton.setVisibility(View.VISIBLE);
                                                             } else {
                                                                 positiveButton.setVisibility(View.GONE);
                                                             }

                                                             // The separator is hidden when either button is
                                                             // hidden; the negative button is checked first, and
                                                             // with both visible the separator keeps its layout
                                                             // visibility.
                                                             if ((negativeButton != null) && (negativeButton.getVisibility() == View.GONE)) {
                                                                 buttonsSeparator.setVisibility(View.GONE);
                                                             } else if ((positiveButton != null) && (positiveButton.getVisibility() == View.GONE)) {
                                                                 buttonsSeparator.setVisibility(View.GONE);
                                                             }

                                                             // The whole button panel is hidden only when both
                                                             // texts are null; the neutral button fields are not
                                                             // read here.
                                                             if ((CustomDialog.this.mNegBtnText == null) && (CustomDialog.this.mPosBtnText == null)) {
                                                                 linearLayout2.setVisibility(View.GONE);
                                                             }

                                                             // Listeners are attached even when null, which
                                                             // leaves that button without a click handler.
                                                             negativeButton.setOnClickListener(CustomDialog.this.mNegListener);
                                                             positiveButton.setOnClickListener(CustomDialog.this.mPosListener);
                                                         } catch (Throwable e) {

                                                         }
                                                     }
                                                 }
        );
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        try {
            // mView must have been set with setView before the dialog is created; if inflation or
            // any later step throws, the catch below returns a plain Dialog without this content.
            View view = View.inflate(this.getContext(), this.mView, null);
            this.initDialog(view);
            Dialog dialog = new Dialog(this.getActivity(), android.R.style.Theme_Holo_Light_Dialog);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the platform title bar is dropped and only
            // the layout's own title panel is shown.
            dialog.requestWindowFeature(1);
            dialog.setContentView(view);
            // The back-key handler is installed only when setCancelable(true) ran before the
            // dialog was created; a later change to mCancelable does not add or remove it.
            if (this.mCancelable) {
                dialog.setOnKeyListener(this.backKeyListener);
            }

            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // visible around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            return dialog;
        } catch (Throwable e) {
            e.printStackTrace();
            Dialog fallbackDialog = new Dialog(this.getActivity());
            return fallbackDialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Flag 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; with it set, the dialog window
        // is added without taking focus while it takes over the activity's system UI visibility
        // flags on the next line.
        getDialog().getWindow().setFlags(8, 8);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());

        getDialog().setOnShowListener(
            (dialog) -> {
                // Once the dialog is shown, focus is allowed again, and updateViewLayout sends the
                // changed window attributes to the window manager so the dialog can receive key
                // events, including back.
                getDialog().getWindow().clearFlags(8);
                ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(getDialog().getWindow().getDecorView(), getDialog().getWindow().getAttributes());
            }
        );
        return v;
    }

    /**
     * Key code 4 is KEYCODE_BACK. Only the release triggers it; the press is consumed without
     * action. With a CustomViewListener, back is handed to it and nothing is dismissed here.
     * Returning true consumes the key either way.
     */
    public DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            if (keyCode == 4) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                if (CustomDialog.getCustomViewListener(CustomDialog.this) != null) {
                    CustomDialog.getCustomViewListener(CustomDialog.this).onBackPressed(dialogInterface);
                } else {
                    dialogInterface.dismiss();
                }

                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Stored as well as passed on, because onCreateDialog reads mCancelable to decide whether
        // to install backKeyListener.
        this.mCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public void setCustomView(int customView) {
        this.mCustomView = customView;
    }

    public void setCustomViewListener(CustomViewListener customViewListener) {
        this.mCustomViewListener = customViewListener;
    }

    public void setFullscreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
    }

    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setNegativeButtonListener(View.OnClickListener listener) {
        this.mNegListener = listener;
    }

    public void setNegativeButtonText(String text) {
        this.mNegBtnText = text;
    }

    public void setNeutralButtonListener(View.OnClickListener listener) {
        this.mNeuListener = listener;
    }

    public void setNeutralButtonText(String text) {
        this.mNeuBtnText = text;
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        this.mPosListener = listener;
    }

    public void setPositiveButtonText(String text) {
        this.mPosBtnText = text;
    }

    public void setShowingTime(int showingTime) {
        this.mShowingTime = showingTime;
    }

    public void setSubtitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setView(int view) {
        this.mView = view;
    }



  /**
   * The static getters return the same private fields that initDialog reads; backKeyListener uses
   * getCustomViewListener to reach the listener.
   */
  public static int getCustomView(CustomDialog dialog) {
    return dialog.mCustomView;
  }

  public static CustomViewListener getCustomViewListener(CustomDialog dialog) {
    return dialog.mCustomViewListener;
  }

  public static String getMessage(CustomDialog customDialog) {
    return customDialog.mMessage;
  }

  public static String getNegativeButtonText(CustomDialog dialog) {
    return dialog.mNegBtnText;
  }

  public static View.OnClickListener getNegativeButtonListener(CustomDialog dialog) {
    return dialog.mNegListener;
  }

  public static String getPositiveButtonText(CustomDialog dialog) {
    return dialog.mPosBtnText;
  }

  public static View.OnClickListener getPositiveButtonListener(CustomDialog dialog) {
    return dialog.mPosListener;
  }

  public static String getTitle(CustomDialog dialog) {
    return dialog.mTitle;
  }

}
