package unnamed;
import dagger.hilt.internal.Preconditions;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Data source decorator that consults the {@link PriorityTaskManager} with its priority before every open and read of the
 * wrapped {@link DataSource}.
 */
public final class PriorityDataSource implements DataSource {

    public final DataSource upstream;
    public final PriorityTaskManager priorityTaskManager;
    public final int priority;

    /**
     * Creates a new instance which wraps {@code upstream} and uses {@code priority} for data loading.
     *
     * @param upstream,   The {@link DataSource} to wrap.
     * @param priorityTaskManager, The {@link PriorityTaskManager} to use.
     * @param priority,   The priority passed to the task manager before each open and read.
     */
    public PriorityDataSource(DataSource upstream, PriorityTaskManager priorityTaskManager, int priority) {
        // A null upstream or task manager is rejected at construction instead of on first open.
        this.upstream = Preconditions.checkNotNull(upstream);
        this.priorityTaskManager = Preconditions.checkNotNull(priorityTaskManager);
        this.priority = priority;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Called before delegating, so the task manager is consulted before any upstream work for
        // this open.
        priorityTaskManager.proceedOrThrow(this.priority);
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        priorityTaskManager.proceedOrThrow(this.priority);
        // Upstream's return value is passed through unchanged.
        return this.upstream.read(buffer, offset, readLength);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // A null listener is rejected before it reaches upstream.
        Preconditions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException { this.upstream.close(); }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }
}
