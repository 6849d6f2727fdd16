/*
 * Turns a list of programme days into flat rows: each day adds a type 2 header row holding its
 * date, then one type 1 row per ProgramItem, every row tagged with its index. sectionPositions
 * keeps the header rows, so a day picked in the dialog becomes a scroll target for
 * itemClickListener. setProgramDays replaces rows and positions together before redrawing.
 * onCreateView supplies holders for the two types and hands any other type to the parent adapter.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.fragment.LiveFragment;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Live transmissions: per day a date header, then that day's programmes. Tapping a header opens a
 * day picker over the dates given with the days.
 */
public class LiveAdapter extends TVProgramAdapter2 {

    /**
     * Picker entries, null until setProgramDays runs. On phones the chosen index also indexes
     * sectionPositions, so the entries have to follow day order.
     */
    private CharSequence[] mDateSelectedDialog;
    /**
     * Row position of each day's header, in day order.
     */
    private List<Integer> sectionPositions = new ArrayList<>();

    public LiveAdapter(Context context) {
        super(context);
    }

    public void setFragment(LiveFragment fragment) {
        // Stores into the fragment field inherited from the parent adapter.
        this.fragment = fragment;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        // Only forwards to the parent's setGenerateViewListener.
        setGenerateViewListener(listener);
    }

    /**
     * Rebuilds the rows and redraws. dateSelectedDialog holds the picker entries; on a tablet they
     * name the columns of the outer list.
     */
    public void setProgramDays(List<ProgramDay> programDays, CharSequence[] dateSelectedDialog) {
        mDateSelectedDialog = dateSelectedDialog;
        // Built in local lists and assigned at the end, so the fields are replaced whole rather
        // than edited in place.
        List<ListViewItem> listItems = new ArrayList<>();
        List<Integer> sectionPositions = new ArrayList<>();
        for (ProgramDay day : programDays) {
            // The index is the row count before adding, which is the row this header takes. Two
            // days with 2 and 3 items give headers at 0 and 3, items at 1, 2 and 4 to 6, seven
            // rows in all, and sectionPositions [0, 3].
            ListViewItem section = new ListViewItem(2, listItems.size());
            section.date = day.date;
            sectionPositions.add(section.index);
            listItems.add(section);

            // A day with no items still gets its header; an empty list of days gives no rows at
            // all.
            for (ProgramItem item : day.program_items) {
                ListViewItem listViewItem = new ListViewItem(1, listItems.size());
                listViewItem.programItem = item;
                listItems.add(listViewItem);
            }
        }
        // Both fields change before the redraw, so a picker choice made afterwards maps onto the
        // rows now shown.
        this.sectionPositions = sectionPositions;
        this.listItems = listItems;
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row reruns FontManager.bind in each holder, which applies the new text size.
     */
    public void notifyTextSizeChanged() {
        // One notifyItemChanged per row; with no rows nothing is redrawn.
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int type) {
        // Header rows use item_live_section, the same layout ResultAdapter uses for its date
        // headers.
        if (type == 2) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_section, parent, false));
        }
        if (type == 1) {
            return new ProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false));
        }
        return super.onCreateView(parent, type);
    }

    /**
     * On tablets the chosen index is passed on unchanged, as the column to show. Otherwise it
     * becomes the row of that day's header.
     */
    private void showSelectDateDialog(String defaultValue) {
        DialogUtils.showSelectDateDialog(context, context.getResources().getString(R.string.dialog_select_date_title), mDateSelectedDialog, defaultValue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener the choice is dropped.
                if (itemClickListener == null) {
                    return;
                }
                if (PolsatApplication.isTablet()) {
                    itemClickListener.needScrollToPosition(which);
                } else if (which < sectionPositions.size()) {
                    itemClickListener.needScrollToPosition(sectionPositions.get(which));
                }
            }
        });
    }

    /**
     * Date header row. Tapping it opens the day picker, preselected with this header's date.
     */
    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.tv_date)
        @FontAutoScale
        public TextView tvSectionTitle;

        @BindView(R.id.imgCalendar)
        ImageView imgCalendar;

        @BindView(R.id.ll_bg)
        LinearLayout llBackground;

        @BindView(R.id.v_line)
        View vLine;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Marks the row as a heading for accessibility through TalkBackUtils.
            TalkBackUtils.setHeadingRole(itemView);
            imgCalendar.setContentDescription(context.getString(R.string.open_select_day_dialog_box));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the header text at tap time, which is the date from the last bindItem,
                    // so a recycled holder preselects its current day.
                    showSelectDateDialog(tvSectionTitle.getText().toString());
                }
            });
        }

        @Override
        public void bindItem(ListViewItem item) {
            // Colours are set on every bind, so a recycled header follows the current theme.
            uiMode();
            tvSectionTitle.setText(item.date);
            FontManager.bind(this);
        }

        @Override
        public void uiMode() {
            vLine.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_low, R.color.gray_low_dark_mode));
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            tvSectionTitle.setTextColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_dark_mode));
            imgCalendar.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.calendar));
        }
    }
}
