/*
 * Holds one poll as a data object: its question, answers, results and the status flags that decide
 * whether it may be answered. getType picks a layout from the answer count and whether the first
 * answer has an image. isShowQuestion combines the local votable flag, the voted flag and the
 * status/showResults pair to decide whether the question should be shown instead of the results.
 */
package pl.prinodex.polsatsport.data.survey;

import android.text.TextUtils;

import pl.prinodex.polsatsport.data.BaseData;

public class Survey extends BaseData {
    private String id;

    private String totalResultsCount;

    private String moduleId;

    private Results[] results;

    private int showResultsBeforeAnswer;

    private int status;

    private String name;

    private Answers[] answers;

    private int showResults;

    private String question;

    private boolean hasVoted;

    /**
     * Public and set by callers. It is true by default and is checked first in isShowQuestion, so
     * false hides the question whatever the status flags say.
     */
    public boolean votable=true;

    public enum SurveyType {TwoWithImage, MultiWithImage, MultiWithoutImage}

    /**
     * Clears the selected flag on every answer. It iterates the answers array directly, so answers
     * must already be set.
     */
    public void deselectAll() {
        for (Answers ans : getAnswers()) {
            ans.selected = false;
        }
    }

    public Answers[] getAnswers() {
        return answers;
    }

    public String getId() {
        return id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public Results[] getResults() {
        return results;
    }

    public int getShowResults() {
        return showResults;
    }

    public int getShowResultsBeforeAnswer() {
        return showResultsBeforeAnswer;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalResultsCount() {
        return totalResultsCount;
    }

    /**
     * Exactly two answers with an image gives TwoWithImage, any other count with an image gives
     * MultiWithImage, and no image gives MultiWithoutImage. Example: three answers whose first has
     * a non-empty img gives MultiWithImage.
     */
    public SurveyType getType() {
        if (getAnswers().length == 2 && hasImage()) {
            return SurveyType.TwoWithImage;
        } else if (hasImage()) {
            return SurveyType.MultiWithImage;
        } else {
            return SurveyType.MultiWithoutImage;
        }
    }

    /**
     * Only the first answer is inspected. A null or empty answers array, or an empty img on the
     * first answer, yields false.
     */
    public boolean hasImage() {
        if (answers == null) {
            return false;
        } else {
            if (answers.length > 0) {
                return !TextUtils.isEmpty(getAnswers()[0].getImg());
            }
        }
        return false;
    }

    public boolean isHasVoted() {
        return hasVoted;
    }

    /**
     * True only for status/showResults pairs (1,0), (0,0) and (0,1), and only when votable is set
     * and hasVoted is not. Example: status 1 with showResults 1 gives false, and so does any pair
     * once hasVoted is true.
     */
    public boolean isShowQuestion() {
        return votable && !isHasVoted() && ((getStatus() == 1 && getShowResults() == 0) || (getStatus() == 0 && getShowResults() == 0) || (getStatus() == 0 && getShowResults() == 1));
    }

    public void setAnswers(Answers[] answers) {
        this.answers = answers;
    }

    public void setHasVoted(boolean hasVoted) {
        this.hasVoted = hasVoted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setResults(Results[] results) {
        this.results = results;
    }

    public void setShowResults(int showResults) {
        this.showResults = showResults;
    }

    public void setShowResultsBeforeAnswer(int showResultsBeforeAnswer) {
        this.showResultsBeforeAnswer = showResultsBeforeAnswer;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalResultsCount(String totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", totalResultsCount = " + totalResultsCount + ", moduleId = " + moduleId + ", results = " + results + ", showResultsBeforeAnswer = " + showResultsBeforeAnswer + ", status = " + status + ", name = " + name + ", answers = " + answers + ", showResults = " + showResults + ", question = " + question + "]";
    }

}
