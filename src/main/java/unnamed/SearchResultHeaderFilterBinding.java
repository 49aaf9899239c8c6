package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.Chip;

/**
 * The views of R.layout.search_result_header_filter: the rate plan chip, the filter chip list,
 * the new and legacy filter buttons with their badges, and the divider below.
 */
public final class SearchResultHeaderFilterBinding {
    public final View root;
    public final Chip ratePlanChip;
    public final RecyclerView recyclerView;
    public final View newFilterView;
    public final TextView newBadge;
    public final View legacyFilterView;
    public final Chip legacyFilterChip;
    public final TextView legacyBadge;
    public final View divider;

    private SearchResultHeaderFilterBinding(View root) {
        this.root = root;
        this.ratePlanChip = root.findViewById(R.id.ratePlanChip);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.newFilterView = root.findViewById(R.id.newFilterView);
        this.newBadge = root.findViewById(R.id.newBadge);
        this.legacyFilterView = root.findViewById(R.id.legacyFilterView);
        this.legacyFilterChip = root.findViewById(R.id.legacyFilterChip);
        this.legacyBadge = root.findViewById(R.id.legacyBadge);
        this.divider = root.findViewById(R.id.divider);
    }

    public View getRoot() {
        return root;
    }

    public static SearchResultHeaderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_result_header_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchResultHeaderFilterBinding(root);
    }
}
