/*
 * Mutable holder for the texts, buttons, listeners and toast length of one player dialog, filled
 * through setters after construction and read by a PlayerDialogs implementation. Only the id is
 * fixed. Every other value can change at any time, and anything never set stays null, false or 0.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.content.DialogInterface;

/**
 * What one player dialog or toast shows. The id doubles as the dialog fragment's tag.
 */
public class DialogData {

    /**
     * Final and set only in the constructor, so the fragment tag it supplies stays the same for
     * the object's life.
     */
    private final String mId;
    private String mTitle;
    private String mMessage;
    private String mPositiveText;
    private String mNegativeText;
    /**
     * Either listener may be left null, and the getters hand back whatever was set, null included.
     */
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;
    /**
     * False until setCancellable(true) is called.
     */
    private boolean mCancellable;
    /**
     * For toasts: android.widget.Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    private int mDuration;

    public DialogData(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getPositiveText() {
        return mPositiveText;
    }

    public void setPositiveText(String positiveText) {
        mPositiveText = positiveText;
    }

    public String getNegativeText() {
        return mNegativeText;
    }

    public void setNegativeText(String negativeText) {
        mNegativeText = negativeText;
    }

    public DialogInterface.OnClickListener getPositiveListener() {
        return mPositiveListener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        mPositiveListener = positiveListener;
    }

    public DialogInterface.OnClickListener getNegativeListener() {
        return mNegativeListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        mNegativeListener = negativeListener;
    }

    public boolean isCancellable() {
        return mCancellable;
    }

    public void setCancellable(boolean cancellable) {
        mCancellable = cancellable;
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * Stored as given, with no check that it is one of the two toast lengths.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }
}
