/*
 * Shows an EditFavoriteTeamFragment over every category from the shared DataPool and, when the
 * user saves, registers the chosen favourites through DataManager with this activity as the loader
 * listener. The chosen lists wait in fields between the save callback and onLoadingCompleted. On
 * success it marks those categories as favourites, writes them to SQLite, posts a category-change
 * event and closes the screen. A category-change event received while the screen is open rebuilds
 * the fragment.
 */
package pl.prinodex.polsatsport.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.EditFavoriteTeamFragment;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class EditFavouriteActivity extends BaseActivity implements DataLoaderListener {

    /**
     * Raw lists set in onSaveFavourite and read back in onLoadingCompleted, where they are cast to
     * List<Category>.
     */
    public List favouriteCategories;
    public List excludedCategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_favourite);
        loadCategoryView();
    }

    private void loadCategoryView() {
        EditFavoriteTeamFragment fragment = new EditFavoriteTeamFragment();
        fragment.setListCategory(DataPool.getInstance().getAllCategories());
        fragment.setOnSaveFavouriteListener(new EditFavoriteTeamFragment.OnSaveFavouriteListener() {
            @Override
            public void onCancelEditFavourite() {
                finish();
            }

            @Override
            public void onSaveFavourite(List excludedCategories, List favouriteCategories) {
                // Stored before the request starts because the completion callback has no other
                // way to reach the chosen lists.
                EditFavouriteActivity.this.favouriteCategories = favouriteCategories;
                EditFavouriteActivity.this.excludedCategories = excludedCategories;
                DataManager.getInstance().registerFavourite(favouriteCategories, EditFavouriteActivity.this);
                EditFavouriteActivity.this.showSimpleProgress();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace rather than add, so a rebuild triggered by a category-change event swaps in a
        // fresh fragment instead of stacking a second one in tab_content.
        fragmentTransaction.replace(R.id.tab_content, fragment);
        fragmentTransaction.commit();
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Takes any posted object but acts only on EventData of the category-change type, by
     * rebuilding the fragment from the current DataPool categories.
     */
    @Subscribe
    public void onEvent(Object data) {
        if (data instanceof EventData) {
            EventData eventData = (EventData) data;
            if (eventData.getType() == EventData.EVENT_CATEGORY_CHANGE) {
                loadCategoryView();
            }
        }
    }

    @Override
    public void uiMode() {
        setToolbarColor();
    }

    @Override
    public void onStartLoading(DataLoader loader) {

    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse requestResponse) {
        // Only the favourite-register request is handled here; completions from loaders with other
        // ids are ignored.
        if ("ID_FAVOURITE_REGISTER".equals(loader.getId())) {
            hideSimpleProgress();
            // Flags are set on the category objects before the table update, so the database write
            // receives them already marked as favourites.
            for (Category category : (List<Category>) favouriteCategories) {
                category.setIsFavorite(true);
            }
            SqliteManager.getInstance().getTableTag().updateAllFavorite((List<Category>) favouriteCategories);
            EventData eventData = new EventData(EventData.EVENT_CATEGORY_CHANGE);
            // The event tells listening screens that categories changed; finish follows so the
            // user goes back once the save has gone through.
            EventBus.getDefault().post(eventData);
            finish();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse requestResponse) {
        // The response object is cast to BaseData to read its message; the screen stays open with
        // the fragment still shown, so the user can save again.
        if ("ID_FAVOURITE_REGISTER".equals(loader.getId())) {
            BaseData data = (BaseData) requestResponse.getObject();
            hideSimpleProgress();
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
