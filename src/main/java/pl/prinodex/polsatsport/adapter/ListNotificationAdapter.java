/*
 * Lists received news pushes as rows of time, category and short text, and reports a tapped row to
 * OnNewsItemClickListener. Each bind reads the shared PolsatDualScreenHelper to decide whether the
 * row's news carries the second-screen mark. onNewsChangedInDualScreen and
 * clearNewsChangedInDualScreen only rebind the rows whose news id matches the helper's ids, and
 * the mark itself is worked out again during that bind. The list is replaced with setListItems,
 * and callers notify afterwards.
 */
package pl.prinodex.polsatsport.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Received news pushes, newest as given first. Unread ones are in bold, and the news shown on the
 * second screen carries the dual-screen mark.
 */
public class ListNotificationAdapter extends RecyclerView.Adapter<ListNotificationAdapter.ViewHolder> {

    /**
     * Passed to time formatting, theme lookups and the dual-screen running check.
     */
    private BaseActivity mContext;
    /**
     * Starts empty, so the list has no rows until setListItems is called.
     */
    private ArrayList<NewsNotificationModel> listItems = new ArrayList<>();
    private OnNewsItemClickListener onItemClickListener;
    /**
     * Shared helper holding the current and previous second-screen news ids. It is read at every
     * bind, not copied here.
     */
    private PolsatDualScreenHelper dualScreenHelper;

    public ListNotificationAdapter(BaseActivity context) {
        mContext = context;
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * Keeps the given list. It does not notify.
     */
    public void setListItems(ArrayList<NewsNotificationModel> listItems) {
        this.listItems = listItems;
    }

    public void setOnItemClickListener(OnNewsItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinding every row reruns FontManager.bind in each holder, which applies the new text size.
     */
    public void notifyTextSizeChanged() {
        // One change notice per row. With 0 rows nothing is rebound.
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * Rebinds the rows of the previous and of the new second-screen news.
     */
    public void onNewsChangedInDualScreen(String newsId) {
        // The previous id is read once, before the loop. The mark itself comes from
        // getCurrentDataId at bind time, not from newsId, so the helper must already hold the new
        // id when this is called.
        String previousNewsId = dualScreenHelper.getPreviousDataId();
        for (int i = 0; i < listItems.size(); i++) {
            String itemNewsId = listItems.get(i).getNewsId();
            // Rows without an id are skipped. With previous "a" and new "b", every row with id "a"
            // or "b" is rebound, duplicates included.
            if (itemNewsId != null && (itemNewsId.equals(newsId) || itemNewsId.equals(previousNewsId))) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rebinds the row of the current (true) or previous (false) second-screen news, so its mark
     * is cleared.
     */
    public void clearNewsChangedInDualScreen(boolean current) {
        // If the chosen id is null, no row matches and nothing is rebound.
        String newsId = current ? dualScreenHelper.getCurrentDataId() : dualScreenHelper.getPreviousDataId();
        for (int i = 0; i < listItems.size(); i++) {
            if (newsId != null && newsId.equals(listItems.get(i).getNewsId())) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * True only when the second screen runs or is retained and shows this news.
     */
    private boolean isCurrentDataInDualScreen(String newsId) {
        // Both parts must hold: the second screen is running or retained, and newsId equals the
        // helper's current id. A null newsId never matches.
        return (PolsatDualScreenHelper.isRunningDualScreen(mContext) || dualScreenHelper.isRetainDualScreen()) &&
                newsId != null && newsId.equals(dualScreenHelper.getCurrentDataId());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows here.
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(listItems.get(position));
    }

    public interface OnNewsItemClickListener {
        void onNewsClick(int position, NewsNotificationModel news);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout rootLayout;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.txtActor)
        @FontAutoScale
        public TextView txtActor;
        @BindView(R.id.txtContent)
        @FontAutoScale
        public TextView txtContent;
        @BindView(R.id.im_dual_screen)
        AppCompatImageView imDualScreen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click reports the position at click time together with this bind's news.
         */
        public void bindData(final NewsNotificationModel news) {
            // The theme is applied first so a recycled row matches the current mode before its
            // text is set.
            uiMode();
            // Applies the font scale to the @FontAutoScale fields. notifyTextSizeChanged relies on
            // this call running on each rebind.
            FontManager.bind(this);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(mContext, news.dateTimeMillis));
            txtActor.setText(news.category);
            txtContent.setText(news.shortDesc);
            // isRead equal to 0 gives bold text, and any other value gives normal text.
            txtContent.setTypeface(null, news.isRead == 0 ? Typeface.BOLD : Typeface.NORMAL);
            // GONE rather than INVISIBLE, so a row without the mark leaves no gap for it.
            imDualScreen.setVisibility(isCurrentDataInDualScreen(news.getNewsId()) ? View.VISIBLE : View.GONE);

            // The screen reader gets the text just set, in the order content, category, time.
            itemView.setContentDescription(txtContent.getText() + ", " + txtActor.getText() + ", " + txtTime.getText());
            TalkBackUtils.setButtonRole(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position can be RecyclerView.NO_POSITION, which is -1, if the row is
                        // being removed, but news is always this bind's item.
                        onItemClickListener.onNewsClick(getAdapterPosition(), news);
                    }
                }
            });
        }

        public void uiMode() {
            // ThemeUtils.getResource picks the light or the dark-mode drawable id, which is then
            // set as the row background.
            rootLayout.setBackgroundResource(ThemeUtils.getResource(R.drawable.focus_background_gray_light, R.drawable.focus_background_gray_light_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(mContext, R.color.text_time, R.color.text_time_dark_mode));
            txtActor.setTextColor(ThemeUtils.getColor(mContext, R.color.blue_contrast, R.color.blue_normal_dark_mode));
            txtContent.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            imDualScreen.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.ic_single_dual_replay_orange_18dp));
        }
    }
}
