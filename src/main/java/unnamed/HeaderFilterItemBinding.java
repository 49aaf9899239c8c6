package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.Chip;

/** The view of R.layout.header_filter_item: one filter chip of the listing header. */
public final class HeaderFilterItemBinding {
    public final Chip chip;

    private HeaderFilterItemBinding(Chip chip) {
        this.chip = chip;
    }

    public Chip getRoot() {
        return chip;
    }

    public static HeaderFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Chip chip = (Chip) inflater.inflate(R.layout.header_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(chip);
        }
        return new HeaderFilterItemBinding(chip);
    }
}
