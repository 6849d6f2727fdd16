package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.fragment.TVProgramFragment;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;

/**
 * Base of the programme lists: the TV guide on phones and tablets and the live transmissions.
 * Rows are ListViewItems whose type is 1 for a programme, 2 for a day header, 3 for a channel row
 * and 4 for an ad. Programme and ad rows are created here; subclasses create the others. The
 * bell on a programme row opens the reminder dialog.
 */
public abstract class TVProgramAdapter2 extends InfiniteAdapter<TVProgramAdapter2.ViewHolder> {

    protected Context context;
    protected List<ListViewItem> listItems = new ArrayList<>();
    /**
     * Hosts the reminder dialog's snack bar. A TVProgramFragment also keeps the dialog.
     */
    public Fragment fragment;
    protected ListAdapterListener itemClickListener;
    private GenerateViewAdapterListener generateViewListener;
    /**
     * Gemius prefix reported with reminder changes.
     */
    private String prismCategory;
    /**
     * Programme ids that have a reminder, read from the database by updateListProgramAlarm.
     */
    private List<Long> listProgramAlarm = new ArrayList<>();

    public TVProgramAdapter2(Context context) {
        this.context = context;
    }

    public void setListener(ListAdapterListener listener) {
        this.itemClickListener = listener;
    }

    public void setGenerateViewListener(GenerateViewAdapterListener generateViewListener) {
        this.generateViewListener = generateViewListener;
    }

    public void setPrismCategory(String prismCategory) {
        this.prismCategory = prismCategory;
    }

    /**
     * Rereads which programmes have a reminder. It does not redraw; notifyChanged does.
     */
    public void updateListProgramAlarm() {
        listProgramAlarm = SqliteManager.getInstance().getDbTblAlarmNotification().getListProgramId();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the ad rows, so each shows its ad again.
     */
    public void notifyAdViewChange() {
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).type == 4) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public int getViewType(int position) {
        return listItems.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Type 4 gets an ad row, every other type a programme row.
     */
    @Override
    public ViewHolder onCreateView(ViewGroup parent, int type) {
        if (type == 4) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_all, parent, false));
        }
        return new ProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_program, parent, false));
    }

    /**
     * The loading row is left to subclasses. Every bound row is reported to the generate view
     * listener with its position in this adapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindItem(listItems.get(position));
            if (generateViewListener != null) {
                generateViewListener.generateViewsSuccessfully(this, position, holder.itemView);
            }
        }
    }

    /**
     * Holders are bound by ButterKnife here, so subclass fields are filled before their own
     * constructor bodies run.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = TVProgramAdapter2.this.context;
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindItem(ListViewItem item);

        public abstract void uiMode();
    }

    /**
     * One row. index is the row's position in the list. date is set on day headers, programItem
     * on programme rows; nextProgramItem is the programme that follows it on the same channel,
     * when known.
     */
    public static class ListViewItem {
        public int type;
        public int index;
        public CharSequence date;
        public ProgramItem programItem;
        public ProgramItem nextProgramItem;

        public ListViewItem(int type, int index) {
            this.type = type;
            this.index = index;
        }
    }

    /**
     * Ad row. adPosition is the slot number the list builder gives each ad; the row does not
     * show it.
     */
    public static class AdItem extends ListViewItem {
        public AdViewObject ad;

        public AdItem(AdViewObject ad, int adPosition, int index) {
            super(4, index);
            this.ad = ad;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void uiMode() {
            progressBar.setIndeterminateTintList(ThemeUtils.getColorStateList(context, R.color.colorPrimary, R.color.yellow_dark_mode));
        }
    }

    /**
     * Shows the S1 to S4 ad of its item in the 300x250 slot.
     */
    public class AdViewHolder extends ViewHolder {
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ListViewItem item) {
            uiMode();
            AdManager.getInstance().displayAd("AD_KEY_" + ((AdItem) item).ad.getAdType().name() + "_250", rootLayout);
        }

        @Override
        public void uiMode() {
            rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.main_background, R.color.main_background_dark_mode));
        }
    }

    /**
     * A programme: start time, "NA ŻYWO" for a live broadcast, "Trwa" while it is on air, its
     * description and title, the channel logo, and a bell while it has not started yet. The bell
     * shows whether a reminder is set.
     */
    public class ProgramViewHolder extends ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.imgChannel)
        ImageView imgChannel;
        @BindView(R.id.tvDate)
        @FontAutoScale
        public TextView tvDate;
        @BindView(R.id.txtRed)
        @FontAutoScale
        public TextView txtRed;
        @BindView(R.id.txtBlue)
        @FontAutoScale
        public TextView txtBlue;
        @BindView(R.id.txtGray)
        @FontAutoScale
        public TextView txtGray;
        @BindView(R.id.tvName)
        @FontAutoScale
        public TextView tvName;
        @BindView(R.id.button_red)
        TextView buttonRed;
        @BindView(R.id.imgAlarm)
        ImageView imgAlarm;
        @BindView(R.id.divider_line)
        public View dividerLine;
        @BindView(R.id.divider_shadow)
        public View dividerShadow;
        @BindView(R.id.divider_space)
        public View dividerSpace;

        public ProgramViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ListViewItem item) {
            uiMode();
            FontManager.bind(this);
            final ProgramItem program = item.programItem;

            tvDate.setText(DateTimeUtils.convertTo_HHmm(program.emissionDate));
            tvName.setText(program.title);
            txtRed.setText(R.string.NAZYWO);
            txtRed.setVisibility(program.live ? View.VISIBLE : View.GONE);

            // On air from its start until the next programme starts, or until its own finish time
            // when the next one is not known.
            long now = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            long end = item.nextProgramItem != null ? item.nextProgramItem.emissionDate : program.finishTime;
            txtBlue.setText(R.string.in_progress);
            txtBlue.setVisibility(program.emissionDate <= now && now < end ? View.VISIBLE : View.GONE);

            txtGray.setText(program.description);
            txtGray.setVisibility(TextUtils.isEmpty(program.description) ? View.GONE : View.VISIBLE);
            buttonRed.setVisibility(View.GONE);

            Glide.with(PolsatApplication.getAppContext())
                    .load(DataPool.getInstance().getConfiguration().getTvIconUrl(program.channelId))
                    .into(imgChannel);

            itemView.setContentDescription(tvDate.getText() + ", " + tvName.getText());

            // A reminder can only be set before the start, so the bell is hidden afterwards.
            if (now < program.emissionDate) {
                boolean hasAlarm = listProgramAlarm.contains(program.id);
                imgAlarm.setVisibility(View.VISIBLE);
                imgAlarm.setImageDrawable(ThemeUtils.getDrawable(context, hasAlarm ? R.drawable.alarm_on : R.drawable.button_alarm));
                imgAlarm.setContentDescription(context.getString(hasAlarm ? R.string.change_or_delete_the_notification : R.string.set_a_notification));
                TalkBackUtils.setButtonRole(imgAlarm);
                imgAlarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomWindowDialog dialog = DialogUtils.showSetReminderDialog(context, program, prismCategory, fragment);
                        if (fragment instanceof TVProgramFragment) {
                            ((TVProgramFragment) fragment).updateDialogReminder(dialog);
                        }
                    }
                });
            } else {
                imgAlarm.setVisibility(View.GONE);
                imgAlarm.setOnClickListener(null);
            }
        }

        @Override
        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
            tvDate.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            txtRed.setTextColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
            txtBlue.setTextColor(ThemeUtils.getColor(context, R.color.live_blue, R.color.live_blue_dark_mode));
            txtGray.setTextColor(ThemeUtils.getColor(context, R.color.gray_normal, R.color.gray_normal_dark_mode));
            tvName.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            dividerLine.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_low, R.color.gray_low_dark_mode));
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.toolbar_shadow));
        }
    }
}
