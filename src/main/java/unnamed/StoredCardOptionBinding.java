package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my6.android.R;

/** The views of R.layout.stored_card_option: the row of a stored card. */
public final class StoredCardOptionBinding {
    private final View root;
    public final TextView titleView;

    private StoredCardOptionBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
    }

    public View getRoot() {
        return root;
    }

    public static StoredCardOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new StoredCardOptionBinding(inflater.inflate(R.layout.stored_card_option, parent, attachToParent));
    }
}
