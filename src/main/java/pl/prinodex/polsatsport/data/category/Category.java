/*
 * Models a content category that Gson fills from JSON, Android passes between components as a
 * Parcelable, and the app turns into ContentValues rows keyed by CategoryId and Name.
 * Subcategories are kept two ways: a map from id to category, filled by the setSubCategories
 * overloads, and a separate list, set by setSubcategories. Only the map is carried through
 * parceling. createCategoryAll builds a synthetic entry with a reserved negative id.
 */
package pl.prinodex.polsatsport.data.category;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;

public class Category extends BaseData implements Parcelable {
    /**
     * Negative ids mark synthetic categories; createCategoryAll assigns CATEGORY_ALL_ID.
     */
    public final static int CATEGORY_ALL_ID = -1000;
    public final static int CATEGORY_USER_CONTENT = -1001;

    /**
     * Gson accepts either "id" or "category_id", and either "name" or "category_name". Fields
     * without an annotation, such as parent_cat, are matched by their own names.
     */
    @SerializedName(value = "id", alternate = {"category_id"})
    private int id;
    @SerializedName(value = "name", alternate = {"category_name"})
    private String name;
    private boolean isFavorite;
    private String url;
    private String img;
    private Category parent_cat;
    /**
     * Public, and also returned by getMapSubCategories. It stays null until a setSubCategories
     * overload runs or a parcel supplies it.
     */
    public HashMap<Integer, Category> mapSubcategories;
    /**
     * Separate from mapSubcategories: it is set only by setSubcategories (lower-case c) and is
     * never written to a parcel.
     */
    private List<Category> subcategories;
    private boolean isPromoted;
    private boolean isHighPriority = false;

    public Category(String name, boolean isFavorite) {
        this.name = name;
        this.isFavorite = isFavorite;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public HashMap<Integer, Category> getMapSubCategories() {
        return mapSubcategories;
    }

    public String getName() {
        return name;
    }

    public Category getParent_cat() {
        return parent_cat;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }

    /**
     * Builds row values keyed by column names. The three getTag methods all put CategoryId and
     * Name and differ only in which flags they add.
     */
    public ContentValues getTagContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);

        return cv;
    }

    public ContentValues getTagIsFavoriteContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);
        cv.put("IsFavorite", isFavorite);

        return cv;
    }

    public ContentValues getTagIsPromotedContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);
        cv.put("IsPromoted", isPromoted);
        cv.put("IsHighPriority", isHighPriority);

        return cv;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFavorite() {
        return isFavorite;
    }


    public boolean isHighPriority() {
        return isHighPriority;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public void setHighPriority(boolean highPriority) {
        isHighPriority = highPriority;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_cat(Category parent_cat) {
        this.parent_cat = parent_cat;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    /**
     * Differs from setSubcategories only by letter case: this overload replaces the map, not the
     * list.
     */
    public void setSubCategories(HashMap<Integer, Category> mapSubcategories) {
        this.mapSubcategories = mapSubcategories;
    }

    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Field order must match Category(Parcel) exactly. The subcategories list is not written, so
     * after unparceling it is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeString(url);
        dest.writeString(img);
        dest.writeValue(parent_cat);
        dest.writeValue(mapSubcategories);
        dest.writeByte((byte) (isPromoted ? 1 : 0));
        dest.writeByte((byte) (isHighPriority ? 1 : 0));
    }

    /**
     * Rebuilds the map from scratch, keyed by each subcategory's id. A later entry with the same
     * id replaces an earlier one, so ids 3, 5, 3 leave two entries. A null array throws
     * NullPointerException.
     */
    public void setSubCategories(Category[] arrayOfSubCategories) {
        mapSubcategories = new HashMap<>();
        for (Category category : arrayOfSubCategories) {
            mapSubcategories.put(category.id, category);
        }
    }

    /**
     * Builds a bare category with id CATEGORY_ALL_ID and a name read from R.string.all through the
     * application context. The other fields keep their defaults, so url and img are null and the
     * flags are false.
     */
    public static Category createCategoryAll() {
        Category category = new Category();
        category.id = CATEGORY_ALL_ID;
        category.name = PolsatApplication.getAppContext().getString(R.string.all);
        return category;
    }

    public Category() {

    }

    /**
     * Works like the array overload: the previous map is discarded, and for duplicate ids the last
     * entry wins.
     */
    public void setSubCategories(ArrayList<Category> arrayList) {
        mapSubcategories = new HashMap<>();
        for (Category category : arrayList) {
            mapSubcategories.put(category.id, category);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side shifts
     * every later read. A nonzero byte means true.
     */
    public Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.isFavorite = (in.readByte() != 0);
        this.url = in.readString();
        this.img = in.readString();
        // readValue needs Category's class loader to rebuild nested Category objects, including
        // the parent and the map's values, each of which is parceled through writeToParcel in
        // turn.
        this.parent_cat = (Category) in.readValue(Category.class.getClassLoader());
        this.mapSubcategories = (HashMap<Integer, Category>) in.readValue(Category.class.getClassLoader());
        this.isPromoted = (in.readByte() != 0);
        this.isHighPriority = (in.readByte() != 0);
    }
}
