/*
 * Builds and renders the phone TV schedule for one selected channel at a time, on top of the
 * shared schedule adapter it extends. setTVProgramList stores all stations. changeCurrentChannel
 * then flattens the chosen station's days into rows and replaces the inherited item list: a
 * channel-picker row first, then for each day a date header, its programme rows and, for up to
 * four days, an ad row. Tapping a channel cell rebuilds that list, refreshes the picker and
 * reports the view for audience measurement. Tapping a date header opens a chooser that scrolls to
 * the picked day through the header rows kept in categoryItem.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ListTVChannelAdapter;
import pl.prinodex.polsatsport.adapter.TVProgramAdapter2;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TVProgramPhoneAdapter extends TVProgramAdapter2 {

    /**
     * Header rows of the current channel, one per day in getProgramDays order. Each
     * changeCurrentChannel call clears and refills it, and showSelectDateDialog indexes it by day
     * position.
     */
    private ArrayList<ListViewItem> categoryItem = new ArrayList<>();
    /**
     * All stations as passed to setTVProgramList. This must be set before changeCurrentChannel
     * runs or a channel row is bound, since both read it directly.
     */
    private List<TVStation> originListTvProgram;
    /**
     * Picker adapter that holds the selected station index. The first changeCurrentChannel call
     * creates it, and getCurrentChannelSelected returns 0 while it is still null.
     */
    private ListTVChannelAdapter adapter;
    /**
     * Station whose schedule is currently in listItems. The click handlers read it for reporting,
     * and the date dialog reads it for its list of days.
     */
    private TVStation currentDisplayingChannel;

    public TVProgramPhoneAdapter(Context context) {
        super(context);
    }

    /**
     * Rebuilds the rows for the station at position without notifying the RecyclerView, so callers
     * call notifyDataSetChanged afterwards. Row types are 3 for the channel picker, 2 for a day
     * header and 1 for a programme. For example, two days with two and one programmes give:
     * picker, header, programme, programme, ad S1 with slot 5, header, programme, ad S2 with slot
     * 6.
     */
    public void changeCurrentChannel(int position) {
        categoryItem.clear();
        currentDisplayingChannel = originListTvProgram.get(position);

        List<ProgramDay> listDays = currentDisplayingChannel.getProgramDays();

        List<ListViewItem> listItems = new ArrayList<>();
        int cellIndex = 1;
        // The channel-picker row always comes first, at index 0, so the cell indexes of schedule
        // rows start at 1.
        listItems.add(new ListViewItem(3, 0));

        if(adapter == null) {
            adapter = new ListTVChannelAdapter();
        }
        // The picker is refreshed with the full station list and then told which station is
        // selected. getCurrentChannelSelected later reports that index when the grid cells are
        // highlighted.
        adapter.setTvStationList(originListTvProgram, context);
        adapter.notifyDataSetChanged();
        adapter.setSelectedIndex(position);

        // Four ad slots, paired in order with the slot numbers 5 to 8 below. Each day consumes one
        // pair, so only the first four days get an ad row after their programmes.
        List<AdViewObject> adViewObjectList = new ArrayList<>();
        adViewObjectList.add(new AdViewObject(AdViewObject.PolsatAdType.S1));
        adViewObjectList.add(new AdViewObject(AdViewObject.PolsatAdType.S2));
        adViewObjectList.add(new AdViewObject(AdViewObject.PolsatAdType.S3));
        adViewObjectList.add(new AdViewObject(AdViewObject.PolsatAdType.S4));

        List<Integer> listAdPositions = new ArrayList<>();
        listAdPositions.add(5);
        listAdPositions.add(6);
        listAdPositions.add(7);
        listAdPositions.add(8);

        ListViewItem lastProgramItem = null;
        for (int i = 0; i < listDays.size(); i++) {
            ProgramDay day = listDays.get(i);

            ListViewItem section = new ListViewItem(2, cellIndex++);
            section.date = day.date;

            listItems.add(section);
            categoryItem.add(section);

            for (ProgramItem item : day.program_items) {
                item.generateEmissionDateTime();
                item.generateFinishTime();
                ListViewItem listViewItem = new ListViewItem(1, cellIndex++);
                listViewItem.programItem = item;
                listItems.add(listViewItem);

                // Links each programme row to the next programme, across day boundaries too, so
                // the last programme of one day points to the first programme of the next.
                if(lastProgramItem != null){
                    lastProgramItem.nextProgramItem = item;
                }

                lastProgramItem = listViewItem;
            }

            if(!adViewObjectList.isEmpty()) {
                AdViewObject ad = adViewObjectList.remove(0);

                AdItem adItem = new AdItem(ad, listAdPositions.remove(0), ++cellIndex);
                listItems.add(adItem);
            }
        }

        // The new list replaces the inherited rows in a single assignment.
        this.listItems = listItems;
    }

    /**
     * Returns 0, the first station, until changeCurrentChannel has created the picker adapter.
     */
    public int getCurrentChannelSelected() {
        if(adapter == null){
            return 0;
        }
        return adapter.getSelectedChannelIndex();
    }

    /**
     * Marks every row as changed one at a time so each is rebound and picks up the new text size.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).uiMode();
        }
        if (holder instanceof ProgramViewHolder) {
            ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
            // A programme row that sits directly above a day header, or is the last row, hides its
            // thin divider and shows shadow and spacing instead, closing that day's block. Other
            // programme rows show only the line.
            boolean isNextSection = position + 1 < getItemCount() ? isSection(position + 1) : true;
            programViewHolder.dividerLine.setVisibility(isNextSection ? View.GONE : View.VISIBLE);
            programViewHolder.dividerShadow.setVisibility(isNextSection ? View.VISIBLE : View.GONE);
            programViewHolder.dividerSpace.setVisibility(isNextSection ? View.VISIBLE : View.GONE);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Type 2 is the day-header row created in changeCurrentChannel.
     */
    private boolean isSection(int position) {
        return getItemViewType(position) == 2;
    }

    public void setTVProgramList(List<TVStation> pListTV) {
        originListTvProgram = pListTV;
    }

    /**
     * Header rows (2) and the channel-picker row (3) get this class's holders. Every other type,
     * including programme and ad rows, is created by the superclass.
     */
    @Override
    public ViewHolder onCreateView(ViewGroup parent, int type) {
        ViewHolder vh;
        switch (type) {
            case 2:
                View view = LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.item_live_section, parent, false);
                vh = new HeaderViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.item_tv_channel_list, parent, false);
                vh = new ChannelViewHolder(view);
                break;
            default:
                vh = super.onCreateView(parent, type);
        }
        return vh;
    }

    /**
     * Day header row. Tapping it opens the date chooser with this header's own date preselected.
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
            TalkBackUtils.setHeadingRole(itemView);

            itemView.setFocusable(true);
            itemView.setForeground(context.getDrawable(R.drawable.focus_background_transparent));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The displayed title doubles as the dialog's default value, so the matching
                    // day comes up preselected.
                    showSelectDateDialog(tvSectionTitle.getText().toString());
                }
            });
        }

        @Override
        public void bindItem(ListViewItem item) {
            uiMode();

            this.tvSectionTitle.setText(item.date);
            FontManager.bind(HeaderViewHolder.this);
        }

        @Override
        public void uiMode() {
            vLine.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_low, R.color.gray_low_dark_mode));
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            tvSectionTitle.setTextColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_dark_mode));
            imgCalendar.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.calendar));
        }
    }

    /**
     * Channel-picker row. It draws one grid cell per station, highlights the selected one and
     * switches the schedule on tap. It is also the picker adapter's item listener, which has the
     * same effect.
     */
    public class ChannelViewHolder extends ViewHolder implements ListTVChannelAdapter.OnItemClickListener{
        @BindView(R.id.vHeader)
        View vHeader;

        @BindView(R.id.listChannel)
        GridLayout listChannel;

        @BindView(R.id.txt_header)
        CustomTextView txtHeader;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            FontManager.bind(this);
        }

        @Override
        public void bindItem(ListViewItem item) {
            uiMode();

            // The row itself is hidden from accessibility so that screen readers announce each
            // channel cell on its own.
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            TalkBackUtils.setAccessibilityDelegateNull(itemView);

            // Create channel grid, padded with invisible cells to at least 6 columns
            listChannel.removeAllViews();
            listChannel.setColumnCount(6);

            List<TVStation> listTV = originListTvProgram;

            LayoutInflater inflater = LayoutInflater.from(context);

            // With 4 stations this gives 6 cells, the last 2 of them invisible placeholders that
            // keep each cell at a sixth of the width. With 8 stations it gives 8 visible cells
            // over two grid rows.
            int itemCount = listTV.size() > 6 ? listTV.size() : 6;
            for (int i = 0; i < itemCount; i++) {
                View view = inflater.inflate(R.layout.item_tv_channel, listChannel, false);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Zero width combined with column weight 1 shares the row width equally among the
                // columns.
                params.width = 0;
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

                // The position text uses the 1-based index and the station count. Placeholder
                // cells compute it too but never use it.
                String stationDescription = context.getString(R.string.accessibility_channel_position, i+1, listTV.size());
                if (i >= listTV.size()) {
                    view.setVisibility(View.INVISIBLE);
                    listChannel.addView(view);
                    continue;
                }
                final TVStation station = listTV.get(i);
                final int position = i;
                {
                    StringBuilder contentDescription = new StringBuilder();
                    // When a station has no title, the app name and the 1-based position stand in,
                    // for example the app name followed by 3 for the third cell.
                    contentDescription.append(station.title != null ? station.title : (context.getString(R.string.app_name) + " " + String.valueOf(position+1)));
                    contentDescription.append(", ");
                    contentDescription.append(stationDescription);

                    view.setContentDescription(contentDescription.toString());
                }

                TalkBackUtils.setButtonRole(view);
                view.setLayoutParams(params);

                final ImageView imgChannel =  view.findViewById(R.id.imgChannel);

                View rootLayout = view.findViewById(R.id.rootLayout);
                FrameLayout frameLayout = view.findViewById(R.id.main_background);

                // A tap updates the picker selection and rebuilds listItems for that station. It
                // then refreshes the whole list, which rebinds this row with the new highlight,
                // and reports a browse event to Gemius and the audience reporter.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.setSelectedIndex(position);
                        adapter.notifyDataSetChanged();

                        changeCurrentChannel(position);
                        notifyDataSetChanged();

                        if(currentDisplayingChannel != null) {
                            String gemiusNameString = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_tv) + "/" + currentDisplayingChannel.title;
                            GemiusReport.getInstance(context).audienceExtra(context,"Interfejs/Przeglądanie", gemiusNameString);
                            // audience
                            AudienceReporter.getInstance().sendEventPartialPageView();
                        }
                    }
                });

                // The highlighted cell follows the picker adapter's index. Before that adapter
                // exists, cell 0 is highlighted.
                int currentChannelSelected = getCurrentChannelSelected();
                boolean isSelected = currentChannelSelected == i;
                view.setSelected(isSelected);

                if(isSelected) {
                    rootLayout.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.channel_selected, R.drawable.channel_selected_dark_mode));
                } else {
                    rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.transparent, R.color.transparent));
                }

                if(i == currentChannelSelected ) {
                    imgChannel.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.channel_selected, R.drawable.channel_selected_dark_mode));
                }

                view.setFocusable(true);
                view.setForeground(context.getDrawable(R.drawable.focus_background_transparent));
                frameLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.transparent, R.color.transparent));

                int padding = 0;
                // The selected logo is inset by 5 pixels on each side so the selection background
                // shows around it. All other logos have no padding.
                if(i == currentChannelSelected) {
                    padding = 5;
                }

                imgChannel.setPadding(padding, padding, padding, padding);
                // The logo URL comes from the configuration, keyed by the station id cast to int.
                Glide.with(PolsatApplication.getAppContext())
                        .load(DataPool.getInstance().getConfiguration().getTvIconUrl((int) station.id))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgChannel);

                listChannel.addView(view);
            }

            // Registers this holder for the picker adapter's clicks on every bind. The adapter
            // must already exist, meaning changeCurrentChannel has run.
            adapter.setListener(this);
        }

        @Override
        public void onItemClick(int position, TVStation item) {
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();

            changeCurrentChannel(position);
            notifyDataSetChanged();

            if(currentDisplayingChannel != null) {
                String gemiusNameString = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_tv) + "/" + currentDisplayingChannel.title;
                GemiusReport.getInstance(context).audienceExtra(context, "Interfejs/Przeglądanie", gemiusNameString);
                // audience
                AudienceReporter.getInstance().sendEventPartialPageView();
            }
        }

        @Override
        public void uiMode() {
            TalkBackUtils.setHeadingRole(txtHeader);
            txtHeader.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));

            listChannel.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_bg, R.color.main_background_dark_mode));
            vHeader.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_bg, R.color.main_background_dark_mode));
        }
    }

    /**
     * Lists only the days that have programmes. daySections keeps the matching header row at the
     * same list position, so the dialog's choice index maps straight to its header.
     * categoryItem.get(i) relies on categoryItem holding exactly one header per day, in
     * getProgramDays order, as changeCurrentChannel builds it. For example, days A (empty), B and
     * C give the choices B and C, and choice 0 scrolls to B's header.
     */
    private void showSelectDateDialog(String pDefaultValue){
        List<ProgramDay> listDays = currentDisplayingChannel.getProgramDays();
        List<String> days = new ArrayList<>();
        final List<ListViewItem> daySections = new ArrayList<>();

        for (int i = 0; i < listDays.size(); i++) {
            ProgramDay day = listDays.get(i);

            if(day.program_items == null){
                continue;
            }

            if(day.program_items.size() == 0){
                continue;
            }
            days.add(day.date);
            daySections.add(categoryItem.get(i));
        }

        CharSequence[] items = new CharSequence[days.size()];
        items = (CharSequence[]) days.toArray(items);
        DialogUtils.showSelectDateDialog(context, context.getResources().getString(R.string.dialog_select_date_title), items, pDefaultValue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Scrolls through the inherited item listener to the chosen header's cell index.
                itemClickListener.needScrollToPosition(daySections.get(which).index);
            }
        });
    }
}
