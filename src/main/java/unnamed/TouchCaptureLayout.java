package unnamed;

import android.app.Activity;

import com.renvelia.behavioralbiometrics.touchtypedata.TouchTypeDetector;

/** An activity's content as the behaviour capture watches it: its touches go to the touch-type detector. */
public final class TouchCaptureLayout {

    public final Activity activity;
    public final TouchTypeDetector touchTypeDetector;

    public TouchCaptureLayout(Activity activity, TouchTypeDetector touchTypeDetector) {
        this.activity = activity;
        this.touchTypeDetector = touchTypeDetector;
    }
}
