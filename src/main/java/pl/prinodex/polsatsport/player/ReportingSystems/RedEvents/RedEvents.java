package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import pl.prinodex.polsatsport.player.Media.Reporting;

/**
 * RedEvents values of the material being played, and the one thread all hits are sent from, so
 * they reach the collector in the order they were made.
 */
public class RedEvents {

    private static RedEvents mInstance;

    private final Executor mHitSendingExecutor = Executors.newSingleThreadExecutor();
    private int mAlgoId = -1;
    private int mSelectionSource = -1;

    public static synchronized RedEvents getInstance() {
        if (mInstance == null) {
            mInstance = new RedEvents();
        }
        return mInstance;
    }

    public Executor getHitSendingExecutor() {
        return mHitSendingExecutor;
    }

    /**
     * Takes the values of a new material; null (no RedEvents data) resets them to -1.
     */
    public void setMaterial(Reporting.Redevents redevents) {
        mAlgoId = redevents != null ? redevents.algoId : -1;
        mSelectionSource = redevents != null ? redevents.selectionSource : -1;
    }

    public int getAlgoId() {
        return mAlgoId;
    }

    public int getSelectionSource() {
        return mSelectionSource;
    }
}
