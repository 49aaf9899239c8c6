package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * A countdown to an offer's expiry. The duration is given in a unit (a TimeUnit by its position:
 * 2 is milliseconds, 3 seconds, 4 minutes); ticks come at the given interval in milliseconds.
 */
public abstract class ExpiryTimer extends CountDownTimer {

    public ExpiryTimer(int timeUnit, long duration, long intervalMillis) {
        super(TimeUnit.values()[timeUnit].toMillis(duration), intervalMillis);
    }
}
