/*
 * Declares asynchronous Bitmap loading from media metadata, a Uri or raw bytes, each result
 * delivered as a ListenableFuture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;

import com.google.common.util.concurrent.ListenableFuture;

public interface BitmapLoader {
    ListenableFuture<Bitmap> loadBitmap(MediaMetadata media);

    ListenableFuture<Bitmap> loadBitmap(Uri uri);

    ListenableFuture<Bitmap> loadBitmap(byte[] data);
}
