/*
 * Callback contract for handling an interactive request record from the imported identity library,
 * together with its context and URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface InteractiveRequestHandler {
    void handleRequest(Context context, InteractiveRequestRecord interactiveRequestRecord, Uri uri);
}
