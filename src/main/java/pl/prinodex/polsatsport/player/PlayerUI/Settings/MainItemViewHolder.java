/*
 * RecyclerView holder for one row of the player settings list. It looks up the row's title, state
 * text, arrow, selected mark and divider once, so binding can set them directly.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.prinodex.polsatsport.R;

public class MainItemViewHolder extends RecyclerView.ViewHolder {

    public View mMainView;

    public TextView mTitleTextView;
    public TextView mStateTextView;

    public ImageView mNextArrow;
    public ImageView mSelectedSign;

    public View mDivider;


    /**
     * Any id missing from the inflated row leaves its field null, so the row layout must contain
     * all six.
     */
    public MainItemViewHolder(View itemView) {
        super(itemView);

        mMainView = itemView.findViewById(R.id.player_settings_item_content);
        mTitleTextView = itemView.findViewById(R.id.player_settings_item_title);
        mStateTextView = itemView.findViewById(R.id.player_settings_item_state);

        mNextArrow = itemView.findViewById(R.id.player_settings_item_next_arrow);
        mSelectedSign = itemView.findViewById(R.id.player_settings_item_selected_sign);

        mDivider = itemView.findViewById(R.id.player_settings_item_divider);

    }
}
