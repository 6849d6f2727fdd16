/*
 * Shows a two-row picker: a bar with the chosen category's name and a toggle that opens a grid of
 * categories, and a second bar and grid for that category's subcategories. Both grids read the
 * categories and subCategories lists and the two selected positions held by this view, and their
 * adapters redraw from those fields on every notify. Picking a category either opens its
 * subcategory grid or collapses everything, and picking a subcategory closes its grid. Each pick
 * goes to its own listener. The views must be bound before anything touches them, which is why
 * initView binds first.
 */
package pl.prinodex.polsatsport.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class NewsSubcategoryView extends LinearLayout {

    @BindView(R.id.btnExpandSub)
    View btnExpandSub;

    @BindView(R.id.imgExand1)
    ImageView imgExand1;

    @BindView(R.id.btnExpandSub2)
    View btnExpandSub2;

    @BindView(R.id.imgExand2)
    ImageView imgExand2;

    @BindView(R.id.listSubcategory)
    GridView listSubcategory;

    @BindView(R.id.listCategory)
    GridView listCategory;

    /**
     * Open state of each grid as the toggle buttons read it; a tap flips the flag and then calls
     * the matching show or hide method, which sets the flags again.
     */
    public boolean categoryExpanded = true;
    public boolean subCategoryExpanded = true;

    /**
     * Both listeners share one interface: the first receives top-level picks, the second
     * subcategory picks. Either may be null, and then a pick only updates this view.
     */
    private OnSubCategoryClickListener mOnCategoryClickListener;
    private OnSubCategoryClickListener mOnSubCategoryClickListener;

    @FontAutoScale
    @BindView(R.id.txtCategoryName)
    public TextView txtCategoryName;
    @FontAutoScale
    @BindView(R.id.txtSubCategoryName)
    public TextView txtSubCategoryName;

    /**
     * After setListSubcategory, subCategories is the list object that was passed in.
     * subcategorySelectedIndex is a position that carries over to a new list while it stays in
     * range.
     */
    private AdapterSubCategory            adapterSubCategory          = new AdapterSubCategory();
    private List<Category>                subCategories               = new ArrayList<>();
    private int                           subcategorySelectedIndex    = 0;


    /**
     * After setListCategory, categories is the list object the caller passed, including any all
     * entry added to it.
     */
    private AdapterCategory               adapterCategory             = new AdapterCategory();
    private List<Category>                categories                  = new ArrayList<>();
    /**
     * This is a position in categories, not an id. setListCategory resets it to 0 when it is past
     * the end of the list passed there.
     */
    private int                           categorySelectedIndex       = 0;

    /**
     * Every constructor ends in initView, so the bound views, adapters and click handlers exist as
     * soon as construction returns.
     */
    public NewsSubcategoryView(Context context) {
        super(context);
        initView(context);
    }

    public NewsSubcategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewsSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Reads the outer categories field on each call, so a list set through setListCategory is used
     * on the next notify without creating a new adapter. The private constructor leaves this view
     * as the only creator.
     */
    public class AdapterCategory extends BaseAdapter {

        private AdapterCategory() {
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers go by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Category category = categories.get(position);
            View v = convertView;

            // A recycled row keeps whatever it showed before, so text, colour and background are
            // set on every call, not just after inflation.
            if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_subcategory, null, false);
            }

            TextView txtName = (TextView) v.findViewById(R.id.txtName);
            txtName.setText(category.getName());

            txtName.setTextColor(getContext().getColor(R.color.white_yellow_text));
            // Only the row at categorySelectedIndex gets the dark highlight; with index 2, rows 0,
            // 1 and 3 get the transparent background.
            if (categorySelectedIndex != position) {
                v.setBackgroundResource(R.drawable.background_transparent_graynormal);
            } else {
                v.setBackgroundResource(R.color.colorPrimaryDark);
            }

            // The font scale is reapplied on each bind, which is how notifyTextSizeChanged reaches
            // rows already on screen.
            TextViewUtil.scaleUp(txtName, FontManager.getOriginSize(txtName), FontManager.getDefault().getScale());
            return v;
        }
    }


    /**
     * Same pattern as AdapterCategory, over subCategories and subcategorySelectedIndex. It leaves
     * the text colour to the row layout and marks the selected row with gray_hard.
     */
    public class AdapterSubCategory extends BaseAdapter {

        private AdapterSubCategory() {
        }

        @Override
        public int getCount() {
            return subCategories.size();
        }

        @Override
        public Object getItem(int position) {
            return subCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Category category = subCategories.get(position);
            View v = convertView;

            if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_subcategory, null, false);
            }

            TextView txtName = (TextView) v.findViewById(R.id.txtName);
            txtName.setText(category.getName());

            if (subcategorySelectedIndex != position) {
                v.setBackgroundResource(R.drawable.background_transparent_graynormal);
            } else {
                v.setBackgroundResource(R.color.gray_hard);
            }
            TextViewUtil.scaleUp(txtName, FontManager.getOriginSize(txtName), FontManager.getDefault().getScale());
            return v;
        }
    }


    /**
     * Attaches the four click handlers. They change what is visible only through the show and hide
     * methods and the selected-index fields.
     */
    private void initActionListener() {
        btnExpandSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the branch, so starting from true the first tap goes
                // to hideAllCategory.
                categoryExpanded = !categoryExpanded;
                if (categoryExpanded) {
                    showCategory();
                } else {
                    hideAllCategory();
                }
            }
        });

        btnExpandSub2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                subCategoryExpanded = !subCategoryExpanded;
                if (subCategoryExpanded) {
                    // Reopening passes the current subCategories back in; when it already starts
                    // with the -1000 entry, setListSubcategory adds no second one.
                    showSubCategory(subCategories);
                } else {
                    hideSubCategory();
                }
            }
        });

        listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored first because getView reads it during the notify that
                // follows.
                categorySelectedIndex = position;
                adapterCategory.notifyDataSetChanged();

                Category selectedCategory = categories.get(position);
                txtCategoryName.setText(selectedCategory.getName());

                // Picking the all entry (id -1000) or a category with no subcategories collapses
                // both grids. Otherwise the list returned by getSubcategories becomes the second
                // grid's list, and setListSubcategory puts an all entry at its front.
                if (selectedCategory.getId() == -1000) {
                    hideAllCategory();
                } else {
                    List<Category> subcategories = selectedCategory.getSubcategories();
                    if (subcategories.isEmpty()) {
                        hideAllCategory();
                    } else {
                        showSubCategory(subcategories);
                    }
                }

                // The listener is called for every pick, including the all entry and picks that
                // collapse the bar.
                if (mOnCategoryClickListener != null) {
                    mOnCategoryClickListener.onSubCategoryClick(selectedCategory);
                }
            }
        });

        listSubcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subcategorySelectedIndex = position;
                adapterSubCategory.notifyDataSetChanged();

                Category selectedSubCategory = subCategories.get(position);
                txtSubCategoryName.setText(selectedSubCategory.getName());

                // A subcategory pick always closes its grid but leaves its bar and toggle visible,
                // so the choice can be changed.
                hideSubCategory();

                if (mOnSubCategoryClickListener != null) {
                    mOnSubCategoryClickListener.onSubCategoryClick(selectedSubCategory);
                }
            }
        });
    }


    /**
     * Inflates the bar layout into this LinearLayout and binds the fields from it. setUiMode, the
     * adapter setup and the listener setup all dereference those fields, so binding has to come
     * first.
     */
    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.subcategory_bar, null, false);
        this.addView(v);
        ButterKnife.bind(this, v);

        setUiMode();
        listSubcategory.setAdapter(adapterSubCategory);
        listCategory.setAdapter(adapterCategory);
        initActionListener();
    }

    /**
     * Collapsed state: both grids and the subcategory bar are gone, and the category arrow points
     * down.
     */
    public void hideAllCategory() {
        categoryExpanded = false;
        listCategory.setVisibility(GridView.GONE);
        imgExand1.setImageResource(R.drawable.arrowdown_white);

        subCategoryExpanded = false;
        listSubcategory.setVisibility(GridView.GONE);
        btnExpandSub2.setVisibility(GridView.GONE);
    }

    /**
     * Closes only the subcategory grid and keeps its bar visible with a down arrow. Both flags
     * become false, so the next tap on either toggle opens its grid.
     */
    public void hideSubCategory() {
        categoryExpanded = false;
        subCategoryExpanded = false;
        btnExpandSub2.setVisibility(GridView.VISIBLE);
        listSubcategory.setVisibility(GridView.GONE);
        imgExand2.setImageResource(R.drawable.arrowdown_black);
    }

    /**
     * Rebinds fonts on this view's labels, then redraws both grids so that the rows reapply the
     * scale in getView.
     */
    public void notifyTextSizeChanged() {
        FontManager.bind(this);
        if (adapterCategory != null) {
            adapterCategory.notifyDataSetChanged();
        }
        if (adapterSubCategory != null) {
            adapterSubCategory.notifyDataSetChanged();
        }
    }


    /**
     * Selects by id, not by position, and the first match wins. With ids [-1000, 5, 7] and a
     * category with id 7, the index becomes 2 and its name is shown; an id not in the list leaves
     * the selection and the label as they were.
     */
    public void setCurrentCategory(Category category) {
        int selectedIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == category.getId()) {
                selectedIndex = i;
                break;
            }
        }

        if (selectedIndex >= 0 && selectedIndex < categories.size()) {
            categorySelectedIndex = selectedIndex;
            if (!categories.isEmpty()) {
                Category selectedCategory = categories.get(categorySelectedIndex);
                txtCategoryName.setText(selectedCategory.getName());
            }
        }
    }


    /**
     * Inserts into the list it is given and keeps that same list, so the caller's list grows by
     * the all entry. Passing the list again adds nothing, because its first id is then -1000. An
     * empty list gets no all entry and leaves the label unchanged.
     */
    public void setListCategory(List<Category> listCategory) {
        // An id of -1000 marks the "all" entry, which is put first once
        if (!listCategory.isEmpty() && listCategory.get(0).getId() != -1000) {
            listCategory.add(0, Category.createCategoryAll());
        }

        this.categories = listCategory;
        if (!categories.isEmpty()) {
            if (categorySelectedIndex >= categories.size()) {
                categorySelectedIndex = 0;
            }
            Category selectedCategory = categories.get(categorySelectedIndex);
            txtCategoryName.setText(selectedCategory.getName());
        }

        adapterCategory.notifyDataSetChanged();
    }

    /**
     * Same insertion rule as setListCategory, and an out-of-range selection falls back to 0.
     * Example: index 4 with a new list of 3 entries gives 0.
     */
    public void setListSubcategory(List<Category> listSubcategory) {
        if (!listSubcategory.isEmpty() && listSubcategory.get(0).getId() != -1000) {
            listSubcategory.add(0, Category.createCategoryAll());
        }
        this.subCategories = listSubcategory;
        if (!subCategories.isEmpty()) {
            if (subcategorySelectedIndex >= subCategories.size()) {
                subcategorySelectedIndex = 0;
            }
            Category selectedSubCategory = subCategories.get(subcategorySelectedIndex);
            txtSubCategoryName.setText(selectedSubCategory.getName());
        }

        adapterSubCategory.notifyDataSetChanged();
    }


    /**
     * Receives top-level picks through the shared interface; a later call replaces the previous
     * listener, and null removes it.
     */
    public void setOnCategoryClickListener(OnSubCategoryClickListener listener) {
        this.mOnCategoryClickListener = listener;
    }

    public void setOnSubCategoryClickListener(OnSubCategoryClickListener listener) {
        this.mOnSubCategoryClickListener = listener;
    }

    /**
     * Applies the colours and drawables returned by ThemeUtils to the fixed parts of the bar, then
     * redraws both grids. It only overwrites values, so it can be called again.
     */
    public void setUiMode() {
        btnExpandSub.setBackgroundDrawable(ThemeUtils.getDrawable(getContext(), R.drawable.background_blue_lowblue, R.drawable.background_blue_lowblue_dark_mode));
        btnExpandSub2.setBackgroundDrawable(ThemeUtils.getDrawable(getContext(), R.drawable.background_transparent_graynormal, R.drawable.background_transparent_graynormal_dark_mode));

        txtCategoryName.setTextColor(ThemeUtils.getColor(getContext(), R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
        // The arrow images are reset to their down forms here, whatever state the grids are in.
        imgExand1.setImageDrawable(ThemeUtils.getDrawable(getContext(), R.drawable.arrowdown_white));
        listCategory.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.blue_bg, R.color.blue_bg_dark_mode));

        txtSubCategoryName.setTextColor(ThemeUtils.getColor(getContext(), R.color.main_text, R.color.main_text_dark_mode));
        imgExand2.setImageDrawable(ThemeUtils.getDrawable(getContext(), R.drawable.arrowdown_black));

        if (adapterCategory != null) {
            adapterCategory.notifyDataSetChanged();
        }

        if (adapterSubCategory != null) {
            adapterSubCategory.notifyDataSetChanged();
        }
    }

    /**
     * Opening the category grid also hides the subcategory grid and its bar, so these methods
     * never leave both grids open.
     */
    public void showCategory() {
        categoryExpanded = true;
        listCategory.setVisibility(GridView.VISIBLE);
        imgExand1.setImageResource(R.drawable.arrowup_white);

        subCategoryExpanded = false;
        listSubcategory.setVisibility(GridView.GONE);
        btnExpandSub2.setVisibility(GridView.GONE);
    }


    /**
     * Closes the category grid and opens the subcategory grid. The list goes through
     * setListSubcategory, so it gains a leading all entry if it lacks one, and the selection index
     * is checked against its size.
     */
    public void showSubCategory(List<Category> subcategories) {
        categoryExpanded = false;
        listCategory.setVisibility(GridView.GONE);
        imgExand1.setImageResource(R.drawable.arrowdown_white);

        subCategoryExpanded = true;
        listSubcategory.setVisibility(GridView.VISIBLE);
        btnExpandSub2.setVisibility(GridView.VISIBLE);
        imgExand2.setImageResource(R.drawable.arrowup_black);

        setListSubcategory(subcategories);
        adapterSubCategory.notifyDataSetChanged();
    }



    /**
     * A single callback shared by both listeners; it receives the Category object taken from the
     * list.
     */
    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(Category category);
    }
}
