/*
 * Shows categories in a RecyclerView split into favorites and the rest, and lets the user move a
 * category between the two groups by tapping its icon. setListFavoritesAndUnfavorites stores both
 * lists, and updateListItems flattens them into mItems, the typed row list that getItemViewType,
 * onCreateViewHolder and getItemCount all read. A tap edits the two lists in place, rebuilds
 * mItems, refreshes every row and then tells the listener. On every bind, each holder's uiMode
 * reapplies theme colors, and font scaling is applied through FontManager.bind for category rows
 * and through ViewGroupUtil.scaleUp for the other rows.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.util.TypedValue;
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
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class EditFavoriteAdapter extends RecyclerView.Adapter<EditFavoriteAdapter.ViewHolder> {

    private Context context;
    /**
     * The two source lists; mItems is always rebuilt from them and is never edited directly, so
     * any change must go through updateListItems.
     */
    private List<Category> mListFavorites = new ArrayList<>();
    private List<Category> mListUnfavorites = new ArrayList<>();
    private List<ItemDisplay> mItems = new ArrayList<>();
    private EditFavoriteAdapterListener editFavoriteAdapterListener;
    /**
     * When true, rows are shown as one flat list with no empty-state row and no header.
     */
    private boolean mIsSearching;


    public EditFavoriteAdapter(Context context) {
        this.context = context;
    }

    public interface EditFavoriteAdapterListener {
        void didAddFavorite(Category category);

        void didRemoveFavorite(Category category);
    }

    public interface ItemDisplayType {
        int TYPE_CATEGORY = 1;
        int TYPE_HEADER_CATEGORY = 2;
        int TYPE_EMPTY_FAVORITE = 3;
    }

    public static class ItemDisplay {
        public int type;
        public Category category;

        public ItemDisplay(int type, Category category) {
            this.type = type;
            this.category = category;
        }
    }

    public void setEditFavoriteAdapterListener(EditFavoriteAdapterListener editFavoriteAdapterListener) {
        this.editFavoriteAdapterListener = editFavoriteAdapterListener;
    }

    public void setListFavoritesAndUnfavorites(boolean isSearching, List<Category> listFavorites, List<Category> listUnfavorites) {
        // The lists are kept by reference, so the in-place moves made by icon taps also change the
        // caller's lists.
        this.mListFavorites = listFavorites;
        this.mListUnfavorites = listUnfavorites;
        mIsSearching = isSearching;
        updateListItems();
    }

    /**
     * Rebuilds the row list, for example favorites [A] and others [B, C] give [A, header, B, C]
     * when not searching and [A, B, C] when searching; with both lists empty and not searching the
     * only row is the empty-favorites row.
     */
    private void updateListItems() {
        mItems.clear();
        if (mIsSearching) {
            for (Category category : mListFavorites) {
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category));
            }
            for (Category category : mListUnfavorites) {
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category));
            }
        } else {
            if (mListFavorites.size() == 0) {
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_EMPTY_FAVORITE, null));
            } else {
                for (Category category : mListFavorites) {
                    mItems.add(new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category));
                }
            }
            // The header row appears only when at least one non-favorite exists, so no header is
            // shown above an empty section.
            if (mListUnfavorites.size() > 0) {
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_HEADER_CATEGORY, null));
                for (Category category : mListUnfavorites) {
                    mItems.add(new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category));
                }
            }
        }
    }

    public Category getItemAtPosition(int position) {
        // Header and empty rows carry a null category, so callers get null for those positions.
        return mItems.get(position).category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view;

        // Only the three ItemDisplayType values are handled, and updateListItems never creates any
        // other type.
        switch (viewType) {
            case ItemDisplayType.TYPE_EMPTY_FAVORITE: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_category_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
            }
            break;

            case ItemDisplayType.TYPE_CATEGORY: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_category, parent, false);
                viewHolder = new CategoryViewHolder(view);
            }
            break;

            case ItemDisplayType.TYPE_HEADER_CATEGORY: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_category_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder instanceof EmptyViewHolder) {
            holder.uiMode();

        } else if (holder instanceof HeaderViewHolder) {
            holder.uiMode();
        }

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder itemHolder = (CategoryViewHolder) holder;
            itemHolder.uiMode();
            FontManager.bind(itemHolder);

            final Category category = getItemAtPosition(position);
            // Favorite status comes from membership in mListFavorites, tested with contains, not
            // from the row's position.
            final boolean isFavorite = mListFavorites.contains(category);
            itemHolder.imgIcon.setImageResource(isFavorite ? R.drawable.trash : R.drawable.add_favorite);
            itemHolder.tvName.setText(category.getName());

            // isFavorite is captured when the row is bound; each tap rebuilds and rebinds all
            // rows, so the captured value is refreshed after every move.
            itemHolder.imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isFavorite) {
                        if (mListFavorites.contains(category))
                            mListFavorites.remove(category);

                        // The contains checks keep each list free of duplicates, and the moved
                        // category goes to the front of the other list, so it shows first in its
                        // new section.
                        if (!mListUnfavorites.contains(category))
                            mListUnfavorites.add(0, category);

                        // mItems must be rebuilt before notifyDataSetChanged, or the RecyclerView
                        // would read stale positions and types; the listener is called only after
                        // the UI is refreshed.
                        updateListItems();
                        notifyDataSetChanged();

                        if (editFavoriteAdapterListener != null)
                            editFavoriteAdapterListener.didRemoveFavorite(category);

                    } else {
                        if (mListUnfavorites.contains(category))
                            mListUnfavorites.remove(category);

                        if (!mListFavorites.contains(category))
                            mListFavorites.add(0, category);

                        updateListItems();
                        notifyDataSetChanged();

                        if (editFavoriteAdapterListener != null)
                            editFavoriteAdapterListener.didAddFavorite(category);

                    }
                }
            });

        } else {
            // Header and empty rows are scaled to FontManager's default scale on each bind,
            // whereas category rows rely on FontManager.bind instead.
            ViewGroupUtil.scaleUp(holder.itemView, FontManager.getDefault().getScale());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    /**
     * Marks each row as changed, so onBindViewHolder runs again and reapplies the current font
     * scaling to every row.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++)
            notifyItemChanged(i);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void uiMode();
    }

    /**
     * The holders are inner classes so that uiMode can read the adapter's context for ThemeUtils.
     */
    public class CategoryViewHolder extends ViewHolder {
        @BindView(R.id.name)
        @FontAutoScale
        public TextView tvName;

        @BindView(R.id.icon)
        ImageView imgIcon;

        @BindView(R.id.root_layout)
        LinearLayout rootLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            FontManager.bind(this);
        }

        @Override
        public void uiMode() {
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's selectableItemBackground attribute to a resource id, so the row
            // keeps the standard press feedback of the current theme.
            rootLayout.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            rootLayout.setBackgroundResource(typedValue.resourceId);
            tvName.setTextColor(ThemeUtils.getColor(context, R.color.gray_hard_dark_text, R.color.gray_hard_dark_text_dark_mode));
        }
    }

    public class EmptyViewHolder extends ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;

        @BindView(R.id.txt_content)
        public TextView txtContent;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            FontManager.bind(this);
        }

        @Override
        public void uiMode() {
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.gray_hard_dark_text, R.color.gray_hard_dark_text_dark_mode));
            txtContent.setTextColor(ThemeUtils.getColor(context, R.color.gray_hard_dark_text, R.color.gray_hard_dark_text_dark_mode));
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.txt_header)
        CustomTextView txtHeader;

        public HeaderViewHolder(View itemView) {
            // Unlike the other two holders, this one does not call FontManager.bind; its scaling
            // comes only from ViewGroupUtil.scaleUp in onBindViewHolder.
            super(itemView);
        }

        @Override
        public void uiMode() {
            txtHeader.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
        }
    }
}
