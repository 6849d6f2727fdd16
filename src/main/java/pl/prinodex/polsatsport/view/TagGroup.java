package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.NewsFragment;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.DialogUtils;

/**
 * Lays out an article's tags as chips in rows that wrap to the next line when the width runs
 * out. Each chip is inflated from item_tagview; a tap on it opens the tag's feed, and its button
 * adds its category to the favourites or, after a confirmation, removes it.
 */
public class TagGroup extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    /**
     * These are applied to the chips only when set in XML or the style. Otherwise item_tagview's
     * own look is kept.
     */
    private ColorStateList textColor;
    private float textSize;
    private ColorStateList backgroundColor;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup);
        try {
            // Defaults are 8dp between chips in a row and 4dp between rows.
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_horizontalSpacing, (int) (8 * density));
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_verticalSpacing, (int) (4 * density));
            textColor = a.getColorStateList(R.styleable.TagGroup_atg_textColor);
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, 0);
            backgroundColor = a.getColorStateList(R.styleable.TagGroup_atg_backgroundColor);
        } finally {
            a.recycle();
        }
    }

    /**
     * Replaces all chips, one per item in array order. The favourite state of each category is
     * taken from the stored favourites, matched by id.
     */
    public void setTags(TagItem[] tags) {
        removeAllViews();
        List<Category> favorites = SqliteManager.getInstance().getTableTag().getFavorites();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TagItem tag : tags) {
            tag.category.setIsFavorite(containsCategory(favorites, tag.category));
            addView(createTagView(inflater, tag));
        }
    }

    private static boolean containsCategory(List<Category> categories, Category category) {
        if (categories == null) {
            return false;
        }
        for (Category item : categories) {
            if (item.getId() == category.getId()) {
                return true;
            }
        }
        return false;
    }

    private View createTagView(LayoutInflater inflater, final TagItem tag) {
        View tagView = inflater.inflate(R.layout.item_tagview, this, false);
        TextView tvTag = tagView.findViewById(R.id.tv_tag);
        final ImageButton btnFavorite = tagView.findViewById(R.id.btn_favorite);

        tvTag.setText(tag.text);
        if (textColor != null) {
            tvTag.setTextColor(textColor);
        }
        if (textSize > 0) {
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (backgroundColor != null) {
            // A tint keeps the shape of the chip's own background drawable.
            ViewCompat.setBackgroundTintList(tagView, backgroundColor);
        }

        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragment fragment = new NewsFragment();
                Bundle args = new Bundle();
                args.putParcelable(NewsFragment.PARAM_ROOT_CATEGORY, tag.category);
                args.putBoolean(NewsFragment.PARAM_IS_TAG, true);
                fragment.setArguments(args);
                MainActivity.getInstance().pushFragment(fragment, true, true, false, "content_back_stack");
            }
        });
        updateFavoriteButton(btnFavorite, tag.category.isFavorite());
        btnFavorite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag.category.isFavorite()) {
                    DialogUtils.showConfirmation(getContext(), 0, R.string.remove_favorite_confirm,
                            R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                                @Override
                                public void run() {
                                    removeFavorite(tag.category);
                                    updateFavoriteButton(btnFavorite, false);
                                }
                            });
                } else {
                    addFavorite(tag.category);
                    updateFavoriteButton(btnFavorite, true);
                    Toast.makeText(getContext(), R.string.add_favorite_success, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return tagView;
    }

    private static void updateFavoriteButton(ImageButton button, boolean favorite) {
        button.setImageResource(favorite ? R.drawable.is_favorite : R.drawable.add_favorite);
    }

    /**
     * Stores the favourite locally, registers it remotely without a listener and posts
     * EVENT_ADD_FAVORITE with the category, as the favourites editor does.
     */
    private static void addFavorite(Category category) {
        category.setIsFavorite(true);
        SqliteManager.getInstance().getTableTag().addFavorite(category);
        DataManager.getInstance().appendFavorite(category, null);
        EventBus.getDefault().post(new EventData(EventData.EVENT_ADD_FAVORITE, category));
    }

    private static void removeFavorite(Category category) {
        category.setIsFavorite(false);
        SqliteManager.getInstance().getTableTag().removeFavorite(category);
        DataManager.getInstance().deleteFavourite(category, null);
        EventBus.getDefault().post(new EventData(EventData.EVENT_REMOVE_FAVORITE, category));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit everything goes into one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // A chip wider than the whole row still gets a row of its own rather than none.
            if (rowWidth > 0 && rowWidth + horizontalSpacing + childWidth > maxRowWidth) {
                width = Math.max(width, rowWidth);
                height += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontalSpacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        width = Math.max(width, rowWidth) + getPaddingLeft() + getPaddingRight();
        height += rowHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Places the chips with the same wrapping rule as onMeasure, each row aligned to the left and
     * each chip to the top of its row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + horizontalSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    /**
     * One chip: the text shown and the category it stands for.
     */
    public static class TagItem {
        private final String text;
        private final Category category;

        public TagItem(String text, Category category) {
            this.text = text;
            this.category = category;
        }
    }
}
