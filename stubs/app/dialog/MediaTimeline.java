// Stand-in for the media player's timeline: its periods, each with its start in its window.
package app.dialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaTimeline {
    final Map<Object, Long> periodPositions = new LinkedHashMap<>();

    public MediaTimeline() {
    }

    /** A timeline of one window whose periods follow each other, each durationsUs[i] long. */
    public MediaTimeline(Object[] periodUids, long[] durationsUs) {
        long position = 0;
        for (int i = 0; i < periodUids.length; i++) {
            periodPositions.put(periodUids[i], position);
            position += durationsUs[i];
        }
    }

    public boolean isEmpty() {
        return periodPositions.isEmpty();
    }

    /** Fills period with the period of that uid. */
    public Period getPeriodByUid(Object uid, Period period) {
        Long position = periodPositions.get(uid);
        if (position == null) {
            throw new IllegalArgumentException("no period " + uid);
        }
        period.uid = uid;
        period.positionInWindowUs = position;
        return period;
    }
}
