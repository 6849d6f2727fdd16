package pl.prinodex.polsatsport.data.comment;

/**
 * Gson model of a comment author. url is the author's own comment list.
 */
public class Commentator {
    private String name;
    private String photo;
    private String url;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }
}
