package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/** ListAdapter.submitList with Kotlin's default-argument mask: bit 2 drops the commit callback. */
public final class AdapterHelpers {
    private AdapterHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void submitList(ListAdapter adapter, List list, Runnable commitCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            commitCallback = null;
        }
        adapter.submitList(list, commitCallback);
    }
}
