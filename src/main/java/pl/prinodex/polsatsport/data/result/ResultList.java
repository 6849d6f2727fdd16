package pl.prinodex.polsatsport.data.result;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import pl.prinodex.polsatsport.utils.DateTimeUtils;

/**
 * Gson model of the results reply: {"results": [Result, ...], "team_images": {"<team id>":
 * "<image url>"}}.
 */
public class ResultList {
    public Result[] results = new Result[0];
    private Map<String, String> team_images;

    /**
     * Groups the results by day, days and results in start time order. The list is new on every
     * call and empty when there are no results.
     */
    public List<Days> generateResultByDay() {
        List<Days> days = new ArrayList<>();
        if (results == null || results.length == 0) {
            return days;
        }
        List<Result> sorted = new ArrayList<>(Arrays.asList(results));
        sorted.removeAll(Collections.singleton(null));
        // A stable sort, so results with the same start time keep the server's order.
        Collections.sort(sorted, new Comparator<Result>() {
            @Override
            public int compare(Result r1, Result r2) {
                return Long.compare(r1.ts, r2.ts);
            }
        });
        Days current = null;
        for (Result result : sorted) {
            long millis = result.ts * 1000L;
            // "yyyy-MM-dd", the form ResultFragment compares with today's date.
            String date = DateTimeUtils.convertTo_YYMMDD_and_HHmm(millis)[0];
            if (current == null || !current.date.equals(date)) {
                current = new Days();
                current.date = date;
                current.displayDate = DateTimeUtils.convertTo_date_time(millis)[0];
                days.add(current);
            }
            current.results.add(result);
        }
        return days;
    }

    /**
     * Fills each result's missing team image from team_images. Results that already carry an
     * image keep it.
     */
    public void generateResultTeamImage() {
        if (results == null || team_images == null) {
            return;
        }
        for (Result result : results) {
            if (result == null) {
                continue;
            }
            if (TextUtils.isEmpty(result.team1_image) && result.team1_id != null) {
                result.team1_image = team_images.get(result.team1_id);
            }
            if (TextUtils.isEmpty(result.team2_image) && result.team2_id != null) {
                result.team2_image = team_images.get(result.team2_id);
            }
        }
    }
}
