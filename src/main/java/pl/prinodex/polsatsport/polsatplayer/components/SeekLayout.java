/*
 * Shows touch-seek feedback in the player: a time text and an amount text from the seek_info
 * layout. init, which every constructor calls, inflates the layout, binds both text views and
 * gives this view wrap-content params pinned to the parent's bottom. Callers then push both
 * strings at once through setText.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.prinodex.polsatsport.R;

/**
 * Shows seek information in the player.
 */
public class SeekLayout extends RelativeLayout {
    private TextView mTime;

    private TextView mHowMuch;

    public SeekLayout(Context context) {
        super(context);
        init();
    }

    public SeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.seek_info, this, false);

        setViews(view);
        addView(view);

        LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which switches the bottom alignment rule on.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        setLayoutParams(params);
    }

    private void setViews(View view) {
        mTime = (TextView) view.findViewById(R.id.touch_seek_time);
        mHowMuch = (TextView) view.findViewById(R.id.touch_seek_howmuch);
    }

    /**
     * Each text view is updated only if it was found in the layout, so a layout missing one of the
     * ids still updates the other.
     */
    public void setText(String time, String howMuch) {
        if (mHowMuch != null) {
            mHowMuch.setText(howMuch);
        }
        if (mTime != null) {
            mTime.setText(time);
        }
    }
}
