/*
 * Work task that drains the shared pending-items list and passes those items to
 * PendingItemsStore.flush with the stored context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class PendingItemsFlushTask extends WorkScheduler.Task {

    public final Context context;

    public PendingItemsFlushTask(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        ArrayList arrayList;
        // Copies and clears under the shared lock, so an item added concurrently falls either in
        // this batch or in the next, never both.
        synchronized (PendingItemsStore.getLock()) {
            arrayList = new ArrayList(PendingItemsStore.getPendingItems());
            PendingItemsStore.getPendingItems().clear();
        }
        // Flushes outside the lock, so new items can be queued while this batch is written.
        PendingItemsStore.flush(this.context, arrayList);
    }
}
