/*
 * Shows a grid of categories in which the user toggles favourites, then hands the result to a
 * listener. onRootViewReady seeds a list of favourite ids from the SQLite tag table. The adapter
 * paints each cell from that list, and each tap flips an id in or out while queuing a Gemius goal
 * string. OK splits the categories into selected and unselected by that list, passes both to the
 * listener and sends the queued goals; Cancel tells the listener and drops them.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class EditFavoriteTeamFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.gridCategory)
    GridView gridCategory;
    @BindView(R.id.button_cancel)
    TextView mButtonCancel;
    @BindView(R.id.button_ok)
    TextView mButtonOk;

    @BindView(R.id.txtTitle1)
    TextView txtTitle1;
    @BindView(R.id.txtTitle2)
    TextView txtTitle2;
    @BindView(R.id.v_line)
    TextView vLine;

    /**
     * Grid data, supplied by setListCategory; it starts empty, so the adapter reports zero items
     * until then.
     */
    private List<Category> listCategories = new ArrayList<>();
    private SelectFavouriteAdapter mAdapter = new SelectFavouriteAdapter();
    /**
     * Ids currently marked as favourite. The list is created in onRootViewReady, changed by taps,
     * and used both for cell highlighting and for the OK split.
     */
    private ArrayList<Integer> listFavouriteIds;
    private OnSaveFavouriteListener onSaveFavouriteListener;

    /**
     * Goal strings queued by taps; the list is created on the first tap. OK sends and clears it,
     * while Cancel clears it without sending.
     */
    private ArrayList<String> mGemiusPrismFavouriteGoals;

    public interface OnSaveFavouriteListener {
        void onSaveFavourite(List<Category> normalTagList, List<Category> selectedTagList);
        void onCancelEditFavourite();
    }

    /**
     * Reports each non-null queued goal through GemiusReport with the favourites category label,
     * then empties the queue so a later OK does not send them again. Does nothing while no tap has
     * created the queue.
     */
    private void sendGemiusPrismFavouritesHits() {

        if (mGemiusPrismFavouriteGoals != null) {
            for (int i = 0; i < mGemiusPrismFavouriteGoals.size(); i++) {
                if (mGemiusPrismFavouriteGoals.get(i) != null) {
                    GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), mGemiusPrismFavouriteGoals.get(i), PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_favourites));
                }
            }
            mGemiusPrismFavouriteGoals.clear();
        }

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.edit_your_favourite_team);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_favourite_team;
    }

    @Override
    public void onRootViewReady(View view) {
        uiMode();
        // The list is built here before the adapter is attached, because getView and
        // changeSelected call contains on it. Duplicate ids from the database are skipped so one
        // remove clears an id.
        listFavouriteIds = new ArrayList<>();
        List<Category> listFavourites = SqliteManager.getInstance().getTableTag().getFavorites();
        for (Category category : listFavourites) {
            if (!listFavouriteIds.contains(category.getId())) {
                listFavouriteIds.add(category.getId());
            }
        }

        gridCategory.setAdapter(mAdapter);
        mButtonCancel.setOnClickListener(this);
        mButtonOk.setOnClickListener(this);
        // With no stored favourites, OK starts hidden; changeSelected shows it after the first
        // tap.
        if (listFavouriteIds.isEmpty()) {
            mButtonOk.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_cancel) {
            if (onSaveFavouriteListener != null) {
                onSaveFavouriteListener.onCancelEditFavourite();
            }
            if(mGemiusPrismFavouriteGoals != null) {
                mGemiusPrismFavouriteGoals.clear();
            }
        } else if (id == R.id.button_ok) {
            // Partitions in listCategories order. Example: categories with ids 1, 2, 3 and
            // favourite ids {2} give selected [2] and normal [1, 3]. Favourite ids with no
            // matching category are not passed on.
            List<Category> normalListCategories = new ArrayList<>();
            List<Category> selectedListCategories = new ArrayList<>();
            for (Category category : listCategories) {
                if (listFavouriteIds.contains(category.getId())) {
                    selectedListCategories.add(category);
                } else {
                    normalListCategories.add(category);
                }
            }
            if (onSaveFavouriteListener != null) {
                onSaveFavouriteListener.onSaveFavourite(normalListCategories, selectedListCategories);
            }
            // Goals are sent after the listener call, whether or not a listener is set.
            sendGemiusPrismFavouritesHits();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces the grid to call getView again for every cell after the configuration change.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, with no copy and no adapter refresh. The adapter reads it
     * directly, so it should be set before the grid draws.
     */
    public void setListCategory(List<Category> listCategory) {
        this.listCategories = listCategory;
    }

    public void setOnSaveFavouriteListener(OnSaveFavouriteListener onSaveFavouriteListener) {
        this.onSaveFavouriteListener = onSaveFavouriteListener;
    }

    /**
     * Recolours the titles, divider and buttons, passing getColor a normal and a dark_mode
     * resource for each. The buttons also get the theme's selectableItemBackground.
     */
    @Override
    public void uiMode() {
        txtTitle1.setTextColor(getColor(R.color.main_text, R.color.main_text_dark_mode));
        txtTitle2.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
        vLine.setBackgroundColor(getColor(R.color.gray_hard, R.color.gray_hard_dark_mode));
        mButtonCancel.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
        ThemeUtils.setSelectBackgroundAttr(mButtonCancel, androidx.appcompat.R.attr.selectableItemBackground, getContext());
        mButtonOk.setTextColor(getColor(R.color.blue_normal, R.color.blue_normal_dark_mode));
        ThemeUtils.setSelectBackgroundAttr(mButtonOk, androidx.appcompat.R.attr.selectableItemBackground, getContext());
    }

    public class SelectFavouriteAdapter extends BaseAdapter {

        /**
         * Appends action/name to the goal queue. Example: adding a category named X queues
         * "Interfejs/Ulubione/Dodanie/X". A null name records nothing, and toggling the same
         * category twice queues two goals.
         */
        private void addFavourtieChangeHit(String favouriteName, boolean isAdded){

            if (favouriteName == null)return;

            try{

                String action = isAdded?"Interfejs/Ulubione/Dodanie":"Interfejs/Ulubione/Usuni\u0119cie";
                String goal = action+"/"+favouriteName;

                if (mGemiusPrismFavouriteGoals == null){
                    mGemiusPrismFavouriteGoals = new ArrayList<>();
                }
                mGemiusPrismFavouriteGoals.add(goal);

            }catch (Exception ignore){
            }

        }

        @Override
        public int getCount() {
            return listCategories.size();
        }

        @Override
        public Category getItem(int position) {
            return listCategories.get(position);
        }

        /**
         * Uses the category id, widened to long, as the item id.
         */
        @Override
        public long getItemId(int position) {
            return listCategories.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Category category = listCategories.get(position);

            final ViewHolder viewHolder;

            // Inflates and wires a cell only when there is no recycled view; a recycled view
            // brings its holder back through its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_2, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.txtName = (TextView) convertView.findViewById(R.id.txtName);
                viewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
                viewHolder.layoutBackground = convertView.findViewById(R.id.layoutBackground);
                viewHolder.layoutBackground.setOnClickListener
                        (new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the holder's category at click time, not at inflation,
                                // because a recycled view is given another category when
                                // viewHolder.category is set below.
                                changeSelected(viewHolder.category);
                                notifyDataSetChanged();
                            }
                        });
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.category = category;
            viewHolder.txtName.setText(category.getName());
            // Loads the category image into the icon, circle-cropped, with a cross-fade.
            Glide.with(getBaseActivity()).load(category.getImg()).apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.imgIcon);
            // The highlight follows listFavouriteIds, so the redraw after each toggle paints
            // selected cells cyan_low and the others transparent.
            if (listFavouriteIds.contains(category.getId())) {
                viewHolder.layoutBackground.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.cyan_low));
            } else {
                viewHolder.layoutBackground.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.transparent));
            }

            return convertView;
        }

        /**
         * Flips one category in or out of listFavouriteIds and queues the matching goal. OK
         * becomes visible on every toggle, even one that empties the list.
         */
        private void changeSelected(Category category) {
            mButtonOk.setVisibility(View.VISIBLE);
            if (listFavouriteIds.contains(category.getId())) {
                // Boxing selects List.remove(Object), which removes the id value; a plain int
                // would be taken as an index.
                listFavouriteIds.remove(new Integer(category.getId()));
                notifyDataSetChanged();
                addFavourtieChangeHit(category.getName(), false);
            } else {
                listFavouriteIds.add(category.getId());
                addFavourtieChangeHit(category.getName(), true);
            }
        }
        /**
         * Per-cell cache of child views and the bound category, stored in the cell's tag.
         */
        public class ViewHolder {
            public Category category;
            public TextView txtName;
            public ImageView imgIcon;
            public View layoutBackground;
        }

        /** Utility class to create circled bitmap. **/
        public class CircleTransform extends BitmapTransformation {

            public CircleTransform(Context context) {
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

            }

            @Override
            public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // outWidth and outHeight are ignored; the result's side is the shorter side of the
                // source.
                return circleCrop(pool, toTransform);
            }

            /**
             * Crops the centred square and paints it through a clamped shader as an anti-aliased
             * circle. Example: a 200x100 source gives size 100, x 50, y 0, and a circle of radius
             * 50 centred at (50, 50). A null source returns null.
             */
            private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
                if (source == null) return null;

                int size = Math.min(source.getWidth(), source.getHeight());
                int x = (source.getWidth() - size) / 2;
                int y = (source.getHeight() - size) / 2;

                Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
                // Reuses a pooled ARGB_8888 bitmap of the target size when the pool returns one;
                // otherwise a new one is allocated.
                Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
                if (result == null) {
                    result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(result);
                Paint paint = new Paint();
                paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
                paint.setAntiAlias(true);
                float r = size / 2f;
                canvas.drawCircle(r, r, r, paint);
                return result;
            }
        }

    }
}
