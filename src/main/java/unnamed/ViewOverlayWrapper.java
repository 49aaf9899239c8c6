/*
 * Image-load callback that adds a loaded drawable to a view's overlay on success and removes that
 * drawable from the overlay on error.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements ImageLoadCallback {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        // The overlay is taken once here, so the wrapper stays tied to this one view.
        this.overlay = view.getOverlay();
    }

    @Override
    public void onError(Drawable drawable) {
        this.overlay.remove(drawable);
    }

    @Override
    public void onSuccess(Drawable drawable) {
        this.overlay.add(drawable);
    }
}
