/*
 * Shows the player's settings as a popup list that switches between a main menu, a subcategory
 * list and a standalone quality list. onCreateView reads the settings type from the arguments,
 * inflates a matching layout, finds the views, wires the listeners and fills the list through
 * updateScreen. updateScreen sets the title bar and hands items built by PlayerSettingsManager to
 * the nested adapter. Row clicks go through one shared listener: main rows open their subcategory,
 * and subcategory rows are reported to the manager before the list is rebuilt. mScreenState
 * records which list is shown and decides what back and item clicks do, while on tablets a nested
 * layout manager sizes the list to its rows.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;

public class PlayerSettingsFragment extends Fragment {

    private final static String mTag = "PlayerSettingsFragment";
    private final static boolean mShowDebug = false;

    private PlayerSettingsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ImageView mCloseImageView;
    private ImageView mBackImageView;
    private View mMainView;
    private TextView mTitleTextView;
    private View mTitleBarContentView;
    private View mTitleBarDividerView;
    /**
     * Which list is on screen; it is set only by updateScreen and read by the back and item
     * listeners.
     */
    private SCREEN_STATE mScreenState = SCREEN_STATE.MAIN;
    /**
     * Taken from the arguments in getBundle; it picks the layout, the first list shown, the
     * per-row dividers and the phone height rule.
     */
    private int mSettingsType = PlayerSettingsManager.SETTING_TYPE_MAIN;
    private int mIndicattorType = PlayerSettingsManager.INDICATOR_TYPE_BOTTOM;

    public enum SCREEN_STATE {
        MAIN, SUBCATEGORY, SUB_WITHOUT_TITLE
    }

    private View.OnClickListener mCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closing goes through the manager so it drops its fragment reference and notifies its
            // visibility listener.
            PlayerSettingsManager.getInstance().hide(getActivity());
        }
    };

    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back only acts from a subcategory; in the main list or the titleless quality list a
            // tap does nothing.
            if (SCREEN_STATE.SUBCATEGORY.equals(mScreenState)) {
                updateScreen(SCREEN_STATE.MAIN, R.string.player_settings_title,
                        PlayerSettingsManager.getInstance().getMainSettingsItmes(getActivity()));
            }
        }
    };

    private View.OnClickListener mOnItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item was stored on the row as its tag in onBindViewHolder.
            PlayerSettingsItem item = (PlayerSettingsItem) v.getTag();

            // A main row's own title names the subcategory to open, which updateSubcategory
            // matches against the resource titles.
            if (PlayerSettingsItem.TYPE.MAIN.equals(item.getType())) {
                updateSubcategory(item.getTitle());
            } else if (PlayerSettingsItem.TYPE.SUBCATEGORY.equals(item.getType())) {
                // The listener is told first, then the same list is rebuilt from the manager's
                // current values so the check marks follow them.
                onSubcategoryItemClicked(item);
                updateSubcategory(item.getParentTitle());
                // In the quality popup a choice also closes the popup, after a 200 ms delay posted
                // on the root view.
                if (SCREEN_STATE.SUB_WITHOUT_TITLE.equals(mScreenState)) {
                    mMainView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PlayerSettingsManager.getInstance().hide(getActivity());
                        }
                    }, 200);
                }
            }
        }
    };

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without the key getInt returns 0, which matches neither type, so the main layout is
            // inflated and init shows no list.
            mSettingsType = bundle.getInt(PlayerSettingsManager.SETTINGS_TYPE_KEY);
            mIndicattorType = bundle.getInt(PlayerSettingsManager.INDICATOR_TYPE_KEY,
                    PlayerSettingsManager.INDICATOR_TYPE_BOTTOM);
        }
    }

    private void init() {
        switch (mSettingsType) {
        case PlayerSettingsManager.SETTING_TYPE_MAIN:
            updateScreen(SCREEN_STATE.MAIN, R.string.player_settings_title,
                    PlayerSettingsManager.getInstance().getMainSettingsItmes(getActivity()));
            break;

        case PlayerSettingsManager.SETTING_TYPE_QUALITY:
            updateScreen(SCREEN_STATE.SUB_WITHOUT_TITLE, R.string.player_settings_quality,
                    PlayerSettingsManager.getInstance().getQualitySettingsItmes(getActivity()));
            break;

        default:
            break;
        }

        // The top indicator changes the background only on tablets; on phones the argument has no
        // effect.
        if (mIndicattorType == PlayerSettingsManager.INDICATOR_TYPE_TOP && ScreenUtils.isTablet()) {
            mMainView.setBackgroundResource(R.drawable.popup_top);
        }
    }

    private void onSubcategoryItemClicked(PlayerSettingsItem item) {
        PlayerSettingsManager.getInstance().notifyOnItemClickedListener(item);
    }

    private void setContent() {

        // Order matters: the listeners and init use the views found by setViews, and init fills
        // the mAdapter created there.
        setViews();
        setListeners();
        init();
    }

    private void setListeners() {
        mCloseImageView.setOnClickListener(mCloseListener);
        mBackImageView.setOnClickListener(mBackListener);
    }

    private void setViews() {
        mRecyclerView = (RecyclerView) mMainView.findViewById(R.id.Player_Settings_RecyclerView);
        mCloseImageView = (ImageView) mMainView.findViewById(R.id.Player_Settings_Close_Button);
        mBackImageView = (ImageView) mMainView.findViewById(R.id.Player_Settings_Back_Button);
        mTitleTextView = (TextView) mMainView.findViewById(R.id.Player_Settings_Title_TextView);
        mTitleBarContentView = mMainView.findViewById(R.id.Player_Settings_Title_Bar_Content);
        mTitleBarDividerView = mMainView.findViewById(R.id.Player_Settings_Divider);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager;

        // On tablets the list is sized to the measured height of its items
        if (ScreenUtils.isTablet()) {
            layoutManager = new CustomLinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                    false);
        }

        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty; updateScreen swaps in the real list through updateItems.
        mAdapter = new PlayerSettingsAdapter(new ArrayList<PlayerSettingsItem>());
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void updateScreen(SCREEN_STATE state, int titleStringId,
            List<PlayerSettingsItem> items) {
        // Resolves the string resource and delegates to the String overload.
        updateScreen(state, getString(titleStringId), items);
    }

    /**
     * Maps a parent title back to its list, ignoring case: the first main item title opens the
     * screen size list in SUBCATEGORY state, and the quality title opens the quality list without
     * a title bar. Any other title leaves the screen as it is.
     */
    private void updateSubcategory(String parent) {
        final String mainItems[] = getActivity().getResources()
                .getStringArray(R.array.player_settings_main_items);
        final String quality = getActivity().getResources()
                .getString(R.string.player_settings_quality);
        if (mainItems[0].equalsIgnoreCase(parent)) {
            // The subcategory title is shown upper-cased, so a parent of Screen appears as SCREEN.
            updateScreen(SCREEN_STATE.SUBCATEGORY, parent.toUpperCase(),
                    PlayerSettingsManager.getInstance().getSubScreenSettingsItmes(getActivity()));
        } else if (quality.equalsIgnoreCase(parent)) {
            updateScreen(SCREEN_STATE.SUB_WITHOUT_TITLE, quality,
                    PlayerSettingsManager.getInstance().getQualitySettingsItmes(getActivity()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read before inflating, since the settings type picks the layout.
        getBundle();

        if (mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) {
            mMainView = inflater.inflate(R.layout.fragment_player_settings_quality, container,
                    false);
        } else {
            mMainView = inflater.inflate(R.layout.fragment_player_settings, container, false);
        }

        setContent();
        return mMainView;
    }

    private void updateScreen(SCREEN_STATE state, String title, List<PlayerSettingsItem> items) {
        mScreenState = state;

        switch (state) {
        case MAIN:
            mTitleBarDividerView.setVisibility(View.VISIBLE);
            mTitleBarContentView.setVisibility(View.VISIBLE);
            mBackImageView.setVisibility(View.GONE);
            break;
        case SUBCATEGORY:
            mTitleBarDividerView.setVisibility(View.VISIBLE);
            mTitleBarContentView.setVisibility(View.VISIBLE);
            mBackImageView.setVisibility(View.VISIBLE);
            break;
        // The titleless state hides the divider and title bar but leaves the back button's
        // visibility as it was.
        case SUB_WITHOUT_TITLE:
            mTitleBarDividerView.setVisibility(View.GONE);
            mTitleBarContentView.setVisibility(View.GONE);

        default:
            break;
        }
        // The title text is set even when the title bar is hidden.
        mTitleTextView.setText(title);

        // On phones the quality list gets a fixed height of 55dp per item
        if (!ScreenUtils.isTablet()) {
            // For example, three quality items give 3 × 55 = 165 dp, converted to pixels, as the
            // list height; the width is the converted screen width.
            if (mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ScreenUtils.dpToPx(ScreenUtils.getScreenWidth()),
                        ScreenUtils.dpToPx(items.size() * 55));
                mRecyclerView.setLayoutParams(params);
            }
        }

        // A null or empty list keeps whatever the adapter showed before.
        if (items != null && items.size() > 0) {
            mAdapter.updateItems(items);
        }
    }


    /**
     * Binds PlayerSettingsItem rows into MainItemViewHolder; rows look different by item type and
     * by the fragment's settings type.
     */
    public class PlayerSettingsAdapter extends RecyclerView.Adapter<MainItemViewHolder> {


        public List mItems;

        public PlayerSettingsAdapter(List<PlayerSettingsItem> items) {
            super();
            mItems = items;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            if (mItems != null && mItems.size() > 0)
                return mItems.size();
            return 0;
        }

        public void updateItems(List<PlayerSettingsItem> items) {
            // Replaces the list reference rather than its contents and redraws every row.
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MainItemViewHolder holder, int position) {
            PlayerSettingsItem item = (PlayerSettingsItem) mItems.get(position);

            // Stored so the shared click listener can recover the item.
            holder.mMainView.setTag(item);

            // In the quality popup every row but the last shows a divider, so with 3 items only
            // position 2 hides it; INVISIBLE keeps the row's height.
            if (mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) {
                if (mItems.size() == position + 1) {
                    holder.mDivider.setVisibility(View.INVISIBLE);
                } else {
                    holder.mDivider.setVisibility(View.VISIBLE);
                }
            }

            switch (item.getType()) {
            // Main rows show the current value as state text and an arrow to the subcategory,
            // never the check mark.
            case MAIN:
                holder.mTitleTextView.setText(item.getTitle());

                holder.mStateTextView.setVisibility(View.VISIBLE);
                holder.mStateTextView.setText(item.getState());
                holder.mNextArrow.setVisibility(View.VISIBLE);
                holder.mSelectedSign.setVisibility(View.GONE);
                holder.mTitleTextView.setEnabled(false);
                break;

            // Subcategory rows hide the state text and show the check mark and an enabled title
            // only on the selected option.
            case SUBCATEGORY:
                holder.mTitleTextView.setText(item.getTitle());
                holder.mStateTextView.setVisibility(View.INVISIBLE);
                holder.mStateTextView.setText(item.getState());
                holder.mNextArrow.setVisibility(View.GONE);
                if (item.isSelected()) {
                    holder.mSelectedSign.setVisibility(View.VISIBLE);
                    holder.mTitleTextView.setEnabled(true);
                } else {
                    holder.mSelectedSign.setVisibility(View.INVISIBLE);
                    holder.mTitleTextView.setEnabled(false);
                }
                break;

            default:
                break;
            }
        }

        @Override
        public MainItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.player_settings_item, parent, false);

            MainItemViewHolder viewHolder = new MainItemViewHolder(itemView);

            // All rows share one listener, which tells rows apart only by the tag set in
            // onBindViewHolder.
            viewHolder.mMainView.setOnClickListener(mOnItemListener);

            return viewHolder;
        }
    }


    /**
     * Measures the RecyclerView as the sum of its rows along the orientation, so the tablet popup
     * wraps its content unless the spec is exact.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        /**
         * Scratch pair reused for every row: index 0 holds the width and index 1 the height, both
         * including margins.
         */
        private int[] mMeasuredDimension = new int[2];

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        

        /**
         * Gets the view for the position from the recycler and measures it against the given specs
         * less the padding. It then writes the size plus margins into measuredDimension and gives
         * the view back to the recycler.
         */
        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                int heightSpec, int[] measuredDimension) {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {


            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            int width = 0;
            int height = 0;
            // Vertical example: three rows 48 px high and 300 px wide give a height of 144 and a
            // width of 300; the cross-axis size comes only from the first row.
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i,
                        View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);

                if (getOrientation() == HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }
            // An EXACTLY spec replaces the summed width; AT_MOST and UNSPECIFIED keep the summed
            // value.
            switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
            }

            // Height follows the same rule as width.
            switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
            }
            setMeasuredDimension(width, height);
        }
    }

}
