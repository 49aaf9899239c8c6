package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The view of R.layout.edit_view_item: a text row of the profile's edit list. */
public final class EditViewItemBinding {
    public final OyoTextView itemText;

    private EditViewItemBinding(OyoTextView itemText) {
        this.itemText = itemText;
    }

    public OyoTextView getRoot() {
        return itemText;
    }

    public static EditViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        OyoTextView view = (OyoTextView) inflater.inflate(R.layout.edit_view_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new EditViewItemBinding(view);
    }
}
