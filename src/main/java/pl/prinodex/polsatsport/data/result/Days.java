package pl.prinodex.polsatsport.data.result;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of one day. date is "yyyy-MM-dd" in the device's time zone, displayDate is the label
 * shown for the day.
 */
public class Days {
    public String date;
    public CharSequence displayDate;
    public List<Result> results = new ArrayList<>();
}
