/*
 * Callback that reports either a resulting clip Uri or a failure without details.
 */
package unnamed;

import android.net.Uri;

public interface UriResultCallback {
    void onSuccess(Uri clipUri);
    void onFailure();
}
