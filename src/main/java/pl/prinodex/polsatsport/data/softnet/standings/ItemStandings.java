package pl.prinodex.polsatsport.data.softnet.standings;

/**
 * Gson model of one configured standings table: the id to load and the name shown for it.
 */
public class ItemStandings {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
