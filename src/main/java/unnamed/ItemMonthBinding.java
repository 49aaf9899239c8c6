package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The view of R.layout.item_month: a month's title in the framework calendar's grid. */
public final class ItemMonthBinding {
    public final OyoTextView monthTitle;

    private ItemMonthBinding(OyoTextView monthTitle) {
        this.monthTitle = monthTitle;
    }

    public OyoTextView getRoot() {
        return monthTitle;
    }

    public static ItemMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        OyoTextView view = (OyoTextView) inflater.inflate(R.layout.item_month, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemMonthBinding(view);
    }
}
