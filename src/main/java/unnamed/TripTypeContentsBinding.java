package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** The views of R.layout.trip_type_contents (TripTypeContentsView): the row of trip type choices. */
public final class TripTypeContentsBinding {
    public final RecyclerView recyclerView;

    private TripTypeContentsBinding(ViewGroup parent) {
        this.recyclerView = parent.findViewById(R.id.trip_type_recycler_view);
    }

    public static TripTypeContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.trip_type_contents, parent, attachToParent);
        return new TripTypeContentsBinding(parent);
    }
}
