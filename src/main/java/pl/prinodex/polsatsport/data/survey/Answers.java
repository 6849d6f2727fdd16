package pl.prinodex.polsatsport.data.survey;

/**
 * Gson model of one survey answer. questionId identifies the answer when voting and links it to
 * its Results entry; img is an optional picture.
 */
public class Answers {
    private String questionId;

    private String text;

    private String img;

    /**
     * The user's current choice, not from the JSON.
     */
    public transient boolean selected;

    public String getImg() {
        return img;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }
}
