package unnamed;

import android.content.Context;

/**
 * The {@link FileStorage} of cached data, under the name that the launcher and sign-in use.
 */
public class CacheFileStore extends FileStorage {

    public CacheFileStore(Context context) {
        super(context);
    }
}
