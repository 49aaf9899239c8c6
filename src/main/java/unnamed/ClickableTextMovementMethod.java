package unnamed;

import android.text.method.LinkMovementMethod;

/**
 * Lets the links of a text be tapped (a deal's description); a screen may extend it to act on
 * the taps itself.
 */
public class ClickableTextMovementMethod extends LinkMovementMethod {
}
