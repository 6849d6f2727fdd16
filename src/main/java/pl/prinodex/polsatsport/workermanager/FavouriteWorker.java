/*
 * Sends the user's favourite categories to the server after a category load queues this job.
 * doWork posts only when Common.checkChangeFavorite returns false. The callbacks set the flag true
 * on success and false on failure, so a failed send is tried again the next time the worker runs.
 */
package pl.prinodex.polsatsport.workermanager;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.Common;

public class FavouriteWorker extends Worker implements DataLoaderListener {
    public String tag;
    public Context context;

    public FavouriteWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        tag = this.getClass().getName();
        this.context = context;
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {

    }

    @NonNull
    @Override
    public Result doWork() {

        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        // Send category ID and category name of favourite category to server
        if (!Common.checkChangeFavorite(context)) {
            // Favourites are read from the tag table, and this worker is passed as the listener so
            // its callbacks update the flag.
            registerFavourite(SqliteManager.getInstance().getTableTag().getFavorites(), this);
        }
        Looper.myLooper().quit();
        return Result.success();
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        // Marks the favourites as registered, so later runs skip the post.
        Common.setChangeFavourite(context, true);
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        // Clears the flag, so the next run posts the favourites again.
        Common.setChangeFavourite(context, false);
    }


    /**
     * Sending category ID and category name of favourite category to server
     */
    public void registerFavourite(List<Category> listFavorite, DataLoaderListener dataLoaderListener) {
        // Each Category becomes one object with category_id and category_name. Example: two
        // favourites give an array of two objects, and an empty list posts an empty array.
        JsonArray jArray = new JsonArray();

        for (Category cat : listFavorite) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("category_id", cat.getId());
            jsonObject.addProperty("category_name", cat.getName());
            jArray.add(jsonObject);
        }

        DataLoader dataLoader = DataManager.getInstance().getDataLoader(dataLoaderListener, "ID_FAVOURITE_REGISTER");
        dataLoader.setUrl(String.format("https://app.mediaservice.example/api/favorites/register/?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        // Caching is off and private authorization is used, unlike the config and auth requests,
        // which use config authorization.
        dataLoader.setNeedCache(false);
        dataLoader.setIsPrivateAuthorization();
        dataLoader.setResultParse(BaseData.class);
        dataLoader.post(jArray.toString());

    }
}
