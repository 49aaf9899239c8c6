package unnamed;

import android.app.Activity;

import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetector;

/** An activity's content as the behaviour capture watches it: its touches go to the touch-type detector. */
public final class ci4 {

    public final Activity activity;
    public final TouchTypeDetector touchTypeDetector;

    public ci4(Activity activity, TouchTypeDetector touchTypeDetector) {
        this.activity = activity;
        this.touchTypeDetector = touchTypeDetector;
    }
}
