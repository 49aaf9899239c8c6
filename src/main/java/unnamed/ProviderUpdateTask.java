/*
 * Runnable that has ProviderUpdater, for the stored context, run update(true).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderUpdateTask implements Runnable {
    public final Context context;

    public ProviderUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AtomicReference sharedRef = SharedProviderState.current;
        // A SecurityException from the update is caught and dropped, so run returns normally.
        try {
            ProviderUpdater.getInstance(context).update(true);
        } catch (SecurityException unused) {
        }
    }
}
