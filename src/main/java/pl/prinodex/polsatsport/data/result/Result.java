package pl.prinodex.polsatsport.data.result;

/**
 * Gson model of one match result. ts is the start time in seconds. team1_image and team2_image
 * may come with the result; otherwise ResultList.generateResultTeamImage fills them from the
 * list's team_images by team id.
 */
public class Result {
    public String discipline;
    public String round;
    public long ts;
    public String team1;
    public String team2;
    public String team1_id;
    public String team2_id;
    public String team1_image;
    public String team2_image;
    /**
     * For example "2:1"; empty before the match starts.
     */
    public String score;
    /**
     * True while the match is being played.
     */
    public boolean live;
}
