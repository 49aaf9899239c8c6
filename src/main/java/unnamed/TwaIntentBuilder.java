package unnamed;

import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

/**
 * The builder of the Trusted Web Activity that DeepLinkHandler.launchTwa opens.
 */
public class TwaIntentBuilder extends TrustedWebActivityIntentBuilder {
    public TwaIntentBuilder(Uri uri) {
        super(uri);
    }
}
