package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The view of R.layout.item_day: one day cell of the framework calendar's grid. */
public final class ItemDayBinding {
    public final OyoTextView dayText;

    private ItemDayBinding(OyoTextView dayText) {
        this.dayText = dayText;
    }

    public OyoTextView getRoot() {
        return dayText;
    }

    public static ItemDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        OyoTextView view = (OyoTextView) inflater.inflate(R.layout.item_day, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemDayBinding(view);
    }
}
