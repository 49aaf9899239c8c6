/*
 * Receives the outcome of an image load: a drawable on success, or an error drawable on failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageLoadCallback {
    void onError(Drawable errorDrawable);

    void onSuccess(Drawable bitmapDrawable);
}
