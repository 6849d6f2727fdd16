/*
 * Stateless static helpers for the GUI classes: margins as a percentage of screen width, seek-time
 * text from percentage positions, the volume icon, and the advert confirm dialog. Each call works
 * only on the screen, audio service or context it is given.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;

class GuiUtils {
    /**
     * The margin is percentNumber percent of the screen width, passed with half the widget size to
     * Measures.intelligentMargin. Example: a width of 1080 at 10 percent gives 108 before that
     * adjustment.
     */
    public static int getPercentMargin(int percentNumber, int widgetSize) {
        int width = Screen.getScreenWidth();
        int requestedMargin = (int) (width * percentNumber / 100f);
        requestedMargin = Measures.intelligentMargin(requestedMargin, widgetSize / 2, width);
        return requestedMargin;
    }

    /**
     * With a context, the width comes from ScreenUtils for that context. A null context falls back
     * to the context-free overload.
     */
    public static int getPercentMargin(Context context, int percentNumber, int widgetSize) {
        if (context == null) {
            return getPercentMargin(percentNumber, widgetSize);
        } else {
            int width = ScreenUtils.getScreenWidth(context);
            int requestedMargin = (int) (width * percentNumber / 100f);
            requestedMargin = Measures.intelligentMargin(requestedMargin, widgetSize / 2, width);
            return requestedMargin;
        }
    }

    /**
     * Positions are seek-bar percentages. Example: moving from 20 to 30 on a 600000 ms video gives
     * a delta of 10, so 600000*10/100 = 60000 ms, or 60 seconds, shown with a leading '+'. A zero
     * or negative delta gets no '+'.
     */
    public static String getSeekOffsetText(int newPosition, int currentPosition, long videoDuration) {
        int seekDelta = newPosition - currentPosition;
        int seconds = (int) (videoDuration * seekDelta / 100) / 1000;
        return (seekDelta > 0 ? "+" : "") + HumanReadable.secondsToMinutesSeconds(seconds);
    }

    public static String getTimeAtPercent(int seekPercentPosition, long videoDuration) {
        // The multiply happens in long before narrowing to int. Example: 50 on a 7200000 ms video
        // gives 3600000 ms.
        int millis = (int) (videoDuration * seekPercentPosition / 100);
        return HumanReadable.millisToHoursMinutesSeconds(millis);
    }

    /**
     * Sets the volume button icon according to the current music stream volume.
     */
    public static void updateVolumeIcon(ImageButton mVolumeIcon, Context p_context) {
        AudioManager audioManager = (AudioManager) p_context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (mVolumeIcon != null) {
            // Volume 0 or below shows mute, below half the maximum shows one bar, and anything
            // else shows two bars. With a maximum of 15, volume 7 shows one bar and volume 8 shows
            // two.
            if (currentVolume <= 0) {
                mVolumeIcon.setImageDrawable(p_context.getResources().getDrawable(R.drawable.player_volume_mute));
            } else if (currentVolume < streamMaxVolume * 0.5) {
                mVolumeIcon.setImageDrawable(p_context.getResources().getDrawable(R.drawable.player_volume_1bar));
            } else {
                mVolumeIcon.setImageDrawable(p_context.getResources().getDrawable(R.drawable.player_volume_2bars));
            }
        }
    }

    /**
     * The context must be a FragmentActivity, because the dialog is shown through its support
     * fragment manager. Both buttons dismiss the dialog; only the positive one then runs
     * onClickListener, with the button's view.
     */
    public static void showConfirmDialog(final Context context, final View.OnClickListener onClickListener) {
        final CustomDialog dialog = new CustomDialog();
        dialog.setTitle(context.getString(R.string.warning));
        dialog.setMessage(context.getString(R.string.player_advert_dialog_text));
        dialog.setView(R.layout.dialog_gray);
        dialog.setCancelable(true);

        dialog.setPositiveButtonText(context.getString(R.string.ok));
        dialog.setNegativeButtonText(context.getString(R.string.cancel));

        dialog.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                onClickListener.onClick(v);
            }
        });

        dialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "dialog");
    }
}
