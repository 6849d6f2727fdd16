/*
 * A single live blog post that Gson fills from JSON, plus cloneMock, which derives a placeholder
 * post with the next id from this one.
 */
package pl.prinodex.polsatsport.data.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveBlogPostItem {


    /**
     * The fields are boxed types, so keys missing from the JSON leave them null rather than zero.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("create")
    private Long create;
    @Expose
    @SerializedName("update")
    private Long update;
    /**
     * Gametime is held as text and is not parsed anywhere here.
     */
    @Expose
    @SerializedName("gametime")
    private String gametime;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("description")
    private String description;


    /**
     * Copies create and update, sets id to this id plus one (7 gives 8), gametime to "N:A", type
     * to 0 and a fixed HTML description. A null id throws NullPointerException on unboxing.
     */
    public LiveBlogPostItem cloneMock() {
        LiveBlogPostItem item = new LiveBlogPostItem();
        item.setId(id+1);
        item.setCreate(this.create);
        item.setUpdate(this.update);
        item.setGametime("N:A");
        item.setType(0);
        item.setDescription("<p>Mock data of description</p>");
        return item;
    }

    public Long getCreate() {
        return create;
    }

    public String getDescription() {
        return description;
    }

    public String getGametime() {
        return gametime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdate() {
        return update;
    }

    public void setCreate(Long create) {
        this.create = create;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGametime(String gametime) {
        this.gametime = gametime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdate(Long update) {
        this.update = update;
    }
}
