/*
 * Flattens match days into typed rows in displayItems, records the row of every day header in
 * sectionPositions, and builds a holder per row type. A day index becomes a row through
 * sectionPositions, both in the picker opened from a header and in getPositionScrollOfIndexDate.
 * setListData does not redraw, so a redraw such as notifyChanged has to follow it. Each bind is
 * reported to the generate view listener, tagged with the column set by setPositionAdapterInTablet
 * or, on phones, with the row position.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.result.Result;
import pl.prinodex.polsatsport.fragment.ResultFragment;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Match results grouped by day: a date header (2), then one row per result (1). On phones the
 * first and second day are each followed by an ad (3), S1 then S2.
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its length caps the number of ad rows per rebuild: with two keys, days after the second get
     * no ad.
     */
    private static final String[] AD_KEYS = new String[]{"AD_KEY_S1_250", "AD_KEY_S2_250"};

    public ResultFragment fragment;
    private Context mContext;
    /**
     * Each row's type decides its holder and the class of its object: Days for 2, Result for 1 and
     * a String ad key for 3. onBindViewHolder casts on that basis.
     */
    private List<DisplayItem> displayItems = new ArrayList<>();
    /**
     * Picker entries; null until setListData runs.
     */
    private CharSequence[] mDateSelectedDialog;
    /**
     * Row position of each day's header, in day order.
     */
    private List<Integer> sectionPositions = new ArrayList<>();
    /**
     * Receives scroll targets from the date picker; while it is null, picks are ignored.
     */
    private ListAdapterListener listener;
    private GenerateViewAdapterListener generateViewAdapterListener;
    /**
     * Only read by notifyChanged; if it is never set, notifyChanged always redraws at once.
     */
    private RecyclerView mRecyclerView;
    /**
     * Column of this adapter in the tablet list, or -1 on phones. It is the position reported to
     * the generate view listener on tablets.
     */
    private int positionAdapterInTablet = -1;

    public ResultAdapter(Context context) {
        mContext = context;
    }

    /**
     * Rebuilds the rows. dateSelectedDialog holds one picker entry per day (on a tablet, per
     * column of the outer list). It calls no notify method itself.
     */
    public void setListData(List<Days> listData, CharSequence[] dateSelectedDialog) {
        mDateSelectedDialog = dateSelectedDialog;
        // Built in locals and assigned at the end, so both fields are replaced together.
        List<DisplayItem> displayItems = new ArrayList<>();
        List<Integer> sectionPositions = new ArrayList<>();
        // Counts the ads added in this rebuild and indexes AD_KEYS.
        int adIndex = 0;
        // A null listData, or a day whose results are null, throws NullPointerException here or in
        // the inner loop.
        for (Days day : listData) {
            // Taken before the header is added, so it equals the header's row. On a phone, three
            // days with 2, 1 and 0 results give headers at 0, 4 and 7, results at 1, 2 and 5, and
            // ads at 3 and 6, eight rows in all. On a tablet the same days give [0, 3, 5] and six
            // rows.
            sectionPositions.add(displayItems.size());
            displayItems.add(new DisplayItem(2, day));
            for (Result result : day.results) {
                displayItems.add(new DisplayItem(1, result));
            }
            // isTablet is checked for each day; on tablets no ad row is ever added.
            if (!PolsatApplication.isTablet() && adIndex < AD_KEYS.length) {
                displayItems.add(new DisplayItem(3, AD_KEYS[adIndex++]));
            }
        }
        this.sectionPositions = sectionPositions;
        this.displayItems = displayItems;
    }

    public void setListener(ListAdapterListener listener) {
        this.listener = listener;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener generateViewAdapterListener) {
        this.generateViewAdapterListener = generateViewAdapterListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setPositionAdapterInTablet(int positionAdapterInTablet) {
        this.positionAdapterInTablet = positionAdapterInTablet;
    }

    /**
     * Row of the header of the day at indexDate, or -1 when there is no such day.
     */
    public int getPositionScrollOfIndexDate(int indexDate) {
        // With sectionPositions [0, 4, 7], index 1 gives 4, while 3 or -1 give -1.
        if (indexDate < 0 || indexDate >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(indexDate);
    }

    /**
     * Redraws now, or just after the current layout pass when the list is laying out, where a
     * notify would throw.
     */
    public void notifyChanged() {
        // isComputingLayout tells whether the RecyclerView is in a layout pass. Posting queues the
        // notify on the view's thread, so it runs once the current pass has returned.
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only the ad rows, so each shows its ad again.
     */
    public void notifyAdViewChange() {
        // Ad rows are found by scanning types, so on tablets, which have none, nothing is redrawn.
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i).type == 3) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, so each holder class is only reused for rows of
        // its own kind.
        return displayItems.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new SectionViewHolder(inflater.inflate(R.layout.item_live_section, parent, false));
        } else if (viewType == 3) {
            return new AdViewHolder(inflater.inflate(R.layout.adview_all, parent, false));
        }
        // Any type other than 2 or 3, which here means 1, gets a result row.
        return new ViewHolder(inflater.inflate(R.layout.item_result, parent, false));
    }

    /**
     * Every bound row is reported to the generate view listener, with this adapter's column on
     * tablets and the row position on phones.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = displayItems.get(position).object;
        if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bindViews((Days) object);
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bindViews((String) object);
        } else if (holder instanceof ViewHolder) {
            // The last result of a day, followed by a header, an ad or nothing, closes the day
            // with a shadow and a spacer instead of a divider line.
            boolean isLastOfDay = position + 1 >= displayItems.size() || displayItems.get(position + 1).type != 1;
            ((ViewHolder) holder).bindViews((Result) object, isLastOfDay);
        }
        if (generateViewAdapterListener != null) {
            // Called after the holder is filled, so the listener receives a populated itemView. A
            // negative positionAdapterInTablet, which is the default -1, selects the row position
            // instead.
            generateViewAdapterListener.generateViewsSuccessfully(this, positionAdapterInTablet >= 0 ? positionAdapterInTablet : position, holder.itemView);
        }
    }

    /**
     * On tablets the chosen index is passed on unchanged, as the column to show. Otherwise it
     * becomes the row of that day's header.
     */
    private void showSelectDateDialog(String defaultValue) {
        DialogUtils.showSelectDateDialog(mContext, mContext.getResources().getString(R.string.dialog_select_date_title), mDateSelectedDialog, defaultValue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picks made while no listener is set do nothing.
                if (listener == null) {
                    return;
                }
                if (PolsatApplication.isTablet()) {
                    listener.needScrollToPosition(which);
                } else if (which < sectionPositions.size()) {
                    listener.needScrollToPosition(sectionPositions.get(which));
                }
            }
        });
    }

    /**
     * Date header of a day. Tapping it opens the day picker, preselected with this date.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        @FontAutoScale
        public TextView tvSectionTitle;
        @BindView(R.id.imgCalendar)
        ImageView imgCalendar;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.v_line)
        View vLine;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // Must come before the lines below, which use imgCalendar and tvSectionTitle as filled
            // by this bind.
            ButterKnife.bind(this, itemView);
            TalkBackUtils.setHeadingRole(itemView);
            imgCalendar.setContentDescription(mContext.getString(R.string.open_select_day_dialog_box));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the date text as currently shown, so a recycled header preselects the
                    // day it now displays.
                    showSelectDateDialog(tvSectionTitle.getText().toString());
                }
            });
        }

        public void bindViews(Days day) {
            // Colours are reapplied on every bind, so recycled rows follow the current theme.
            uiMode();
            tvSectionTitle.setText(day.displayDate);
            FontManager.bind(this);
        }

        public void uiMode() {
            vLine.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.gray_low, R.color.gray_low_dark_mode));
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            tvSectionTitle.setTextColor(ThemeUtils.getColor(mContext, R.color.blue_contrast, R.color.blue_dark_mode));
            imgCalendar.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.calendar));
        }
    }

    /**
     * One match: discipline and round, "NA ŻYWO" while it is played, start time, both teams with
     * their images, and the score once there is one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.txtDiscipline)
        @FontAutoScale
        public TextView txtDiscipline;
        @BindView(R.id.button_red)
        @FontAutoScale
        public TextView txtLive;
        @BindView(R.id.txt_blue)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.imgTeam1)
        ImageView imgTeam1;
        @BindView(R.id.team1Name)
        @FontAutoScale
        public TextView team1Name;
        @BindView(R.id.result_text)
        @FontAutoScale
        public TextView txtResult;
        @BindView(R.id.team2Name)
        @FontAutoScale
        public TextView team2Name;
        @BindView(R.id.imgTeam2)
        ImageView imgTeam2;
        @BindView(R.id.divider_line)
        View dividerLine;
        @BindView(R.id.divider_shadow)
        View dividerShadow;
        @BindView(R.id.divider_space)
        View dividerSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViews(Result result, boolean isLastOfDay) {
            uiMode();
            FontManager.bind(this);
            // Discipline "Tennis" with round "Final" shows "Tennis, Final"; a null or empty round
            // shows the discipline alone.
            txtDiscipline.setText(TextUtils.isEmpty(result.round) ? result.discipline : result.discipline + ", " + result.round);
            // The label is always set and only its visibility depends on result.live, so a
            // recycled row never keeps a stale visibility.
            txtLive.setText(R.string.NAZYWO);
            txtLive.setVisibility(result.live ? View.VISIBLE : View.GONE);
            txtTime.setText(DateTimeUtils.convertTo_HHmm(result.ts));
            team1Name.setText(result.team1);
            team2Name.setText(result.team2);
            // A null or empty score shows "-", which also goes into the content description below.
            txtResult.setText(TextUtils.isEmpty(result.score) ? "-" : result.score);
            // Calling into again on a recycled ImageView makes Glide cancel the earlier load for
            // it. Using the application context ties the requests to the app's lifetime rather
            // than to a screen's.
            Glide.with(PolsatApplication.getAppContext()).load(result.team1_image).into(imgTeam1);
            Glide.with(PolsatApplication.getAppContext()).load(result.team2_image).into(imgTeam2);
            // Accessibility services read the row as one description built from discipline, time,
            // first team, score and second team; the live label is not part of it.
            itemView.setContentDescription(txtDiscipline.getText() + ", " + txtTime.getText() + ", " + team1Name.getText() + ", " + txtResult.getText() + ", " + team2Name.getText());

            // Exactly one style is shown: the divider line inside a day, or the shadow and spacer
            // after its last result.
            dividerLine.setVisibility(isLastOfDay ? View.GONE : View.VISIBLE);
            dividerShadow.setVisibility(isLastOfDay ? View.VISIBLE : View.GONE);
            dividerSpace.setVisibility(isLastOfDay ? View.VISIBLE : View.GONE);
        }

        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.white, R.color.white_dark_mode));
            txtDiscipline.setTextColor(ThemeUtils.getColor(mContext, R.color.gray_normal, R.color.gray_normal_dark_mode));
            txtLive.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtLive.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.live_red, R.color.live_red_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(mContext, R.color.live_blue, R.color.live_blue_dark_mode));
            team1Name.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            team2Name.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            txtResult.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            dividerLine.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.gray_low, R.color.gray_low_dark_mode));
            // Unlike the colours above, the shadow uses a single drawable resource.
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.toolbar_shadow));
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the background, then hands the ad key and rootLayout to the shared AdManager
         * instance; notifyAdViewChange reruns this for every ad row.
         */
        public void bindViews(String adKey) {
            rootLayout.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.main_background, R.color.main_background_dark_mode));
            AdManager.getInstance().displayAd(adKey, rootLayout);
        }
    }

    /**
     * Immutable pair of a row type and its data. The object's class must match the type, since
     * onBindViewHolder casts it.
     */
    private static class DisplayItem {
        final int type;
        final Object object;

        DisplayItem(int type, Object object) {
            this.type = type;
            this.object = object;
        }
    }
}
