/*
 * Shows notification entries grouped under titled sections in a RecyclerView, flattening them into
 * one position range where each section is a header row followed by its items.
 * allItemsToShowWithoutTitles holds the items of every section in titles order, so positions are
 * mapped by walking titles and counting items plus one header per section. onCreateViewHolder
 * picks the header or item layout from getItemViewType, and onBindViewHolder fills either the
 * section title or the themed item row.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TVProgramNotificationAdapter extends RecyclerView.Adapter<TVProgramNotificationAdapter.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_SECTION = 2;
    private static final int VIEW_TYPE_ITEM = 1;
    private Context mContext;
    /**
     * Section title to its items; every title in titles must be a key here, since the position
     * helpers call size() on its list.
     */
    private HashMap<String, ArrayList<BaseData>> mData;
    /**
     * Items of every section concatenated in titles order; rebuilt from mData after each addData.
     */
    private ArrayList<BaseData> allItemsToShowWithoutTitles;
    private ArrayList<String> titles;

    public TVProgramNotificationAdapter(Context context, HashMap<String, ArrayList<BaseData>> data) {
        this.mData = data;
        this.mContext = context;
        // Section order follows the iteration order of data's keys; every list value must be
        // non-null or the addAll below throws.
        this.titles = new ArrayList<>(data.keySet());
        this.allItemsToShowWithoutTitles = new ArrayList<>();
        for (String key : titles) {
            allItemsToShowWithoutTitles.addAll(data.get(key));
        }
    }

    public TVProgramNotificationAdapter(Context context) {
        this.mData = new HashMap<>();
        this.allItemsToShowWithoutTitles = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * Appends items to an existing section or creates a new section at the end of the order. A new
     * section stores the caller's list itself, so later appends to that title also change the
     * caller's list.
     */
    public void addData(String title, ArrayList<BaseData> data) {
        if (data == null) {
            return;
        }

        if (mData.get(title) != null) {
            ArrayList<BaseData> _list = mData.get(title);
            _list.addAll(data);
            mData.put(title, _list);
        } else {
            titles.add(title);
            mData.put(title, data);
        }

        // The flat list is rebuilt from scratch so its order stays aligned with titles.
        allItemsToShowWithoutTitles.clear();
        for (String key : titles) {
            allItemsToShowWithoutTitles.addAll(mData.get(key));
        }
    }

    /**
     * Adds each section's size plus one for its header until the running total passes position.
     * With sections A (2 items) and B (3 items) the totals are 3 then 7, so position 4 gives B and
     * positions 7 and above give "".
     */
    public String getHeaderTitle(int position) {
        int totalItems = 0;
        for (String i : titles) {
            totalItems += getTotalItemsOfSection(i) + 1; // Add header items
            if (position < totalItems) {
                return i;
            }
        }
        return "";

    }

    /**
     * position counts header rows too; it is translated into an index in the flat item list.
     */
    public BaseData getItem(int position) {
        return allItemsToShowWithoutTitles.get(getRelativePosition(position));
    }

    @Override
    public int getItemCount() {
        // One row per item plus one header row per section.
        return allItemsToShowWithoutTitles.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderSection(position)) {
            return VIEW_TYPE_SECTION;
        }

        return VIEW_TYPE_ITEM;

    }

    /**
     * Turns an item row's adapter position into its index in allItemsToShowWithoutTitles by
     * subtracting the headers at or before it. With A (2 items) and B (3 items): position 1 gives
     * 0; position 4 passes the first bound of 3, reaches 7 with two sections counted, and gives 2,
     * the first item of B.
     */
    public int getRelativePosition(int position) {

        int totalSections = getTotalSections();
        int section = 0;
        int previousPosition = 0;
        for (int i = 0; i < totalSections; i++) {
            section++;
            previousPosition += getTotalItemsOfSection(titles.get(i)) + 1;

            if (position <= previousPosition) {
                return position - section;
            }
        }

        // Reached only when position lies past every section.
        return position - previousPosition;
    }

    public int getTotalItemsOfSection(String title) {
        return mData.get(title).size();
    }

    public int getTotalSections() {
        return titles.size();
    }

    /**
     * True for the row right after a header: with A (2 items) and B (3 items), headers sit at 0
     * and 3, so positions 1 and 4 return true.
     */
    public boolean isFistItemOfSection(int position) {
        int totalSections = getTotalSections();
        int currentPostition = 0;
        for (int i = 0; i < totalSections; i++) {
            if (currentPostition == position - 1) { // Position bigger because of header
                return true;
            }
            currentPostition++;
            currentPostition += getTotalItemsOfSection(titles.get(i));
        }
        return false;
    }

    /**
     * Each step moves past one header and that section's items, so currentPostition lands on each
     * header in turn.
     */
    public boolean isHeaderSection(int position) {
        int totalSections = getTotalSections();
        int currentPostition = 0;
        for (int i = 0; i < totalSections; i++) {
            if (currentPostition == position) {
                return true;
            }
            currentPostition++;
            currentPostition += getTotalItemsOfSection(titles.get(i));
        }
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // Header rows are themed before the title is set; the title comes from the section
            // whose range contains position.
            holder.uiMode();
            ((HeaderViewHolder) holder).txtSectionTtile.setText(getHeaderTitle(position));

        } else if (holder instanceof ItemViewHolder) {
            // position is stored before bindNavItem because the divider check inside it reads this
            // field.
            holder.position = position;
            holder.itemData = getItem(position);
            holder.bindNavItem(getItem(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_notification_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_notification, parent, false);
            return new ItemViewHolder(itemView);
        }
        return null;

    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public BaseData itemData;

        public ViewHolder(View view) {
            super(view);
            // bind looks up the binding for the runtime class of this, so a subclass's @BindView
            // fields are already filled when its constructor continues after super.
            ButterKnife.bind(this, view);
        }

        public abstract void bindNavItem(BaseData itemData);

        public abstract void uiMode();

    }

    public class HeaderViewHolder extends TVProgramNotificationAdapter.ViewHolder {
        @BindView(R.id.txtSectionTitle)
        TextView txtSectionTtile;
        @BindView(R.id.root_layout)
        LinearLayout llBackground;
        @BindView(R.id.v_line)
        View vLine;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNavItem(BaseData itemData) {

        }

        @Override
        public void uiMode() {
            txtSectionTtile.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.main_text, R.color.main_text_dark_mode));
            llBackground.setBackgroundColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.white, R.color.white_dark_mode));
            vLine.setBackgroundColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.gray_normal, R.color.gray_normal_dark_mode));
        }
    }

    public class ItemViewHolder extends TVProgramNotificationAdapter.ViewHolder {
        @BindView(R.id.btnSub)
        ImageButton btnSub;
        @BindView(R.id.btnPlus)
        ImageButton btnPlus;
        @BindView(R.id.btnRemove)
        ImageButton btnTrash;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txt_title)
        CustomTextView txt_title;
        @BindView(R.id.txt_time)
        CustomTextView txt_time;
        @BindView(R.id.txt_note)
        CustomTextView txt_note;
        @BindView(R.id.txt_repeat)
        CustomTextView txt_repeat;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.lineView)
        View lineView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Decrements the two-digit counter, stopping at 0; values under 10 get a leading zero,
            // e.g. 10 becomes "09". The counter text must parse as an integer or parseInt throws.
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int progress = Integer.parseInt(txtTime.getText().toString());
                    if (progress > 0) {
                        progress -= 1;
                        String paddedCount = (progress < 10 ? "0" : "") + progress;
                        txtTime.setText(paddedCount);

                    }
                }
            });
            // Increments with no upper bound, padding the same way: "08" becomes "09" and "09"
            // becomes "10".
            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int progress = Integer.parseInt(txtTime.getText().toString()) + 1;
                    String paddedCount = (progress < 10 ? "0" : "") + progress;
                    txtTime.setText(paddedCount);
                }
            });

            // The handler only shows a short toast; it does not touch the adapter data.
            btnTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(TVProgramNotificationAdapter.this.mContext, "Delete", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void bindNavItem(BaseData itemData) {
            // Theme colours and icons are reapplied on every bind so a recycled row matches the
            // current mode.
            uiMode();

            // The divider is hidden on the first item under a header and shown on the rest.
            if (isFistItemOfSection(position)) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.white, R.color.white_dark_mode));
            lineView.setBackgroundColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.gray_normal, R.color.gray_normal_dark_mode));
            txt_time.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.main_text, R.color.main_text_dark_mode));
            txt_title.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.main_text, R.color.main_text_dark_mode));
            txt_repeat.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.gray_normal, R.color.gray_normal_dark_mode));
            btnSub.setImageDrawable(ThemeUtils.getDrawable(TVProgramNotificationAdapter.this.mContext, R.drawable.button_minus));
            txtTime.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.main_text, R.color.main_text_dark_mode));
            btnPlus.setImageDrawable(ThemeUtils.getDrawable(TVProgramNotificationAdapter.this.mContext, R.drawable.button_plus_black));
            txt_note.setTextColor(ThemeUtils.getColor(TVProgramNotificationAdapter.this.mContext, R.color.main_text, R.color.main_text_dark_mode));
            btnTrash.setImageDrawable(ThemeUtils.getDrawable(TVProgramNotificationAdapter.this.mContext, R.drawable.button_trash));
        }
    }
}
