/*
 * Helpers for building hit values from a goal name given at construction: a zero-padded local
 * timestamp, an escaper that replaces characters, a duration bucket label, and checks that test
 * the goal name against fixed substrings or exact values. The four is...Present checks dereference
 * mGoalName, so it must be non-null when they are called.
 */
package pl.prinodex.gemiusprismclient;

import android.text.format.Time;

public class GemiusPrismHitUtils {

    private String mGoalName = null;

    public GemiusPrismHitUtils(String goalName){

        mGoalName = goalName;
    }

    /**
     * Formats the current local time as year.month.day-hour:minute:second, with every field after
     * the year padded to two digits. Time.month counts from 0, hence the +1, so month 2 prints as
     * 03, and hour 9 prints as 09.
     */
    public String getCurrentFormattedDate() {

        Time currentTime = new Time();
        currentTime.setToNow();

        String formattedTime;

        String year = Integer.toString(currentTime.year);
        String month = Integer.toString(currentTime.month + 1);

        if (month.length() == 1)
            month = '0' + month;

        String day = Integer.toString(currentTime.monthDay);

        if (day.length() == 1)
            day = '0' + day;

        String hour = Integer.toString(currentTime.hour);

        if (hour.length() == 1)
            hour = '0' + hour;

        String min = Integer.toString(currentTime.minute);

        if (min.length() == 1)
            min = '0' + min;

        String sec = Integer.toString(currentTime.second);

        if (sec.length() == 1)
            sec = '0' + sec;

        formattedTime = year + '.' + month + '.' + day + '-' + hour + ':' + min + ':' + sec;

        return formattedTime;
    }

    /**
     * Replaces spaces, '=', '&' and '+' with '_', so "a b=c" becomes "a_b_c"; null is returned as
     * null.
     */
    public String getEscapedString(String string) {

        if(string == null) return null;

        String result = string;

        result = result.replace(" ", "_");

        result = result.replace("=", "_");
        result = result.replace("&", "_");
        result = result.replace("+", "_");

        return result;
    }

    /**
     * Maps -1 and 0 to "live"; otherwise 1 to 4 give "0-5", 5 to 9 give "5-10", 10 to 14 give
     * "10-15", and 15 or more give "15". Any other negative value is below 5 and lands in "0-5".
     */
    public String getPlaybackLengthFromDuration(long duration)
    {
        String playbackLength = "";

        if (duration == -1 || duration == 0) playbackLength = "live";
        else if (duration < 5) playbackLength = "0-5";
        else if (duration < 10) playbackLength = "5-10";
        else if (duration < 15) playbackLength = "10-15";
        else playbackLength = "15";

        return playbackLength;
    }

    public boolean isAdvertNumberPresent()
    {
        // True only for the six exact PreRoll, MidRoll and PostRoll start-block and end-block
        // names.
        if((mGoalName.indexOf("Interfejs/") == -1 && mGoalName.indexOf("Internal/") == -1) &&
           (mGoalName.equals("Odtwarzanie/PreRoll_StartBloku") || mGoalName.equals("Odtwarzanie/PreRoll_KoniecBloku") ||
                   mGoalName.equals("Odtwarzanie/MidRoll_StartBloku") || mGoalName.equals("Odtwarzanie/MidRoll_KoniecBloku") ||
                   mGoalName.equals("Odtwarzanie/PostRoll_StartBloku") || mGoalName.equals("Odtwarzanie/PostRoll_KoniecBloku")))
            return true;

        return false;
    }

    public boolean isAdvertPositionPresent()
    {
        // True only for the three exact names Odtwarzanie/PreRoll, Odtwarzanie/MidRoll and
        // Odtwarzanie/PostRoll.
        if((mGoalName.indexOf("Interfejs/") == -1 && mGoalName.indexOf("Internal/") == -1) &&
                (mGoalName.equals("Odtwarzanie/PreRoll") || mGoalName.equals("Odtwarzanie/MidRoll") || mGoalName.equals("Odtwarzanie/PostRoll")))
            return true;

        return false;
    }

    /**
     * The order of the checks settles overlaps. A name containing "Odtwarzanie/" is true even if
     * it also holds "Widget"; next, "Widget" makes it false; then "Interfejs/Przeglądanie" makes
     * it true; any other name with "Interfejs" is false; everything else is true. For example,
     * "Interfejs/Widget/Przeglądanie" is false.
     */
    public boolean isCategoriesPresent()
    {
        if(mGoalName.indexOf("Odtwarzanie/") != -1)
            return true;

        if(mGoalName.indexOf("Widget") != -1)
            return false;

        if(mGoalName.indexOf("Interfejs/Przeglądanie") != -1)
            return true;

        if(mGoalName.indexOf("Interfejs") == -1)
            return true;

        return false;
    }

    public boolean isMediaPresent()
    {
        // Matches "Odtwarzanie/" anywhere in the name, not only at the start.
        if(mGoalName.indexOf("Odtwarzanie/") != -1)
            return true;

        return false;
    }

}
