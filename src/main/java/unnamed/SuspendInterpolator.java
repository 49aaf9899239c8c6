package unnamed;

import android.view.animation.AnticipateInterpolator;

/** The hiding curve of a suspended button: it pulls back a little, then shrinks away. */
public class SuspendInterpolator extends AnticipateInterpolator {
}
