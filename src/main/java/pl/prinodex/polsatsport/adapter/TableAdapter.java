/*
 * Shows league standings tables in a RecyclerView by flattening a list of Standings into typed
 * display rows. Each table becomes a section title, a column header, one row per participant and a
 * footer listing zones. setData stores the list and the dialog choices, then rebuilds displayItems
 * and sectionPositions; getItemCount reports zero until that has happened. View types 1 to 4
 * select one of four inner holder classes, and each one re-applies light or dark theme colours
 * through ThemeUtils whenever it is bound. Tapping a section title opens a selection dialog, and
 * the chosen entry is passed to the listener as a scroll target.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.softnet.standings.Participants;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.data.softnet.standings.Zones;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.ZoneGroup;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives scroll requests from the section dialog; while it is null, dialog choices are
     * ignored.
     */
    public ListAdapterListener listener;
    private List<Standings> data;
    private List<DisplayItem> displayItems;
    private Context mContext;
    /**
     * Entries listed in the selection dialog; the index the dialog reports as which refers to this
     * array.
     */
    private CharSequence[] mDateSelectedDialog;

    // Position of each section's first item within displayItems
    public int[] sectionPositions;

    public TableAdapter(Context context) {
        mContext = context;
    }

    /**
     * Static accessor that the inner holders use to reach the Context given to the constructor.
     */
    public static Context getContext(TableAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Rebuilds displayItems from data, using only the first group of each Standings. Example: two
     * tables with 3 and 2 participants give section 0, header 1, rows 2 to 4 and footer 5, then
     * section 6, header 7, rows 8 and 9 and footer 10, so sectionPositions becomes {0, 6}.
     */
    private void parseDisplayItem() {
        // Sized from data.size(), so data must be non-null before this runs.
        sectionPositions = new int[data.size()];
        List<DisplayItem> displayItems = new ArrayList<>();
        int index = 0;
        for (Standings standings : data) {
            sectionPositions[index] = displayItems.size();

            // A null table contributes no rows at all.
            if (standings == null) {
                continue;
            }

            // Zones are read once so that each participant's colour can be derived from them
            // below.
            List<Zones> zones = standings.getGroups()[0].getZones();
            displayItems.add(new DisplayItem(1, standings));
            displayItems.add(new DisplayItem(3, null));
            for (Participants participants : standings.getGroups()[0].getParticipants().values()) {
                // This must run before binding, because ViewHolder.bindViews paints the rank cell
                // with the colour set here.
                participants.updateColorFromZones(zones);
                // Rows follow the iteration order of getParticipants().values().
                displayItems.add(new DisplayItem(2, participants));
            }
            // The footer carries the whole Standings because FooterViewHolder needs its zones when
            // it is bound.
            displayItems.add(new DisplayItem(4, standings));
            index++;
        }
        // The finished list replaces the field in a single assignment, so getItemCount never sees
        // a half-built list.
        this.displayItems = displayItems;
    }

    public List<Standings> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Zero until setData has built displayItems, so no row is created or bound before then.
        return displayItems == null ? 0 : displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 1 for a section, 2 for a participant row, 3 for the column header and 4 for
        // the footer; onCreateViewHolder maps each type to a layout.
        return displayItems.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, chosen by onCreateViewHolder from the view type, decides how the row's
        // stored object is cast.
        if (viewHolder instanceof SectionViewHolder) {
            Standings standings = (Standings) displayItems.get(position).object;
            ((SectionViewHolder) viewHolder).bindViews(standings);
        } else if (viewHolder instanceof ViewHolder) {
            Participants participants = (Participants) displayItems.get(position).object;
            ((ViewHolder) viewHolder).bindViews(participants);
        } else if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).uiMode();
        } else if (viewHolder instanceof FooterViewHolder) {
            // Footer rows hold a Standings, and only the zones of its first group reach the zone
            // group.
            Standings standings = (Standings) displayItems.get(position).object;
            ((FooterViewHolder) viewHolder).bindViews(standings.getGroups()[0].getZones());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each type inflates its own layout without attaching it, because RecyclerView attaches
        // rows itself.
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_section, viewGroup, false);
            return new SectionViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table, viewGroup, false);
            return new ViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_footer, viewGroup, false);
            return new FooterViewHolder(view);
        }

        return null;
    }

    /**
     * Replaces both the tables and the dialog entries and rebuilds the rows, but calls no notify
     * method on the adapter.
     */
    public void setData(List<Standings> data, CharSequence[] mDateSelectedDialog) {
        this.data = data;
        this.mDateSelectedDialog = mDateSelectedDialog;
        parseDisplayItem();
    }

    public void setListener(ListAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Opens a dialog listing mDateSelectedDialog with the fixed league title and the given title,
     * then turns the picked index into a scroll request.
     */
    public void showSelectDateDialog(String title) {
        DialogUtils.showSelectDateDialog(mContext, mContext.getResources().getString(R.string.dialog_select_league_title), mDateSelectedDialog, title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    PolsatApplication.getAppContext();
                    // On tablets the picked index is sent unchanged. On phones it is mapped
                    // through sectionPositions to the adapter position of that table's section
                    // row, so in the two-table example above choice 1 becomes 6.
                    if (PolsatApplication.isTablet())
                        listener.needScrollToPosition(which);
                    else
                        listener.needScrollToPosition(sectionPositions[which]);
                }
            }
        });
    }

    /**
     * Row for a table's title; tapping it opens the selection dialog with the title currently
     * shown.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_section)
        @FontAutoScale
        public TextView tvSection;
        @BindView(R.id.ll_bg)
        public LinearLayout llBackground;
        @BindView(R.id.imgMenu)
        public ImageView imgMenu;
        @BindView(R.id.v_line)
        public View vLine;


        public SectionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Theme colours are applied on every bind, so a recycled row always picks up the current
         * theme.
         */
        public void bindViews(Standings standings) {
            uiMode();
            FontManager.bind(this);
            tvSection.setText(standings.getDisplayName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read from the view at click time, so the dialog receives
                    // whatever text the row shows at that moment.
                    getOuter().showSelectDateDialog(tvSection.getText().toString());
                }
            });
        }

        public void uiMode() {
            // Each ThemeUtils call receives a light and a dark resource, except the menu icon,
            // which passes a single drawable.
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(getContext(TableAdapter.this), R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            tvSection.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.blue, R.color.blue_dark_mode));
            imgMenu.setImageDrawable(ThemeUtils.getDrawable(getContext(TableAdapter.this), R.drawable.icon_option_menu));
            vLine.setBackgroundColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.gray_low, R.color.gray_low_dark_mode));
        }

        /**
         * Gives the anonymous click listener access to the enclosing adapter.
         */
        final TableAdapter getOuter() {
            return TableAdapter.this;
        }
    }

    /**
     * Row showing one participant's rank, team, matches, tvGateway value and points.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        @FontAutoScale
        public TextView tvNumber;
        @BindView(R.id.team)
        @FontAutoScale
        public TextView tvTeam;
        @BindView(R.id.matches)
        @FontAutoScale
        public TextView tvMatches;
        @BindView(R.id.gateway)
        @FontAutoScale
        public TextView tvGateway;
        @BindView(R.id.points)
        @FontAutoScale
        public TextView tvPoints;
        @BindView(R.id.ll_bg)
        public LinearLayout llBackground;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindViews(Participants participants) {
            // uiMode must come first: it resets the rank cell to the theme colour, and the last
            // line of this method then replaces that with the participant's zone colour.
            uiMode();
            FontManager.bind(this);
            tvNumber.setText(participants.getRank());
            tvTeam.setText(participants.getName());
            tvMatches.setText(participants.getMatches());
            tvGateway.setText(participants.getGateway());
            tvPoints.setText(participants.getPoints());
            tvNumber.setBackgroundColor(participants.getColor());
        }

        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.main_background, R.color.main_background_dark_mode));
            tvNumber.setBackgroundColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.blue_low, R.color.blue_low_dark_mode));
            tvNumber.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.white_black_text, R.color.white_black_text_dark_mode));
            tvTeam.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text, R.color.comment_text_dark_mode));
            tvMatches.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text, R.color.comment_text_dark_mode));
            tvGateway.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text, R.color.comment_text_dark_mode));
            tvPoints.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text, R.color.comment_text_dark_mode));


        }
    }

    /**
     * Column header row; it holds no data, and binding it only recolours it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_1)
        CustomTextView txt1;
        @BindView(R.id.txt_2)
        CustomTextView txt2;
        @BindView(R.id.txt_3)
        CustomTextView txt3;
        @BindView(R.id.txt_4)
        CustomTextView txt4;
        @BindView(R.id.txt_5)
        CustomTextView txt5;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void uiMode() {
            txt1.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            txt2.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            txt3.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            txt4.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            txt5.setTextColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));

            llBackground.setBackgroundColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.white, R.color.white_dark_mode));
        }
    }

    /**
     * Row under each table that passes the table's zones to the zone group.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zone_group)
        ZoneGroup zoneGroup;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindViews(List<Zones> zones) {
            uiMode();
            zoneGroup.setZones(zones);
        }

        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(getContext(TableAdapter.this), R.color.main_background, R.color.main_background_dark_mode));
        }
    }

    /**
     * One flattened row, holding its view type and the Standings or Participants it draws; header
     * rows carry null.
     */
    public class DisplayItem {
        public int type;
        public Object object;

        public DisplayItem(int type, Object object) {
            this.type = type;
            this.object = object;
        }
    }

}
