/*
 * A collapsible picker: a header row shows the current choice and an arrow, and tapping it toggles
 * a two-column RecyclerView grid of SelectionObject items. setListData hands the same list to the
 * adapter, so the isSelected flags set here are what onBindViewHolder reads when it draws selected
 * cells. A tapped cell goes through the adapter's ItemOnClickListener to this layout. The layout
 * then informs the outside listener, updates the title and currentIndex, posts an
 * EventChooseCategory and collapses the grid. Expanding and collapsing also drive TalkBack
 * announcements and the header's content description.
 */
package pl.prinodex.polsatsport.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.eventbus.EventChooseCategory;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class SelectionGridLayout extends LinearLayout {
    @BindView(R.id.layout_title)
    View mLayoutTitle;

    @BindView(R.id.img_arrow)
    ImageView mImgIcon;

    @FontAutoScale
    @BindView(R.id.tv_current)
    public TextView mTvCurrent;

    @BindView(R.id.gridView)
    RecyclerView mGridView;

    @BindView(R.id.vHeader)
    View vHeader;

    private SelectionGridLayoutItemListener itemListener;
    private SelectionAdapter mAdapter;

    /**
     * Null until setListData runs, which setSelectedItem checks; afterwards it is the same list
     * object the adapter holds.
     */
    private List<SelectionObject> mListData;

    /**
     * Position of the last chosen item; this is the value posted in EventChooseCategory.
     */
    private int currentIndex = 0;

    /**
     * Starts collapsed. Read by the header toggle, by setUiMode to pick the arrow, and by
     * updateContentDescription.
     */
    private boolean isExpanded = false;

    public SelectionGridLayout(Context context) {
        super(context);
        initView(context);
    }

    public SelectionGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectionGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public SelectionGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Views must be inflated and bound before the adapter and listeners are attached. setUiMode
     * runs last because it calls notifyDataSetChanged on mAdapter.
     */
    private void initView(final Context context) {
        inflate(getContext(), R.layout.selection_grid_layout, this);
        ButterKnife.bind(this);
        FontManager.bind(this);

        mAdapter = new SelectionAdapter();
        mAdapter.setItemClickListener(new ItemOnClickListener() {
            @Override
            public void onClick(View view, SelectionObject item, int pos) {
                if (itemListener != null) itemListener.onClick(view, item, pos);
                mTvCurrent.setText(item.getSelectionTitle());
                currentIndex = pos;
                // Posted on the default EventBus whether or not itemListener is set.
                EventBus.getDefault().post(new EventChooseCategory(currentIndex));
                view.setContentDescription(item.getSelectionTitle());

                // For an item titled Football, this announces the filter_applied text, a space,
                // then Football.
                collapseLayout(context.getString(R.string.filter_applied) + " " + item.getSelectionTitle());

                // Clears every flag and then sets only the clicked item, so exactly one cell is
                // drawn as selected. These flags change after collapseLayout has called
                // notifyDataSetChanged, and the rebind that call schedules on the next layout pass
                // sees the new values.
                for (SelectionObject so : mListData) {
                    so.isSelected = false;
                }
                item.isSelected = true;
            }
        });
        mGridView.setLayoutManager(new GridLayoutManager(context, 2));
        mGridView.setAdapter(mAdapter);

        TalkBackUtils.setButtonRole(mLayoutTitle);
        mLayoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExpanded) {
                    expandLayout();
                } else {
                    collapseLayout();
                }
            }
        });

        setUiMode();
    }

    public SelectionGridLayoutItemListener getItemListener() {
        return itemListener;
    }

    /**
     * Produces for example "Football, " followed by the View_developed string when expanded, or
     * the Rolled_view string when collapsed.
     */
    public void updateContentDescription() {
        mLayoutTitle.setContentDescription(
                mTvCurrent.getText() + ", " +
                        (isExpanded ? getContext().getString(R.string.View_developed) :
                                getContext().getString(R.string.Rolled_view)));
    }

    /**
     * Rebinding each cell re-runs FontManager.bind on its holder, so the grid picks up the new
     * size along with the header.
     */
    public void notifyTextSizeChanged() {
        FontManager.bind(this);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setItemListener(SelectionGridLayoutItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, so later edits appear after the next
     * notify. The accessibility delegate receives only the item count at this moment.
     */
    public void setListData(List<SelectionObject> listData) {
        mAdapter.setListData(listData);
        mAdapter.notifyDataSetChanged();
        TalkBackUtils.setAccessibilityDelegate(mGridView, mAdapter.getItemCount());
        mListData = listData;
    }

    /**
     * Selects an item from code: the flags, currentIndex and header text change, but neither
     * itemListener nor the EventBus is notified. With no list yet, or an index at or past its
     * size, only the content description is refreshed.
     */
    public void setSelectedItem(int index) {
        if (mListData != null && index < mListData.size()) {
            for (int i = 0; i < mListData.size(); i++) {
                mListData.get(i).isSelected = (i == index);
            }

            currentIndex = index;

            mAdapter.notifyDataSetChanged();

            mTvCurrent.setText(mAdapter.getListData().get(index).getSelectionTitle());
        }

        updateContentDescription();
    }

    /**
     * The arrow follows isExpanded, so it stays correct in whichever state the theme is reapplied.
     */
    public void setUiMode() {
        mTvCurrent.setTextColor(ThemeUtils.getColor(getContext(), R.color.main_text, R.color.main_text_dark_mode));
        mImgIcon.setImageDrawable(ThemeUtils.getDrawable(getContext(), isExpanded ? R.drawable.arrowup_black : R.drawable.arrowdown_black));
        mAdapter.notifyDataSetChanged();
    }

    public void setvHeaderContent(String name) {
        vHeader.setContentDescription(name);
    }

    /**
     * Called from the header toggle. Hides the grid, announces the collapsed state, and returns
     * focus to the header without announcing it again.
     */
    private void collapseLayout() {
        isExpanded = false;
        mImgIcon.setImageResource(R.drawable.arrowdown_black);
        mGridView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        TalkBackUtils.announceScreenTitle(getContext().getString(R.string.Rolled_view), getContext());
        TalkBackUtils.requestFocusButUnAnnounce(mLayoutTitle, true);
        updateContentDescription();
    }

    /**
     * Called after an item is chosen. Announces the given text first, then collapses exactly like
     * the no-argument version.
     */
    private void collapseLayout(String pAnnounceTitle) {
        TalkBackUtils.announceScreenTitle(pAnnounceTitle, getContext());
        isExpanded = false;
        mImgIcon.setImageResource(R.drawable.arrowdown_black);
        mGridView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        TalkBackUtils.requestFocusButUnAnnounce(mLayoutTitle, true);
        updateContentDescription();
    }

    /**
     * Unlike collapsing, expanding does not move focus.
     */
    private void expandLayout() {
        isExpanded = true;
        mImgIcon.setImageResource(R.drawable.arrowup_black);
        mGridView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        TalkBackUtils.announceScreenTitle(getContext().getString(R.string.View_developed), getContext());
        updateContentDescription();
    }

    public interface SelectionGridLayoutItemListener {
        void onClick(View view, SelectionObject item, int pos);
    }

    /**
     * Hook from the adapter to this layout; outside callers use SelectionGridLayoutItemListener
     * instead.
     */
    public interface ItemOnClickListener {
        void onClick(View view, SelectionObject item, int pos);
    }

    /**
     * One grid entry: a title shown in the cell, a public isSelected flag that controls bold text
     * and the border, and an arbitrary payload object for the caller.
     */
    public static class SelectionObject {
        private String selectionTitle;
        public boolean isSelected;
        private Object object;

        public SelectionObject(String title) {
            selectionTitle = title;
        }

        public Object getObject() {
            return object;
        }

        public String getSelectionTitle() {
            return selectionTitle;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public void setSelectionTitle(String selectionTitle) {
            this.selectionTitle = selectionTitle;
        }
    }

    /**
     * A non-static inner class, so getContext in its methods refers to the enclosing layout.
     */
    public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {
        private List<SelectionObject> mListData;
        public ItemOnClickListener itemClickListener;

        public SelectionAdapter() {
            mListData = new ArrayList<>();
        }

        public void setItemClickListener(ItemOnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return mListData.size();
        }

        public List<SelectionObject> getListData() {
            return mListData;
        }

        public void setListData(List<SelectionObject> mListData) {
            this.mListData = mListData;
        }

        @Override
        public void onBindViewHolder(@NonNull final SelectionViewHolder holder, final int position) {
            // The click listener captures item and position at bind time. Every data change in
            // this class calls notifyDataSetChanged, which rebinds and refreshes them.
            final SelectionObject item = mListData.get(position);
            holder.itemView.setContentDescription(item.getSelectionTitle());
            FontManager.bind(holder);
            TalkBackUtils.setAccessibilityDelegate(holder.itemView, position, true);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(holder.itemView, item, position);
                }
            });
            holder.itemView.setSelected(item.isSelected);

            holder.tvTitle.setContentDescription(item.getSelectionTitle());
            holder.tvTitle.setText(item.getSelectionTitle());
            holder.tvTitle.setTextColor(ThemeUtils.getColor(getContext(), R.color.gray_contrast, R.color.gray_hard_dark_text_dark_mode));
            // Selected cells get bold text, the blue_contrast colour and the grey border; other
            // cells get plain text and a transparent background.
            holder.tvTitle.setTypeface(item.isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (item.isSelected) {
                holder.tvTitle.setTextColor(ThemeUtils.getColor(getContext(), R.color.blue_contrast, R.color.gray_hard_dark_text_dark_mode));
                holder.tvTitle.setBackground(ThemeUtils.getDrawable(getContext(), R.drawable.focus_border_grey_hard, R.drawable.focus_border_grey_hard_dark_mode));
            } else {
                holder.tvTitle.setTextColor(ThemeUtils.getColor(getContext(), R.color.gray_contrast, R.color.gray_hard_dark_text_dark_mode));
                holder.tvTitle.setBackground(getContext().getDrawable(R.drawable.focus_background_transparent));
            }
        }

        @NonNull
        @Override
        public SelectionAdapter.SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // attachToRoot is false because RecyclerView attaches the cell itself.
            View view = inflater.inflate(R.layout.item_selection_grid_layout, viewGroup, false);
            return new SelectionViewHolder(view);
        }

        public class SelectionViewHolder extends RecyclerView.ViewHolder {
            @FontAutoScale
            @BindView(R.id.txtTitle)
            public TextView tvTitle;

            public SelectionViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                FontManager.bind(this);
            }
        }
    }
}
