/*
 * Feeds a navigation drawer RecyclerView from a NavDataProvider, which owns the flat list of
 * section headers and rows; the adapter asks it for counts, view types, items and header titles,
 * and maps each type to one of five holders. Header rows are bound through configLayout, and other
 * rows through bindNavItem after their position and data are stored on the holder. Row and header
 * clicks go out through one OnNavDrawerClickListener. The expand/collapse buttons of the
 * notification and favourite sections toggle provider state, then report the inserted or removed
 * rows. Every holder reapplies light or dark colours in uiMode on each bind, and animates adds and
 * removals with a short slide and fade.
 */
package pl.prinodex.polsatsport.adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.leo.font.lib.binder.FontBinding;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder. Only
     * NAV_HEADER_TYPE is chosen by this class; the others come from the provider's getTypeOfItem.
     */
    public static final int NAV_HEADER_BLANK_TYPE = -2;
    public static final int NAV_HEADER_TYPE = -1;
    public static final int NAV_NOTIFICATION_TYPE = 0;
    public static final int NAV_FAVORITE_TYPE = 1;
    public static final int NAV_CATEGORY_TYPE = 2;
    /**
     * Supplies resources, strings and theme colours for every holder, through getAdapterContext.
     */
    private Context context;
    /**
     * Told each time a favourites header is laid out. It is public and can also be set through
     * setGenerateViewAdapterListener.
     */
    public GenerateViewAdapterListener generateViewAdapterListener;
    private NavDataProvider navDataProvider;
    /**
     * Stays null until setOnNavDrawerItemClickListioner is called. Every click handler checks for
     * null, so taps before then do nothing.
     */
    private OnNavDrawerClickListener onItemClickListener = null;

    // Provide a suitable constructor (depends on the kind of dataset)
    public NavDrawerAdapter(Context context, NavDataProvider navDataProvider) {
        this.context = context;
        this.navDataProvider = navDataProvider;

        // Runs before any count or type is read. reloadFavoritesData repeats it after changing the
        // favourites, so the provider's list is prepared whenever the adapter is queried.
        this.navDataProvider.createOnlyItemsWithoutTitles();
    }

    /**
     * Static accessors that the inner holder classes use to reach the adapter's private fields.
     */
    public static Context getAdapterContext(NavDrawerAdapter adapter) {
        return adapter.context;
    }

    public static NavDataProvider getAdapterNavDataProvider(NavDrawerAdapter adapter) {
        return adapter.navDataProvider;
    }

    public static OnNavDrawerClickListener getAdapterOnItemClickListener(NavDrawerAdapter adapter) {
        return adapter.onItemClickListener;
    }

    /**
     * Callbacks for drawer taps. onNavSettingsClick is fired by the favourites header row and by
     * the settings and add-favourite buttons of the favourites and notification headers.
     * onSettingClick, onStartClick and onAboutClick come from header sections 4, 1 and 5. Item and
     * favourite clicks pass the holder's stored position and data.
     */
    public interface OnNavDrawerClickListener {
        void onNavSettingsClick();

        void onSettingClick();

        void onStartClick();

        void onAboutClick();

        void onNavDrawerItemClick(int position, BaseData itemData);

        void onFavoriteClick(int position, BaseData mItemData);
    }

    /**
     * Collapse all sections
     */
    public void collapseAllItems() {
        // With no provider this does nothing. Otherwise every section is collapsed in the provider
        // and the whole list is rebound at once, since the set of rows may change.
        if (navDataProvider != null) {
            navDataProvider.collapseAllSection();
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan from the top, resolving each row's type through getItemViewType. It returns the
     * first match, or -1 if no row has that type. Holders use it to turn an absolute position into
     * a 1-based place in their section.
     */
    public int getFirstIndexByType(int type) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == type) return i;
        }
        return -1;
    }

    public GenerateViewAdapterListener getGenerateViewAdapterListener() {
        return generateViewAdapterListener;
    }

    /**
     * Delegates to the provider. configLayout branches on this index to decide which section a
     * header belongs to.
     */
    public int getHeaderSectionIndex(int position) {
        return navDataProvider.getHeaderSectionIndex(position);
    }

    public String getHeaderTitle(int pos) {
        return navDataProvider.getHeaderTitle(pos);
    }

    public int getItemCount() {
        return navDataProvider.getItemCount();
    }

    /**
     * Headers are checked first, so a header row is always NAV_HEADER_TYPE whatever the provider's
     * getTypeOfItem would say for it.
     */
    public int getItemViewType(int position) {
        if (navDataProvider.isHeaderSection(position)) {
            return NAV_HEADER_TYPE;
        }

        return navDataProvider.getTypeOfItem(position);
    }

    /**
     * Maps an adapter position to the provider's position within its section. The mapping is done
     * entirely by getRelativePosition.
     */
    public int getRealPosition(int position) {
        return navDataProvider.getRelativePosition(position);
    }

    public boolean isHeaderSection(int position) {
        return navDataProvider.isHeaderSection(position);
    }

    public void notifyTextSizeChanged() {
        // Sends one change notice per row, so all bound views rebind and pick up the current font
        // scale. With 12 rows that is 12 separate calls covering positions 0 to 11.
        for (int index = 0; index < getItemCount(); index++) {
            notifyItemChanged(index);
        }
    }

    public void reloadFavoritesData(List<Category> favorites) {
        // The favourites must be set before the list is rebuilt, because the rebuild reads them.
        // Only then can the full refresh show the new rows.
        navDataProvider.setFavorites(favorites);
        navDataProvider.createOnlyItemsWithoutTitles();
        notifyDataSetChanged();
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener generateViewAdapterListener) {
        this.generateViewAdapterListener = generateViewAdapterListener;
    }

    /**
     * Replaces any earlier listener. Holders look it up at click time, so views already bound use
     * the new one.
     */
    public void setOnNavDrawerItemClickListioner(OnNavDrawerClickListener onNavDrawerItemClickListioner) {
        this.onItemClickListener = onNavDrawerItemClickListioner;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // Headers are laid out first, then scaled to the font manager's default scale, and only
        // then themed. This way uiMode colours the views that configLayout just made visible.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder mHeaderHolder = (HeaderViewHolder) holder;
            mHeaderHolder.configLayout(position);

            ViewGroupUtil.scaleUp(holder.itemView, FontManager.getDefault().getScale());
            holder.uiMode();
        } else if (holder instanceof HeaderBlankViewHolder == false) {
            // The field position must be stored before bindNavItem. showExpandButtonIfNeed and the
            // click handlers read the field, not the method argument.
            holder.position = position;
            holder.itemData = navDataProvider.getItem(position);
            holder.bindNavItem(navDataProvider.getItem(position), position);
        } else if (holder instanceof HeaderBlankViewHolder) {
            holder.bindNavItem(null, position);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, as RecyclerView attaches the
        // view itself.
        if (viewType == NAV_HEADER_BLANK_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_blank_type, parent, false);
            return new HeaderBlankViewHolder(v);
        } else if (viewType == NAV_HEADER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_header_type, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == NAV_NOTIFICATION_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_notification_type, parent, false);
            return new NotificationViewHolder(v);
        } else if (viewType == NAV_FAVORITE_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_favorite_type, parent, false);
            return new FavoriteViewHolder(v);
        } else if (viewType == NAV_CATEGORY_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_category_type, parent, false);
            return new CategoryViewHolder(v);
        }

        return null;
    }

    /**
     * Shared base for all drawer rows. It binds the subclass's annotated views in the constructor
     * and supplies the add and remove animations. itemData and position are refreshed on each
     * non-header bind and read later by click listeners.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        public  BaseData itemData;
        public int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Called on every bind with the provider's item, or with null for blank headers.
         * Implementations call uiMode first, so recycled views lose colours from an earlier theme.
         */
        public abstract void bindNavItem(BaseData baseData, int position);

        public abstract void uiMode();

        @Override
        public void preAnimateRemoveImpl(@NonNull final RecyclerView.ViewHolder holder) {

        }

        @Override
        public void preAnimateAddImpl(@NonNull final RecyclerView.ViewHolder holder) {
            // Start state for an added row: lifted by 30% of its height and half transparent. A 60
            // px row starts at -18 px and alpha 0.5, and animateAddImpl then brings it back.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0.5f);
        }

        @Override
        public void animateRemoveImpl(@NonNull final RecyclerView.ViewHolder holder, @NonNull final Animator.AnimatorListener listener) {
            // Slides the row up by 30% of its height while it fades to 0 over 100 ms. The given
            // listener is attached so the animator knows when the removal has ended.
            itemView.animate()
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(100)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void animateAddImpl(@NonNull final RecyclerView.ViewHolder holder, @NonNull final Animator.AnimatorListener listener) {
            // Returns the row to its laid-out place at full opacity over 100 ms, reporting
            // completion through the supplied listener.
            itemView.animate()
                    .translationY(0)
                    .alpha(1)
                    .setDuration(100)
                    .setListener(listener)
                    .start();
        }
    }

    /**
     * Row for one reminder in the notification section. It shows the actor, description, start
     * time and channel icon, plus a badge while the event is running. The section's
     * expand/collapse button can sit on this row.
     */
    public class NotificationViewHolder extends ViewHolder {
        @FontAutoScale
        @BindView(R.id.txtActor)
        public TextView txtActor;
        @FontAutoScale
        @BindView(R.id.txtBadgeText)
        public TextView txtBadgeText;
        @FontAutoScale
        @BindView(R.id.txtDes)
        public TextView txtDes;
        @FontAutoScale
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @FontAutoScale
        @BindView(R.id.txtCategory)
        public TextView txtCategory;

        /**
         * Channel logo, loaded from the configuration's icon URL for the reminder's channel id.
         */
        @BindView(R.id.imgChannel)
        ImageView imgChannel;

        @BindView(R.id.rootView)
        LinearLayout rootView;
        /**
         * Second background layer; uiMode gives it its own light or dark gray.
         */
        @BindView(R.id.ll_bg_1)
        LinearLayout llBackground1;

        // expand/collapse button
        @FontAutoScale
        @BindView(R.id.btnExpand)
        public Button btnExpand;

        public NotificationViewHolder(View view) {
            super(view);

            // The listener is set once per holder but reads position and itemData at tap time, so
            // after recycling it reports the row currently bound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                        getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavDrawerItemClick(position, itemData);
                    }

                }
            });
        }

        /**
         * The provider decides, from the stored position, whether this row carries the button and
         * whether it should read collapse or expand. Text and arrow are set to match. This runs
         * after uiMode, so its arrow replaces the down arrow uiMode sets.
         */
        private void showExpandButtonIfNeed() {
            if (getAdapterNavDataProvider(NavDrawerAdapter.this).shouldShowNotificationExpandButton(position)) {
                btnExpand.setVisibility(View.VISIBLE);
                Resources resources = getAdapterContext(NavDrawerAdapter.this).getResources();
                if (getAdapterNavDataProvider(NavDrawerAdapter.this).shouldShowNotificationCollapse(position)) {
                    // The label is found by resource name at run time, using the app's package
                    // name, rather than by a generated id.
                    btnExpand.setText(resources.getString(resources.getIdentifier("nav_collapse", "string", getAdapterContext(NavDrawerAdapter.this).getPackageName())));
                    btnExpand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrowup_blue, 0, 0, 0);
                } else {
                    btnExpand.setText(resources.getString(resources.getIdentifier("nav_expand", "string", getAdapterContext(NavDrawerAdapter.this).getPackageName())));
                    btnExpand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrowdown_blue, 0, 0, 0);
                }

                btnExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A result of 1 is handled as an expansion: the newly shown rows are
                        // inserted after this button's row, and every row from it to the end is
                        // rebound. getItemCount() is read after the toggle, so with 20 rows and the
                        // button at 5, rows 5 to 19 (15 rows) are rebound.
                        // Any other result is handled as a collapse.
                        if (getAdapterNavDataProvider(NavDrawerAdapter.this).expandOrCollapseNotificationSectionIfNeed() == 1) {
                            notifyItemRangeInserted(position + 1, getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfNotificationSection() - position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        } else {
                            // notify the button display
                            notifyItemChanged(getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfNotificationSection());

                            // remove all item after it
                            notifyItemRangeRemoved(getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfNotificationSection() + 1, getAdapterNavDataProvider(NavDrawerAdapter.this).totalNotificationItemNotShow());
                        }
                    }
                });
            } else {
                // Hidden rows also drop their click listener, so a recycled holder cannot toggle
                // the section from a row that no longer shows the button.
                btnExpand.setVisibility(View.GONE);
                btnExpand.setOnClickListener(null);
            }
        }

        @Override
        public void bindNavItem(BaseData baseData, int position) {
            uiMode();
            // FontManager.bind is given this holder, whose text views and button carry
            // @FontAutoScale.
            FontManager.bind(this);
            // Only AlarmNotification data fills the row. Any other item leaves the views with
            // their previous text and only reapplies the theme.
            if (baseData instanceof AlarmNotification) {
                showExpandButtonIfNeed();

                AlarmNotification data = (AlarmNotification) baseData;
                // update actor
                txtActor.setText(data.actor);

                // show the badge if the event is comming
                long currentTimeInMillis = DateTimeUtils.getCalendarInstance().getTimeInMillis();
                // The badge shows only while the current time is within the event's start and end,
                // both inclusive. An event from 20:00 to 22:00 shows it at 20:00, 21:30 and 22:00,
                // and not at 22:01.
                if (currentTimeInMillis >= data.timeInMillisStart && currentTimeInMillis <= data.timeInMillisEnd) {
                    txtBadgeText.setVisibility(View.VISIBLE);
                } else {
                    txtBadgeText.setVisibility(View.GONE);
                }

                // update description
                txtDes.setText(data.shortDesc);
                // update category
                txtCategory.setText(data.category);
                // The category text is still set while the view is hidden, because the
                // accessibility description below reads it back from the view.
                txtCategory.setVisibility(View.GONE);
                // update channel
                Glide.with(PolsatApplication.getAppContext()).load(DataPool.getInstance().getConfiguration().getTvIconUrl((int) data.channelId)).into(imgChannel);
                // update time
                String[] dateArray = DateTimeUtils.convertTo_YYMMDD_and_HHmm(data.timeInMillisStart);
                // dateArray holds two parts from convertTo_YYMMDD_and_HHmm, the date first and the
                // time second, which fill the time_notification string.
                txtTime.setText(getAdapterContext(NavDrawerAdapter.this).getString(R.string.time_notification, dateArray[0], dateArray[1]));

                // accessibility setup
                String description = txtDes.getText() + ", " + txtTime.getText() + ", " + txtActor.getText() + ", " + txtCategory.getText();
                // The ordinal counts from the first notification row. With the first one at
                // position 1 and this row at 3, it reads 3 - 1 + 1 = 3, alongside the provider's
                // notification count.
                String position_counter = getAdapterContext(NavDrawerAdapter.this).getString(R.string.accessibility_channel_position, (position - getFirstIndexByType(NAV_NOTIFICATION_TYPE) + 1), getAdapterNavDataProvider(NavDrawerAdapter.this).getNotificationSize());
                itemView.setContentDescription(description + ", " + position_counter);
            }
        }

        @Override
        public void uiMode() {
            // Each ThemeUtils call gets a light and a dark resource and applies the one matching
            // the current mode. This repeats on every bind, so a theme switch shows after a
            // rebind.
            rootView.setBackgroundResource(ThemeUtils.getResource(R.drawable.focus_background_gray_light, R.drawable.focus_background_gray_light_dark_mode));
            txtActor.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.gray_normal, R.color.gray_normal_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this),R.color.white_black_text,R.color.white_black_text_dark_mode));
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.holo_red_light, R.color.holo_red_light_dark_mode));
            txtDes.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.main_text, R.color.main_text_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.colorAccent, R.color.colorAccent_dark_mode));
            llBackground1.setBackgroundColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this),R.color.gray_light,R.color.gray_light_dark_mode));

            btnExpand.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this),
                    R.color.colorAccent,R.color.gray_normal_dark_mode));
            // Resets the button to the down arrow. bindNavItem runs this before
            // showExpandButtonIfNeed, which may switch it to the up arrow.
            ThemeUtils.setCompoundDrawableLeftButton(btnExpand,R.drawable.arrowdown_blue);
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class CategoryViewHolder extends ViewHolder {

        /**
         * Holds the category name; its text size is adjusted through FontManager.bind.
         */
        @FontAutoScale
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.root_layout)
        RelativeLayout llBackground;

        public CategoryViewHolder(View view) {
            super(view);
            // Taps go to onNavDrawerItemClick with the holder's current position and category.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                        getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavDrawerItemClick(position, itemData);
                    }
                }
            });
        }

        @Override
        public void bindNavItem(BaseData baseData, int position) {
            uiMode();
            FontManager.bind(this);
            if (baseData instanceof Category) {
                Category data = (Category) baseData;

                // A category with a null name leaves the title and content description as they
                // were; only the theme is refreshed.
                if (data.getName() != null) {
                    txtTitle.setText(data.getName());

                    int categoryIndex = getFirstIndexByType(NAV_CATEGORY_TYPE);
                    int categorySize = getAdapterNavDataProvider(NavDrawerAdapter.this).getCategorySize();
                    // Position within the category section, counted from the first category row. A
                    // row at 9 with categories starting at 7 is number 3 of getCategorySize().
                    String mposition = getAdapterContext(NavDrawerAdapter.this).getString(R.string.accessibility_channel_position, (position - categoryIndex + 1), categorySize);
                    itemView.setContentDescription(txtTitle.getText() + ", " + mposition);
                }
            }
        }

        @Override
        public void uiMode() {
            txtTitle.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.main_text,R.color.main_text_dark_mode));
            // The row background is swapped between the light and dark variants of the same
            // transparent-gray drawable.
            llBackground.setBackgroundDrawable(ThemeUtils.getDrawable(getAdapterContext(NavDrawerAdapter.this),R.drawable.background_transparent_graynormal,
                    R.drawable.background_transparent_graynormal_dark_mode));
        }
    }

    /**
     * Row for one favourite category. Taps go to onFavoriteClick instead of onNavDrawerItemClick,
     * and the section's expand/collapse button can sit on this row.
     */
    public class FavoriteViewHolder extends ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.rootView)
        View rootView;

        // expand/collapse button
        @BindView(R.id.btnExpand)
        Button btnExpand;

        public FavoriteViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                        getAdapterOnItemClickListener(NavDrawerAdapter.this).onFavoriteClick(position, itemData);
                    }

                }
            });
        }

        private void showExpandButtonIfNeed() {
            // Same logic as the notification row, but it asks the provider's favourite-section
            // checks for the stored position.
            if (getAdapterNavDataProvider(NavDrawerAdapter.this).shouldShowFavoriteExpandButton(position)) {
                btnExpand.setVisibility(View.VISIBLE);
                Resources resources = getAdapterContext(NavDrawerAdapter.this).getResources();
                if (getAdapterNavDataProvider(NavDrawerAdapter.this).shouldShowFavoriteCollapse(position)) {
                    btnExpand.setText(resources.getString(resources.getIdentifier("nav_collapse", "string", getAdapterContext(NavDrawerAdapter.this).getPackageName())));
                    btnExpand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrowup_blue, 0, 0, 0);
                } else {
                    btnExpand.setText(resources.getString(resources.getIdentifier("nav_expand", "string", getAdapterContext(NavDrawerAdapter.this).getPackageName())));
                    btnExpand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrowdown_blue, 0, 0, 0);
                }

                btnExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Same contract as the notification button. A result of 1 inserts the shown
                        // rows and rebinds from this row to the end; anything else rebinds the last
                        // visible favourite and removes the hidden ones after it.
                        if (getAdapterNavDataProvider(NavDrawerAdapter.this).expandOrCollapseFavoriteSectionIfNeed() == 1) {
                            // Rows inserted equal the distance from the button row to the
                            // section's new last row. A button at 3 with the last favourite now at
                            // 9 adds positions 4 to 9, six rows.
                            notifyItemRangeInserted(position + 1, getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfFavoriteSection() - position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        } else {
                            // notify the button display
                            notifyItemChanged(getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfFavoriteSection());

                            // remove all item after it
                            notifyItemRangeRemoved(getAdapterNavDataProvider(NavDrawerAdapter.this).getLastPositionOfFavoriteSection() + 1, getAdapterNavDataProvider(NavDrawerAdapter.this).totalFavoriteItemNotShow());
                        }
                    }
                });
            } else {
                // Rows without the button hide it and remove its listener, so recycled holders do
                // not keep an old toggle.
                btnExpand.setVisibility(View.GONE);
                btnExpand.setOnClickListener(null);
            }
        }

        @Override
        public void bindNavItem(BaseData baseData, int position) {
            uiMode();
            // This holder uses FontBinding.bind instead of FontManager.bind, and none of its
            // fields carry @FontAutoScale.
            FontBinding.bind(this);

            if (baseData instanceof Category) {
                // Only Category data shows the button and title. Other data leaves the previous
                // text and only reapplies the theme.
                showExpandButtonIfNeed();

                Category data = (Category) baseData;

                if (data.getName() != null) {
                    txtTitle.setText(data.getName());

                    int favouriteSize = getAdapterNavDataProvider(NavDrawerAdapter.this).getFavouriteSize();
                    // Ordinal among the favourite rows, counted from the first NAV_FAVORITE_TYPE
                    // position and paired with the provider's favourite count.
                    String position_content = getAdapterContext(NavDrawerAdapter.this).getString(R.string.accessibility_channel_position, (position - getFirstIndexByType(NAV_FAVORITE_TYPE) + 1), favouriteSize);
                    itemView.setContentDescription(txtTitle.getText() + ", " + position_content);
                }
            }
        }

        @Override
        public void uiMode() {
            rootView.setBackgroundDrawable(ThemeUtils.getDrawable(getAdapterContext(NavDrawerAdapter.this),R.drawable.background_transparent_graynormal,
                    R.drawable.background_transparent_graynormal_dark_mode));

            txtTitle.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.main_text,R.color.main_text_dark_mode));
            // The expand button is tinted on each bind, and uiMode sets the down arrow before
            // showExpandButtonIfNeed may change it.
            btnExpand.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this),
                    R.color.colorAccent,R.color.colorAccent_dark_mode));
            ThemeUtils.setCompoundDrawableLeftButton(btnExpand,R.drawable.arrowdown_blue);
        }
    }

    /**
     * Row for NAV_HEADER_BLANK_TYPE. It has no data and no click handling, and binding only
     * recolours its title.
     */
    public class HeaderBlankViewHolder extends ViewHolder {
        @BindView(R.id.txtTitle)
        CustomTextView txtTitle;

        public HeaderBlankViewHolder(View view) {
            super(view);
        }

        @Override
        public void uiMode() {
            // The title's text comes from the layout; only its colour changes with the theme.
            txtTitle.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.blue_contrast,R.color.colorAccent_dark_mode));
        }

        @Override
        public void bindNavItem(BaseData baseData, int position) {
            uiMode();
        }
    }

    /**
     * Section header row. It sets the title and, per section index, the empty-state text, buttons
     * and tap handlers. onBindViewHolder lays it out through configLayout and then calls uiMode,
     * not bindNavItem.
     */
    public class HeaderViewHolder extends ViewHolder {
        @FontAutoScale
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @FontAutoScale
        @BindView(R.id.tv_empty)
        public TextView tvEmpty;
        @BindView(R.id.btn_fab_favorite)
        ImageButton btnFabFavorite;
        @BindView(R.id.btnSettings)
        ImageButton btnSettings;

        @BindView(R.id.vTitle)
        RelativeLayout vTitle;
        @BindView(R.id.rootView)
        View rootView;
        @BindView(R.id.noFavContainer)
        LinearLayout noFavContainer;

        public HeaderViewHolder(View view) {
            super(view);
        }

        /**
         * The header's section index and title are read from the provider for this absolute
         * position. Visibility and listeners are then set per section.
         */
        public void configLayout(int position) {

            FontManager.bind(this);
            int headerSectionIndex = getHeaderSectionIndex(position);
            final String title = getHeaderTitle(position);
            txtTitle.setText(title);

            // Recycled headers may have served another section. The settings button, empty
            // container and listeners are reset before the section's branch, so only that branch's
            // choices remain.
            btnSettings.setVisibility(View.GONE);
            noFavContainer.setVisibility(View.GONE);
            btnSettings.setOnClickListener(null);
            rootView.setOnClickListener(null);

            /** -------------------------- Favorites ---------------------------- **/
            if (headerSectionIndex == 2) {
                tvEmpty.setText(getAdapterContext(NavDrawerAdapter.this).getString(R.string.no_favourite_selected));

                // An empty favourites section shows the empty message with the add button.
                // Otherwise the settings button shows and the whole header row opens the
                // favourites settings.
                if (getAdapterNavDataProvider(NavDrawerAdapter.this).getTotalItemsOfSection(headerSectionIndex) == 0) {
                    noFavContainer.setVisibility(View.VISIBLE);
                    btnFabFavorite.setVisibility(View.VISIBLE);
                    btnSettings.setVisibility(View.GONE);
                } else {
                    TalkBackUtils.setButtonRole(btnSettings);
                    btnSettings.setVisibility(View.VISIBLE);

                    noFavContainer.setVisibility(View.GONE);
                    btnFabFavorite.setVisibility(View.GONE);

                    TalkBackUtils.setButtonRole(itemView);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                                getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavSettingsClick();
                            }
                        }
                    });
                }

                // Both buttons get listeners in either case, though the empty check above decides
                // which of them is visible.
                btnSettings.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavSettingsClick();
                        }
                    }
                });

                btnFabFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavSettingsClick();
                        }
                    }
                });

                // Generated listener for menu Favorites
                if (generateViewAdapterListener != null) {
                    // Called each time the favourites header is bound, with this adapter, the
                    // header's position and its view.
                    generateViewAdapterListener.generateViewsSuccessfully(NavDrawerAdapter.this, position, itemView);
                }

            }

            /** -------------------------- About ---------------------------- **/
            else if (headerSectionIndex == 5) {
                // Section 5 makes the header row open About. Sections 1 and 4 below do the same
                // for Start and Settings. Their buttons stay hidden from the reset above.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onAboutClick();
                        }
                    }
                });
            }

            /** -------------------------- Start ---------------------------- **/
            else if (headerSectionIndex == 1) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onStartClick();
                        }
                    }
                });
            }

            /** -------------------------- Setting ---------------------------- **/
            else if (headerSectionIndex == 4) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onSettingClick();
                        }
                    }
                });
            }

            /** -------------------------- Notification ---------------------------- **/
            else if (headerSectionIndex == 0) {
                // The notification header reuses the empty container with reminder wording. Its
                // settings and add buttons stay hidden, even though listeners are still attached
                // below.
                tvEmpty.setText(getAdapterContext(NavDrawerAdapter.this).getString(R.string.you_do_net_have_any_reminder));
                btnSettings.setVisibility(View.GONE);
                btnFabFavorite.setVisibility(View.GONE);

                // The empty message shows only when the provider reports no items in section 0.
                if (getAdapterNavDataProvider(NavDrawerAdapter.this).getTotalItemsOfSection(headerSectionIndex) == 0) {
                    noFavContainer.setVisibility(View.VISIBLE);
                } else {
                    noFavContainer.setVisibility(View.GONE);
                }

                btnSettings.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavSettingsClick();
                        }
                    }
                });

                btnFabFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterOnItemClickListener(NavDrawerAdapter.this) != null) {
                            getAdapterOnItemClickListener(NavDrawerAdapter.this).onNavSettingsClick();
                        }
                    }
                });
            }
        }

        /**
         * Left empty because headers are bound through configLayout. onBindViewHolder never calls
         * this for a HeaderViewHolder.
         */
        public void bindNavItem(BaseData baseData, int position) {

        }

        @Override
        public void uiMode() {
            // Colours the title and empty text for the current theme, and reloads both button
            // icons through ThemeUtils each time a header is bound.
            txtTitle.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.blue_contrast,R.color.blue_yellow_text_dark_mode));
            btnSettings.setImageDrawable(ThemeUtils.getDrawable(getAdapterContext(NavDrawerAdapter.this),R.drawable.button_menu_settings));
            tvEmpty.setTextColor(ThemeUtils.getColor(getAdapterContext(NavDrawerAdapter.this), R.color.gray_normal,R.color.gray_normal_dark_mode));
            btnFabFavorite.setImageDrawable(ThemeUtils.getDrawable(getAdapterContext(NavDrawerAdapter.this),R.drawable.button_fab_favorite));
        }
    }

}
