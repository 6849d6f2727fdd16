/*
 * Static helpers that build the app's dialogs and snack bars and manage per-program reminders. A
 * reminder is built from a ProgramItem and stored through SqliteManager, whose returned row id is
 * then passed to PolsatAlarmManager to schedule the alarm. deleteReminder undoes both, and
 * showSetReminderDialog drives both from a minutes picker. The settings and font-size dialogs
 * preview a chosen font size at once through ChangeFontSizeListener and FontManager, save it on
 * OK, and roll the preview back on Cancel. The static fields hold shared state between calls: the
 * switch values edited by the settings dialog and the snack bar that reConfigSnackBar restyles.
 * Light and dark resource pairs are resolved through ThemeUtils.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;
import com.vn.fa.font.ViewGroupUtil;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.view.dialog.AppUpdateDialog;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Never instantiated for behaviour: every field, method and the nested interface are static, so
 * any state here is shared across all callers.
 */
public class DialogUtils {
    /**
     * Working value of the mobile-network autoplay switch while the settings dialog is open. It is
     * loaded from PREF_AUTO_PLAY_BY_3G_4G when the dialog opens, flipped by each tap on the track,
     * and written back only by OK when it differs from the value read at open.
     */
    public static boolean autoPlay3G4G;
    /**
     * Working value of the guide switch. It starts as the inverse of the spotlight
     * PreferencesManager's "don't show again" flag, is flipped by taps, and is read by OK to
     * decide both what to save and whether to reset the guide.
     */
    public static boolean showGuide;
    /**
     * Most recent snack bar from showCustomSnackBar; each call replaces it. reConfigSnackBar and
     * the snack bar's own action both reach it through this field.
     */
    public static Snackbar snackbar;

    // Moves the thumb to the end when on and applies the themed switch drawables.
    public static void setSwitchState(LinearLayout holder, LinearLayout thumb, boolean isRightSide, Context context) {
        // holder is the track and thumb its child. Setting the track's gravity moves the thumb to
        // one end, so the same call draws both the initial state and every toggle.
        if (isRightSide) {
            holder.setGravity(Gravity.RIGHT | Gravity.END);
        } else {
            holder.setGravity(Gravity.LEFT | Gravity.START);
        }

        // The selected flag mirrors isRightSide on every call, so switching off clears it as well
        // as switching on sets it.
        holder.setSelected(isRightSide);

        // Both drawables are resolved again on each call, so a toggle also picks up the current
        // light or dark mode.
        holder.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.switch_track, R.drawable.switch_track_dark_mode));

        thumb.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.switch_thumb, R.drawable.switch_thumb_dark_mode));
    }

    public static void deleteReminder(final ProgramItem item, String screenPrefixGemius) {
        // The alarm row is read before it is deleted because its id is still needed afterwards to
        // cancel the scheduled local alarm.
        AlarmNotification alarmNotification = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(item.id);
        SqliteManager.getInstance().getDbTblAlarmNotification().removeAlarmNotificationByProgramId(item.id);
        // When no row exists for the program, the delete is still issued but no alarm is
        // cancelled.
        if (alarmNotification != null) {
            PolsatAlarmManager.removeLocalAlarm(alarmNotification.id);
        }

        // The removal event is reported with the caller's screen prefix whether or not a row
        // existed.
        GemiusReport.getInstance(PolsatApplication.getAppContext())
                .audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Transmisje/Usunięcie", screenPrefixGemius);
    }

    /**
     * This and the next two methods delegate to ThemeUtils, which picks lightResource or
     * darkResource for the current mode.
     */
    public static int getColor(Context context, int lightResource, int darkResource) {
        return ThemeUtils.getColor(context, lightResource, darkResource);
    }

    public static Drawable getDrawable(Context context, int lightResource, int darkResource) {
        return ThemeUtils.getDrawable(context, lightResource, darkResource);
    }

    public static int getResource(int lightResource, int darkResource) {
        return ThemeUtils.getResource(lightResource, darkResource);
    }

    /**
     * Restyles the current snack bar after a theme or font-scale change. It does nothing when no
     * snack bar was made yet or the last one is no longer shown.
     */
    public static void reConfigSnackBar(Context context) {
        if (snackbar != null && snackbar.isShown()) {
            // Change text color snack bar
            TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
            text.setTextColor(getColor(context, R.color.black, R.color.white_yellow_text_dark_mode));

            // Scales the message from the size FontManager reports as its origin, multiplied by
            // the current default scale.
            TextViewUtil.scaleUp(text, FontManager.getOriginSize(text), FontManager.getDefault().getScale());


            // change font action snack bar
            TextView action = snackbar.getView().findViewById(R.id.snackbar_action);
            TextViewUtil.scaleUp(action, FontManager.getOriginSize(action), FontManager.getDefault().getScale());

            // Change color action snack bar
            snackbar.setActionTextColor(getColor(context, R.color.blue_medium, R.color.yellow_dark_mode));

            // Change color snack bar
            snackbar.getView().setBackgroundColor(getColor(context, R.color.white_low,R.color.cpgo_text_almost_black_dark_mode));
        }
    }

    /**
     * Stores the given notification first so the insert returns the id handed to the alarm
     * manager. The channel title is passed as null, and the long channelId is narrowed to int.
     */
    public static void setAlarm(AlarmNotification alarmNotification) {
        long id = SqliteManager.getInstance().getDbTblAlarmNotification().putAlarmNotification(alarmNotification);
        PolsatAlarmManager.addLocalAlarm(id, alarmNotification.timeInMillisAlarm, alarmNotification.timeInMillisStart, alarmNotification.timeInMillisEnd, alarmNotification.shortDesc, null, (int) alarmNotification.channelId);
    }

    /**
     * time is minutes before the emission. For example, emissionDate 1,000,000,000 ms and time 10
     * give an alarm at 1,000,000,000 − 10·60·1000 = 999,400,000 ms.
     */
    public static void setReminder(final ProgramItem item, int time, String screenPrefixGemius) {
        AlarmNotification alarmNotification = new AlarmNotification();
        alarmNotification.shortDesc = item.title;
        alarmNotification.timeInMillisAlarm = item.emissionDate - time * 60 * 1000; //minutes
        alarmNotification.timeInMillisStart = item.emissionDate;
        alarmNotification.timeInMillisEnd = item.finishTime;
        // Live items get the fixed badge text; all other items get an empty badge.
        alarmNotification.badge = item.live ? "TRWA" : "";
        alarmNotification.actor = "";
        alarmNotification.category = "";
        // programId links the row to the program. getAlarmFromProgramId uses it when the reminder
        // dialog opens and when a reminder is deleted.
        alarmNotification.programId = item.id;
        alarmNotification.minuteBefore = time;
        alarmNotification.channelId = item.channelId;

        // The id returned by the insert is the one the scheduled alarm is registered under.
        long id = SqliteManager.getInstance().getDbTblAlarmNotification().putAlarmNotification(alarmNotification);
        // item.channel must be non-null here because its title is passed with the alarm.
        PolsatAlarmManager.addLocalAlarm(id, alarmNotification.timeInMillisAlarm, alarmNotification.timeInMillisStart, alarmNotification.timeInMillisEnd, item.title, item.channel.title, item.channelId);

        // Reports the addition with the caller's screen prefix, the counterpart of the removal
        // event in deleteReminder.
        GemiusReport.getInstance(PolsatApplication.getAppContext())
                .audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Transmisje/Dodanie", screenPrefixGemius);
    }

    /**
     * Non-cancelable message dialog with a single OK button. Its listener is empty, but an
     * AlertDialog button still closes the dialog when tapped.
     */
    public static void showAlert(Context mContext, int title, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setTitle(mContext.getString(title));
        builder.setMessage(mContext.getString(message));
        builder.setNegativeButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * The update dialog is shown first and its cancel listener attached afterwards. Cancelling,
     * such as with back, forwards to the activity's onBackPressed.
     */
    public static void showAppUpdateDialog(final Activity activity) {
        Dialog dialog = new AppUpdateDialog(activity);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Themed by Utility.isDarkMode. A title of 0 means no title is set. Only the positive button
     * runs onYes, while the negative button just closes. The shown dialog is returned so the
     * caller can dismiss it.
     */
    public static AlertDialog showConfirmation(Context mContext, int title, int message, int okLabel, int cancelLabel, final Runnable onYes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, Utility.isDarkMode ? R.style.ThemeSelectDateDialogDarkMode : R.style.ThemeSelectDateDialog);
        builder.setCancelable(false);
        if (title != 0) {
            builder.setTitle(mContext.getString(title));
        }
        builder.setMessage(mContext.getString(message));
        builder.setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onYes.run();
            }
        });

        builder.setNegativeButton(cancelLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        return alertDialog;
    }

    public static void showCustomSnackBar(View view, String message, Context context) {
        // LENGTH_INDEFINITE keeps the snack bar up until its action or another dismissal removes
        // it. Storing it in the static field lets reConfigSnackBar restyle it later.
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);

        // Change text color snack bar
        TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        // Scaling uses FontManager's origin size times the current scale, the same rule
        // reConfigSnackBar applies.
        TextViewUtil.scaleUp(text, FontManager.getOriginSize(text), FontManager.getDefault().getScale());
        text.setTextColor(getColor(context, R.color.black, R.color.white_yellow_text_dark_mode));

        // Change color snack bar
        snackbar.getView().setBackgroundColor(getColor(context, R.color.white_low,R.color.cpgo_text_almost_black_dark_mode));

        // Action dismisses the snack bar
        snackbar.setAction(context.getString(R.string.Remove), v -> {
            snackbar.dismiss();
        });

        // change font action snack bar
        TextView action = snackbar.getView().findViewById(R.id.snackbar_action);
        TextViewUtil.scaleUp(action, FontManager.getOriginSize(action), FontManager.getDefault().getScale());

        // change color action snack bar
        snackbar.setActionTextColor(getColor(context, R.color.blue_medium, R.color.yellow_dark_mode));

        snackbar.show();
    }

    /**
     * Receives a PreferencesHelper FONT_* value. The dialogs call it both to preview a choice and
     * to restore the stored size on cancel.
     */
    public interface ChangeFontSizeListener {
        void changeFontSize(int index);
    }

    /**
     * Opens the combined settings dialog. Notification level, mobile autoplay, guide and font size
     * are shown from stored preferences. The font size is previewed live, and the other values are
     * saved only by OK. Cancel restores the stored font size, and both Cancel and OK run onClose.
     */
    public static void showDialogSettings(final FragmentActivity activity, final Context context, boolean hideOptions, final ChangeFontSizeListener listener, final Runnable onClose) {
        final int preferredFontSize;
        final AlertDialog dialog;

        TextView customTitle = new TextView(context);
        // The custom title is set at size 1 but carries a content description, so accessibility
        // services get a spoken title.
        customTitle.setTextSize(1);
        customTitle.setText(context.getString(R.string.open_setting_dialog));
        customTitle.setVisibility(View.VISIBLE);
        customTitle.setContentDescription(context.getString(R.string.open_setting_dialog));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The layout is inflated with no parent and set as the builder's view before create, so
        // every findViewById below searches this inflated tree.
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_setting, null);
        builder.setView(dialogView);
        dialog = builder.create();
        final View vHeader = dialogView.findViewById(R.id.vHeader);
        final Button cookie = (Button) dialogView.findViewById(R.id.btnCookie);
        final Button btnCancel = (Button) dialogView.findViewById(R.id.btnCancel);
        final Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
        final RadioGroup notificationGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group_notification);
        final LinearLayout layout3G4G = (LinearLayout) dialogView.findViewById(R.id.layout_3G4G);
        final LinearLayout trackSwitch = (LinearLayout) dialogView.findViewById(R.id.internet_type_setting_track);
        final LinearLayout thumbSwitch = (LinearLayout) dialogView.findViewById(R.id.internet_type_setting_thumb);
        final TextView txt3G4G = (TextView) dialogView.findViewById(R.id.txt3G4G);

        final LinearLayout layoutGuide = (LinearLayout) dialogView.findViewById(R.id.layout_Guide);
        final LinearLayout trackGuide = (LinearLayout) dialogView.findViewById(R.id.trackGuide);
        final LinearLayout thumbGuide = (LinearLayout) dialogView.findViewById(R.id.thumbGuide);
        final TextView txtGuide = (TextView) dialogView.findViewById(R.id.txtGuide);

        final LinearLayout layoutFontSize = (LinearLayout) dialogView.findViewById(R.id.layoutChangeFontSize);
        RadioButton rdoAllNotification = (RadioButton) dialogView.findViewById(R.id.all_notification);
        RadioButton rdoImportantNotification = (RadioButton) dialogView.findViewById(R.id.important_notification);
        RadioButton rdoNoneNotification = (RadioButton) dialogView.findViewById(R.id.none_notification);

        // Scales the inflated tree by the current font scale once, before any font choice in this
        // dialog rescales it again.
        ViewGroupUtil.scaleUp(dialogView, FontManager.getDefault().getScale());
        final TextView lblNote = (TextView) dialogView.findViewById(R.id.lblNote);
        final TextView txtTitleSetting = dialogView.findViewById(R.id.txt_setting_title);
        final TextView txtTitleNotification = dialogView.findViewById(R.id.txt_notification_title);
        final TextView txtTitleFontSize = dialogView.findViewById(R.id.txt_change_font_size);
        final LinearLayout bg = dialogView.findViewById(R.id.ll_bg);
        final RadioButton normal = dialogView.findViewById(R.id.normal);
        final RadioButton big = dialogView.findViewById(R.id.big);
        final RadioButton huge = dialogView.findViewById(R.id.huge);

        vHeader.setContentDescription(context.getString(R.string.Other));

        // Each text, radio and button colour is chosen from a light and a dark resource by the
        // current mode.
        bg.setBackgroundColor(getColor(context, R.color.white, R.color.white_dark_mode));
        txtTitleSetting.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        txtTitleNotification.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        rdoAllNotification.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        rdoImportantNotification.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        rdoNoneNotification.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        lblNote.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        txtTitleFontSize.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        normal.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        big.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        huge.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        txt3G4G.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        txtGuide.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        cookie.setTextColor(getColor(context, R.color.blue_contrast, R.color.buttonTextColorDarkMode));
        btnOk.setTextColor(getColor(context, R.color.blue_contrast, R.color.buttonTextColorDarkMode));
        btnCancel.setTextColor(getColor(context, R.color.gray_normal, R.color.gray_normal_dark_mode));

        rdoAllNotification.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        rdoImportantNotification.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        rdoNoneNotification.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        normal.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        big.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        huge.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));

        // The note's left margin is set in raw pixels: 45 on tablets and 90 otherwise.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lblNote.getLayoutParams();
        if (PolsatApplication.getAppContext().isTablet()) {
            marginLayoutParams.setMargins(45, 0, 0, 0);
        } else {
            marginLayoutParams.setMargins(90, 0, 0, 0);
        }
        lblNote.setLayoutParams(marginLayoutParams);

        // Stored notification levels map to radio buttons: 0 is none, 1 is all, and any other
        // value is important. A missing preference defaults to 1, and OK writes back 0, 1 or 2
        // using the same mapping.
        int notificationSetting = PreferencesHelper.getInstance(context).getInt("PREF_NOTIFICATION_ON_OFF", 1);
        if (notificationSetting == 0) {
            notificationGroup.check(R.id.none_notification);
        } else if (notificationSetting == 1) {
            notificationGroup.check(R.id.all_notification);
        } else {
            notificationGroup.check(R.id.important_notification);
        }

        // Sets the static working value and also keeps a copy of it, so OK can tell whether the
        // user changed it.
        final boolean autoPlay3G4G_before = autoPlay3G4G = PreferencesHelper.getInstance(context).getBoolean("PREF_AUTO_PLAY_BY_3G_4G", false);
        trackSwitch.setContentDescription(txt3G4G.getText());
        trackGuide.setContentDescription(txtGuide.getText());
        setSwitchState(trackSwitch, thumbSwitch, autoPlay3G4G, context);

        final PreferencesManager preferencesManager = new PreferencesManager(context);
        // The guide switch shows the inverse of the "don't show again" flag. For example, a flag
        // of true starts the switch off.
        final boolean dontShowGuide_before = preferencesManager.isDontShowAgain();
        showGuide = !dontShowGuide_before;
        setSwitchState(trackGuide, thumbGuide, showGuide, context);

        // hideOptions hides only the font, guide and autoplay rows. The notification group and
        // cookie button stay. OK still runs its save logic, but hidden values are unchanged, so
        // nothing from them is written.
        if (hideOptions) {
            layoutFontSize.setVisibility(View.GONE);
            layoutGuide.setVisibility(View.GONE);
            layout3G4G.setVisibility(View.GONE);
        }

        // The stored size defaults to 0 when unset. CUR_FONT is synced to it so the change
        // listener can skip a selection that equals the size already in effect.
        preferredFontSize = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
        Constants.CUR_FONT = preferredFontSize;
        dialog.setCanceledOnTouchOutside(false);

        final RadioGroup fontGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
        // Clearing first means the check made below at the switch on preferredFontSize is a real
        // change that reaches the listener.
        fontGroup.clearCheck();

        fontGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch returns early when the choice already equals CUR_FONT, which also
                // skips the rescale below. For example, if FONT_BIG is stored, the initial check
                // of big returns at once. A later tap on huge sets CUR_FONT, calls the listener
                // with FONT_HUGE and sets the huge scale.
                switch (checkedId) {
                    case R.id.normal:
                        if (Constants.CUR_FONT == PreferencesHelper.FONT_NORMAL) {
                            return;
                        }
                        Constants.CUR_FONT = PreferencesHelper.FONT_NORMAL;
                        listener.changeFontSize(PreferencesHelper.FONT_NORMAL);
                        FontManager.getDefault().setScale(FontHelper.SCALE_NORMAL);
                        break;

                    case R.id.big:
                        if (Constants.CUR_FONT == PreferencesHelper.FONT_BIG) {
                            return;
                        }
                        Constants.CUR_FONT = PreferencesHelper.FONT_BIG;
                        listener.changeFontSize(PreferencesHelper.FONT_BIG);
                        FontManager.getDefault().setScale(FontHelper.SCALE_BIG);
                        break;

                    case R.id.huge:
                        if (Constants.CUR_FONT == PreferencesHelper.FONT_HUGE) {
                            return;
                        }
                        Constants.CUR_FONT = PreferencesHelper.FONT_HUGE;
                        listener.changeFontSize(PreferencesHelper.FONT_HUGE);
                        FontManager.getDefault().setScale(FontHelper.SCALE_HUG);
                        break;
                    default:
                        break;
                }
                // After a real change, the dialog itself is rescaled so the preview also shows in
                // its own text.
                ViewGroupUtil.scaleUp(dialogView, FontManager.getDefault().getScale());
            }
        });

        // Cancel applies only to back or similar, since outside touches are disabled above. If the
        // checked radio no longer matches preferredFontSize, the listener gets the stored size
        // back. For example, opening at FONT_NORMAL and picking big previews big, and cancelling
        // calls changeFontSize(FONT_NORMAL).
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (fontGroup.getCheckedRadioButtonId() == R.id.normal
                        && preferredFontSize != PreferencesHelper.FONT_NORMAL
                        || fontGroup.getCheckedRadioButtonId() == R.id.big
                        && preferredFontSize != PreferencesHelper.FONT_BIG
                        || fontGroup.getCheckedRadioButtonId() == R.id.huge
                        && preferredFontSize != PreferencesHelper.FONT_HUGE)
                    listener.changeFontSize(preferredFontSize);
                dialog.dismiss();
                onClose.run();
            }
        });
        // The listener is already registered, but CUR_FONT equals preferredFontSize, so this
        // initial check passes the guard without calling the listener. A stored value that matches
        // no FONT_* constant leaves the group unchecked.
        switch (preferredFontSize) {
            case PreferencesHelper.FONT_NORMAL:
                fontGroup.check(R.id.normal);
                break;
            case PreferencesHelper.FONT_BIG:
                fontGroup.check(R.id.big);
                break;
            case PreferencesHelper.FONT_HUGE:
                fontGroup.check(R.id.huge);
                break;
            default:
                break;
        }

        // Same rollback as cancel, then onClose. The autoplay and guide switches are not saved
        // here, but the static fields keep the toggled values until the next open reloads them.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontGroup.getCheckedRadioButtonId() == R.id.normal
                        && preferredFontSize != PreferencesHelper.FONT_NORMAL
                        || fontGroup.getCheckedRadioButtonId() == R.id.big
                        && preferredFontSize != PreferencesHelper.FONT_BIG
                        || fontGroup.getCheckedRadioButtonId() == R.id.huge
                        && preferredFontSize != PreferencesHelper.FONT_HUGE) {
                    listener.changeFontSize(preferredFontSize);
                }
                dialog.dismiss();
                onClose.run();
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tmpNotificationSetting;
                // Maps the checked radio back to the stored level: 0 for none, 1 for all, and 2
                // for anything else.
                if (notificationGroup.getCheckedRadioButtonId() == R.id.none_notification) {
                    tmpNotificationSetting = 0;
                } else if (notificationGroup.getCheckedRadioButtonId() == R.id.all_notification) {
                    tmpNotificationSetting = 1;
                } else {
                    tmpNotificationSetting = 2;
                }
                // The level changes only after the server accepts it. The loading dialog covers
                // the request, and selectedValue is the final copy the callback needs.
                if (tmpNotificationSetting != notificationSetting) {
                    MainActivity.getInstance().showLoadingDialog();
                    final int selectedValue = tmpNotificationSetting;

                    DataLoaderListener listener = new DataLoaderListener() {
                        @Override
                        public void onStartLoading(DataLoader loader) {

                        }

                        @Override
                        public void onLoadingCompleted(DataLoader loader, RequestResponse result) {
                            // On success the level is saved locally, push is unregistered for 0
                            // and registered otherwise, and the listener unsubscribes itself from
                            // DataManager.
                            PreferencesHelper.getInstance(context).putInt("PREF_NOTIFICATION_ON_OFF", selectedValue);
                            if (selectedValue == 0) {
                                PolsatApplication.getAppContext().unregisterPush();
                            } else {
                                PolsatApplication.getAppContext().registerPush();
                            }
                            DataManager.getInstance().unsubscribe(this);
                            MainActivity.getInstance().hideLoadingDialog();
                            dialog.dismiss();
                        }

                        @Override
                        public void onLoadingFailed(DataLoader loader, RequestResponse result) {
                            Toast.makeText(context, context.getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
                            DataManager.getInstance().unsubscribe(this);
                            MainActivity.getInstance().hideLoadingDialog();
                        }
                    };
                    DataManager.getInstance().updateSetting(listener, tmpNotificationSetting);
                }

                // Autoplay is written only when it differs from the value read at open.
                boolean isChangeAutoPlay = autoPlay3G4G != autoPlay3G4G_before;
                if (isChangeAutoPlay) {
                    PreferencesHelper.getInstance(context).putBoolean("PREF_AUTO_PLAY_BY_3G_4G", autoPlay3G4G);
                }

                // showGuide started as !dontShowGuide_before, so it equals dontShowGuide_before
                // only after an odd number of taps. For example, a flag of true starts the switch
                // off; one tap makes showGuide true, which equals true, so dontShowAgain(false) is
                // saved.
                boolean isChangeGuide = showGuide == dontShowGuide_before;
                if (isChangeGuide) {
                    preferencesManager.dontShowAgain(!showGuide);
                }

                // Whenever the guide is on at OK, even if unchanged, the spotlight skip flag and
                // the DataPool guide state are reset and a local ACTION_CHANGE_SETTING_GUIDE
                // broadcast is sent.
                if (showGuide) {
                    SpotlightView.skipAll = false;
                    DataPool.getInstance().resetShowGuide();
                    Intent intent = new Intent("ACTION_CHANGE_SETTING_GUIDE");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

                // The font is already applied through the preview listener, so OK only saves the
                // choice, and only when it differs from the stored size.
                switch (fontGroup.getCheckedRadioButtonId()) {
                    case R.id.normal:
                        if (preferredFontSize != PreferencesHelper.FONT_NORMAL)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_NORMAL);
                        break;
                    case R.id.big:
                        if (preferredFontSize != PreferencesHelper.FONT_BIG)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_BIG);
                        break;
                    case R.id.huge:
                        if (preferredFontSize != PreferencesHelper.FONT_HUGE)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_HUGE);
                        break;
                    default:
                        break;
                }

                // The dialog closes and onClose runs without waiting for a pending notification
                // update; that request's success callback dismisses the dialog again when it
                // returns.
                dialog.dismiss();
                onClose.run();
                if (tmpNotificationSetting == notificationSetting) {
                    dialog.dismiss();
                }
            }
        });

        cookie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference center opens on the given activity only when the SDK reports
                // non-empty domain group data. Otherwise a try-again toast is shown.
                OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
                if (otPublishersHeadlessSDK.getDomainGroupData().length() > 0) {
                    otPublishersHeadlessSDK.showPreferenceCenterUI(activity);
                } else {
                    Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show();
                }
            }
        });

        trackSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the static working value and the switch drawing change here. Nothing is
                // saved until OK.
                autoPlay3G4G = !autoPlay3G4G;

                setSwitchState(trackSwitch, thumbSwitch, autoPlay3G4G, context);
            }
        });

        trackGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the autoplay switch: it flips the working value and redraws, and OK
                // decides what to save.
                showGuide = !showGuide;
                setSwitchState(trackGuide, thumbGuide, showGuide, context);
            }
        });
        dialog.setCustomTitle(customTitle);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // One second after showing, accessibility focus moves to the first notification
                // option. The Handler is created in onShow and posts to the looper of the thread
                // running that callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TalkBackUtils.requestFocus(rdoAllNotification);
                    }
                }, 1000);
            }
        });
        dialog.show();
    }

    /**
     * A standalone font-size picker. It previews choices live, saves on OK, and restores the
     * stored size on cancel or Cancel, running onClose in each case.
     */
    public static void showFontSizeDialog(Context context, ChangeFontSizeListener listener, final Runnable onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_font_size, null);

        // Scales the inflated tree by the current scale before it is attached to the builder.
        ViewGroupUtil.scaleUp(dialogView, FontManager.getDefault().getScale());

        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        // The stored size defaults to 0 when unset. It is the reference for the rollback and save
        // comparisons below.
        int preferredFontSize = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
        Constants.CUR_FONT = preferredFontSize;

        dialog.setCanceledOnTouchOutside(false);
        final Button btnCancel = (Button) dialogView.findViewById(R.id.btnCancel);
        final Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
        final RadioGroup fontGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
        final LinearLayout layout_root = (LinearLayout) dialogView.findViewById(R.id.root_layout);
        final TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
        final RadioButton rdoNormal = (RadioButton) dialogView.findViewById(R.id.normal);
        final RadioButton rdoBig = (RadioButton) dialogView.findViewById(R.id.big);
        final RadioButton rdoHuge = (RadioButton) dialogView.findViewById(R.id.huge);

        layout_root.setBackgroundColor(getColor(context, R.color.white, R.color.white_dark_mode));
        txt_title.setTextColor(getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        rdoNormal.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        rdoBig.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        rdoHuge.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));

        rdoNormal.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        rdoBig.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        rdoHuge.setButtonTintList(ThemeUtils.getColorStateList(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));

        // Clearing makes the initial check below a real change.
        fontGroup.clearCheck();

        fontGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup _group, int checkedId) {
                // Unlike the settings dialog, there is no CUR_FONT guard, so every change,
                // including the initial check, calls the listener. For example, with FONT_BIG
                // stored, opening calls changeFontSize(FONT_BIG) before the user taps anything.
                switch(checkedId) {
                    case(R.id.normal):
                        listener.changeFontSize(PreferencesHelper.FONT_NORMAL);
                        FontManager.getDefault().setScale(FontHelper.SCALE_NORMAL);
                        break;
                    case(R.id.big):
                        listener.changeFontSize(PreferencesHelper.FONT_BIG);
                        FontManager.getDefault().setScale(FontHelper.SCALE_BIG);
                        break;
                    case(R.id.huge):
                        listener.changeFontSize(PreferencesHelper.FONT_HUGE);
                        FontManager.getDefault().setScale(FontHelper.SCALE_HUG);
                        break;
                    default:
                        break;
                }
                // Rescales the dialog after every change so its own text shows the chosen size.
                ViewGroupUtil.scaleUp(dialogView, FontManager.getDefault().getScale());
            }
        });

        // Checking the stored size fires the listener above. A value that matches no FONT_*
        // constant leaves nothing checked, and then neither rollback nor save writes anything.
        switch (preferredFontSize) {
            case PreferencesHelper.FONT_NORMAL:
                fontGroup.check(R.id.normal);
                break;
            case PreferencesHelper.FONT_BIG:
                fontGroup.check(R.id.big);
                break;
            case PreferencesHelper.FONT_HUGE:
                fontGroup.check(R.id.huge);
                break;
            default:
                break;
        }

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Rolls back a previewed size: if the checked radio differs from the stored size,
                // the listener gets the stored size.
                if (fontGroup.getCheckedRadioButtonId() == R.id.normal
                        && preferredFontSize != PreferencesHelper.FONT_NORMAL
                        || fontGroup.getCheckedRadioButtonId() == R.id.big
                        && preferredFontSize != PreferencesHelper.FONT_BIG
                        || fontGroup.getCheckedRadioButtonId() == R.id.huge
                        && preferredFontSize != PreferencesHelper.FONT_HUGE)
                    listener.changeFontSize(preferredFontSize);
                dialog.dismiss();
                onClose.run();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rollback as the cancel listener, then the dialog closes and onClose runs.
                if (fontGroup.getCheckedRadioButtonId() == R.id.normal
                        && preferredFontSize != PreferencesHelper.FONT_NORMAL
                        || fontGroup.getCheckedRadioButtonId() == R.id.big
                        && preferredFontSize != PreferencesHelper.FONT_BIG
                        || fontGroup.getCheckedRadioButtonId() == R.id.huge
                        && preferredFontSize != PreferencesHelper.FONT_HUGE)
                    listener.changeFontSize(preferredFontSize);
                dialog.dismiss();
                onClose.run();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the checked size only when it differs from the stored one. The preview has
                // already applied it.
                switch (fontGroup.getCheckedRadioButtonId()) {
                    case R.id.normal:
                        if (preferredFontSize != PreferencesHelper.FONT_NORMAL)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_NORMAL);
                        break;
                    case R.id.big:
                        if (preferredFontSize != PreferencesHelper.FONT_BIG)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_BIG);
                        break;
                    case R.id.huge:
                        if (preferredFontSize != PreferencesHelper.FONT_HUGE)
                            PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", PreferencesHelper.FONT_HUGE);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
                onClose.run();
            }
        });

        dialog.show();
    }

    /**
     * Non-cancelable, so the user must pick a button. The OK label sits in the negative slot and
     * runs onOk, while the Cancel label sits in the positive slot and runs onCancel.
     */
    public static void showSSLError(Context mContext, DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setTitle(mContext.getString(R.string.app_name));
        builder.setMessage(mContext.getString(R.string.msg_ssl_error));
        builder.setNegativeButton(mContext.getString(R.string.ok), onOk);
        builder.setPositiveButton(mContext.getString(R.string.cancel), onCancel);
        builder.create().show();
    }

    /**
     * Shows a list dialog of the given items, highlighting the one equal to value.
     */
    public static void showSelectDateDialog(Context context, String title, final CharSequence[] array, String value,
                                            DialogInterface.OnClickListener listener) {
        // A null context returns without showing anything.
        if (context == null) {
            return;
        }
        boolean isDark = Utility.isDarkMode;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, isDark ? R.style.ThemeSelectDateDialogDarkMode : R.style.ThemeSelectDateDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogTitle = inflater.inflate(R.layout.dialog_title, null);
        TextView titleView = (TextView) dialogTitle.findViewById(R.id.dialogTitle);
        // The title gets the Roboto Medium typeface, a heading role, 14 text size, 25 dp left
        // padding and spacing_medium top padding, before the font scale is applied further down.
        titleView.setTypeface(Common.sTypefaceRobotoMedium);
        TalkBackUtils.setHeadingRole(titleView);
        titleView.setTextSize(14);
        titleView.setPadding(Utility.convertDpToPixel(context, 25), (int) context.getResources().getDimension(R.dimen.spacing_medium), 0, 0);
        titleView.setText(title);
        titleView.setTextColor(getColor(context, R.color.main_text, R.color.main_text_dark_mode));

        builder.setCustomTitle(dialogTitle);
        // Scales the title from its origin size by the current scale, after the base size of 14
        // has been set.
        TextViewUtil.scaleUp(titleView, FontManager.getOriginSize(titleView), FontManager.getDefault().getScale());

        // Each row is the item layout with themed text. Recycled rows are reused through a
        // ViewHolder stored as the view's tag.
        final ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>(context, R.layout.item_select_date_dialog, array) {
            ViewHolder holder;

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // The holder field is shared by all calls and overwritten on each one, so it is
                // only valid inside the current getView call.
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_select_date_dialog, null);
                    holder = new ViewHolder();
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.title.setTextColor(getColor(context, R.color.blue_contrast, R.color.primary_text_dark_mode));
                    TalkBackUtils.setAccessibilityDelegate(holder.title, position, true);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.title.setText(array[position]);
                // The background is reset to transparent on every bind, so a recycled row does not
                // keep the highlight of the row it showed before.
                convertView.setBackgroundColor(context.getColor(R.color.transparent));
                // Only rows whose text equals value get the highlight colour.
                if (holder.title.getText().equals(value)) {
                    convertView.setBackgroundColor(getColor(context, R.color.blue10, R.color.yellow10_dark_mode));
                }
                TextViewUtil.scaleUp(holder.title, FontManager.getOriginSize(holder.title), FontManager.getDefault().getScale());
                return convertView;
            }

            class ViewHolder {
                TextView title;
            }
        };
        // The caller's listener receives the clicked row's index in array.
        builder.setAdapter(arrayAdapter, listener);
        final AlertDialog dialog = builder.create();
        // The accessibility delegate is given the item count of the list.
        TalkBackUtils.setAccessibilityDelegate(dialog.getListView(), arrayAdapter.getCount());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The list view is styled in onShow, with a transparent focus selector and no
                // divider. The null check guards a dialog that has no list.
                ListView lv = dialog.getListView();
                if (lv != null) {
                    lv.setSelector(R.drawable.focus_background_transparent);
                    lv.setDivider(null);
                }
            }
        });

        dialog.show();
    }

    /**
     * context must be an Activity because it is cast. fragment must have a view when OK or remove
     * is tapped, since requireView is called then. The dialog is returned so the caller can
     * dismiss it.
     */
    public static CustomWindowDialog showSetReminderDialog(final Context context, final ProgramItem item, String screenPrefixGemius, Fragment fragment) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dialog_set_reminder, null);

        Activity activity = (Activity) context;
        final CustomWindowDialog reminderDialog = new CustomWindowDialog(activity, view);
        activity.findViewById(android.R.id.content);
        LinearLayout bg = view.findViewById(R.id.ll_bg);
        final Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        final Button btnOk = (Button) view.findViewById(R.id.btnOk);
        ImageButton btnMinusTime = (ImageButton) view.findViewById(R.id.btnSub);
        ImageButton btnPlusTime = (ImageButton) view.findViewById(R.id.btnPlus);
        ImageButton btnRemove = (ImageButton) view.findViewById(R.id.btnRemove);
        final CustomTextView txtTime = (CustomTextView) view.findViewById(R.id.txtTime);
        TextView title = view.findViewById(R.id.txt_title);
        CustomTextView txtNote = view.findViewById(R.id.txt_note);

        bg.setBackgroundResource(getResource(R.drawable.background_custom_window_dialog, R.drawable.background_custom_window_dialog_dark_mode));
        title.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));
        TalkBackUtils.setHeadingRole(title);

        // The one-argument overloads resolve these icons through ThemeUtils with a single
        // resource.
        btnMinusTime.setImageDrawable(getDrawable(context, R.drawable.button_minus));

        txtTime.setBackgroundColor(getColor(context, R.color.gray_low, R.color.gray_low_dark_mode));
        txtTime.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));

        btnPlusTime.setImageDrawable(getDrawable(context, R.drawable.button_plus_black));

        txtNote.setTextColor(getColor(context, R.color.black, R.color.black_dark_mode));

        btnRemove.setImageDrawable(getDrawable(context, R.drawable.button_trash));

        btnOk.setTextColor(getColor(context, R.color.blue_contrast, R.color.colorAccent_dark_mode));
        btnOk.setBackground(getDrawable(context, R.drawable.focus_selectable_item_background));

        btnCancel.setTextColor(getColor(context, R.color.gray_normal, R.color.gray_normal_dark_mode));
        btnCancel.setBackground(getDrawable(context, R.drawable.focus_selectable_item_background));

        // Scales the whole reminder view by the current font scale after colours are set.
        ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());

        AlarmNotification alarmNotification = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(item.id);


        // With an existing alarm, the remove button is shown and its minutes are displayed,
        // zero-padded below 10 (5 becomes "05").
        if (alarmNotification != null) {
            btnRemove.setVisibility(View.VISIBLE);
            int minuteBefore = alarmNotification.minuteBefore;
            txtTime.setText((minuteBefore < 10 ? "0" : "") + minuteBefore);
        } else {
            // INVISIBLE hides the remove button but keeps its space in the layout.
            btnRemove.setVisibility(View.INVISIBLE);
            // The default is 10 minutes when the emission is more than 10 minutes away, and "00"
            // otherwise.
            if (DateTimeUtils.getCalendarInstance().getTimeInMillis() + 10 * 60 * 1000 < item.emissionDate) {
                txtTime.setText("10");
            } else {
                txtTime.setText("00");
            }
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderDialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is parsed as minutes; a leading zero, as in "05", parses to 5. The
                // snack bar that confirms the reminder is anchored to the fragment's view.
                setReminder(item, Integer.parseInt(txtTime.getText().toString()), screenPrefixGemius);

                reminderDialog.dismiss();
                showCustomSnackBar(fragment.requireView(), context.getString(R.string.alarm_is_set), context);
            }
        });

        btnMinusTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value steps down by 10 only while it is above 0. For example, 10 becomes 0,
                // shown as "00", and a further tap does nothing.
                int time = Integer.parseInt(txtTime.getText().toString());
                if(time > 0) {
                    time -= 10;
                    txtTime.setText((time < 10 ? "0" : "") + time);
                    TalkBackUtils.announceScreenTitle(context.getString(R.string.ten_minutes_were_taken_away), context);
                }
            }
        });

        btnPlusTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A step up is kept only if the alarm time would still be after now. For example,
                // at 12:00 with emission at 12:25, 10 becomes 20 (12:20 < 12:25), but 20 to 30 is
                // rejected (12:30).
                int time = Integer.parseInt(txtTime.getText().toString()) + 10;
                if(DateTimeUtils.getCalendarInstance().getTimeInMillis() + time * 60 * 1000 < item.emissionDate) {
                    txtTime.setText((time < 10 ? "0" : "") + time);
                }
                TalkBackUtils.announceScreenTitle(context.getString(R.string.ten_minutes_added), context);
            }
        });

        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored reminder and its alarm, closes the dialog, and confirms with
                // a snack bar on the fragment's view.
                deleteReminder(item, screenPrefixGemius);
                reminderDialog.dismiss();
                showCustomSnackBar(fragment.requireView(), context.getString(R.string.alarm_is_remove), context);
            }
        });

        // The dialog is shown with the title view's id passed to CustomWindowDialog.show.
        reminderDialog.show(title.getId());

        return reminderDialog;
    }

    /**
     * Single-resource overloads, delegated to ThemeUtils.
     */
    public static Drawable getDrawable(Context context, int lightResource) {
        return ThemeUtils.getDrawable(context, lightResource);
    }

    public static int getResource(int lightResource) {
        return ThemeUtils.getResource(lightResource);
    }

    /**
     * Variant with the default theme that runs onNo on the negative button and returns nothing.
     * Both runnables must be non-null when their button is tapped.
     */
    public static void showConfirmation(Context context, int title, int message, int okLabel, int cancelLabel, final Runnable onYes, final Runnable onNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        if (title != 0) {
            builder.setTitle(context.getString(title));
        }
        builder.setMessage(context.getString(message));
        builder.setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onYes.run();
            }
        });

        builder.setNegativeButton(cancelLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onNo.run();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
