/*
 * Interface with three Drawable setters, for the error, loading and placeholder images.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableLoadCallback {

    void setErrorImage(Drawable drawable);

    void setLoadingImage(Drawable drawable);

    void setPlaceholder(Drawable drawable);
}
