/*
 * Shows Commentary items as clickable teaser cards in an InfiniteAdapter list. getCount reports
 * only the comments, and positions at or past it are treated as the loading row: updateSpan
 * stretches that row over the full grid width. onBindViewHolder dispatches on the holder's type,
 * so the loading row only gets its theme tint while comment cards get their data. needShowAuthor
 * and the click listener are adapter state that each card reads when it is bound or clicked.
 * Callers replace the list with setListComments and then notify on their own.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Paged list of comment teasers, with a loading row at the end while more pages may come. The
 * author is shown only when the list is not filtered to one commentator.
 */
public class CommentAdapter extends InfiniteAdapter<CommentAdapter.ViewHolder> {

    /**
     * Used for theme lookups and for formatting comment times. Both holder kinds read it as inner
     * classes.
     */
    private FragmentActivity mContext;
    /**
     * Starts empty, so getCount is 0 before any list is set. It must not be null, since getCount
     * calls size() on it directly.
     */
    private List<Commentary> listComments = new ArrayList<>();
    /**
     * Defaults to showing the author block. A change reaches rows only when they are bound again.
     */
    private boolean needShowAuthor = true;
    private OnItemClickListener onItemClickListener;

    public CommentAdapter(FragmentActivity context) {
        mContext = context;
    }

    /**
     * Keeps the given list, which the caller owns and may extend. It does not notify.
     */
    public void setListComments(List<Commentary> listComments) {
        this.listComments = listComments;
    }

    /**
     * Empties the list shown here without touching the caller's list, and redraws.
     */
    public void clearAll() {
        listComments = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next bind.
     */
    public void setNeedShowAuthor(boolean needShowAuthor) {
        this.needShowAuthor = needShowAuthor;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list must have a GridLayoutManager. The loading row then takes the whole width, every
     * comment one column.
     */
    public void updateSpan(InfiniteRecyclerView recyclerView) {
        // The cast throws if the list uses another layout manager. The lookup reads getCount on
        // every call, so it follows the list as pages are appended.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 2 columns and 10 comments, positions 0 to 9 take 1 span each and position
                // 10, the loading row, takes both spans.
                return position >= getCount() ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    @Override
    public int getCount() {
        return listComments.size();
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both kinds of holder come through this method, so the check picks what to do. Any other
        // holder type is left untouched.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).uiMode();
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(listComments.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Commentary item);
    }

    /**
     * Declared inner, not static, so each card reads the adapter's mContext, needShowAuthor and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.img_quotation)
        ImageView imgQuotation;
        @BindView(R.id.tv_title)
        @FontAutoScale
        public TextView tvTitle;
        @BindView(R.id.tv_short_description)
        @FontAutoScale
        public TextView tvShortDescription;
        @BindView(R.id.layout_author)
        LinearLayout layoutAuthor;
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.tv_name)
        @FontAutoScale
        public TextView tvName;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs CommentAdapter$ViewHolder_ViewBinding, so every @BindView field is set before
            // bindData can run.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click reports the position at click time, which indexes the caller's list.
         */
        public void bindData(final Commentary commentary) {
            // The theme is applied first on every bind, so a recycled card takes the current light
            // or dark mode before its text is set.
            uiMode();
            FontManager.bind(this);
            tvTitle.setText(commentary.getTitle());
            tvShortDescription.setText(commentary.getDesc_short());
            tvName.setText(commentary.getAuthor_name());
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(mContext, commentary.getTs()));
            // GONE hides the author block and frees its space. The avatar is loaded only when the
            // block is shown.
            layoutAuthor.setVisibility(needShowAuthor ? View.VISIBLE : View.GONE);
            if (needShowAuthor) {
                ImageLoader.getInstance().displayImage(commentary.getAuthor_photo_url(), imgAvatar, Common.avatarDisplayImageOptions);
            }

            TalkBackUtils.setButtonRole(itemView);
            // Each bind installs a new listener that captures this commentary, replacing the one
            // from the card's previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition reads the position at click time. It can be
                        // RecyclerView.NO_POSITION, which is -1, while the row is being removed.
                        onItemClickListener.onItemClick(getAdapterPosition(), itemView, commentary);
                    }
                }
            });
        }

        public void uiMode() {
            // Each ThemeUtils call here gets a light and a _dark_mode resource, except the
            // quotation image, which has one drawable for both modes.
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            imgQuotation.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.quotation));
            tvTitle.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            tvShortDescription.setTextColor(ThemeUtils.getColor(mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            tvName.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(mContext, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the spinner's tint depends on the theme, so this is all the loading row needs on
         * bind.
         */
        public void uiMode() {
            progressBar.setIndeterminateTintList(ThemeUtils.getColorStateList(mContext, R.color.colorPrimary, R.color.yellow_dark_mode));
        }
    }
}
