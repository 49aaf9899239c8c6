package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Each overload returns a future that completes with a Bitmap from its source.
 */
public interface BitmapLoader {
    ListenableFuture<Bitmap> loadBitmap(androidx.media3.common.b media);

    ListenableFuture<Bitmap> loadBitmap(Uri uri);

    ListenableFuture<Bitmap> loadBitmap(byte[] data);
}
