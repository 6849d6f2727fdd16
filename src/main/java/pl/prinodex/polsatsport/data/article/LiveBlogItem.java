package pl.prinodex.polsatsport.data.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a live blog header (JSON key "liveblog"). For blog types other than 0 it also
 * carries a match: the two players (or teams) and their scores. gameTime is not in the JSON; it is
 * copied from the newest post.
 */
public class LiveBlogItem {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("create")
    private Long create;
    @Expose
    @SerializedName("update")
    private Long update;
    /**
     * 1 once the blog is closed; polling stops then.
     */
    @Expose
    @SerializedName("finished")
    private int finished;
    /**
     * 0 is a plain blog without a score panel.
     */
    @Expose
    @SerializedName("blogtype")
    private int blogtype;
    @Expose
    @SerializedName("player1")
    private String player1;
    @Expose
    @SerializedName("player2")
    private String player2;
    @Expose
    @SerializedName("score1")
    private String score1;
    @Expose
    @SerializedName("score2")
    private String score2;

    private transient String gameTime;

    public int getBlogtype() {
        return blogtype;
    }

    public Long getCreate() {
        return create;
    }

    public String getDescription() {
        return description;
    }

    public int getFinished() {
        return finished;
    }

    public String getGameTime() {
        return gameTime;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlayer1() {
        return player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore2() {
        return score2;
    }

    public void setCreate(Long create) {
        this.create = create;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate(Long update) {
        this.update = update;
    }
}
