package pl.prinodex.polsatsport.data.survey;

/**
 * Gson model of the result of one survey answer. percentage is shown as it comes, for example
 * "42,5%".
 */
public class Results {
    private String questionId;

    private String percentage;

    public String getPercentage() {
        return percentage;
    }

    public String getQuestionId() {
        return questionId;
    }
}
