package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextItem;

/** The views of a tappable line (R.layout.item_clickable_text): its text, bound to the item's title. */
public abstract class ItemClickableTextBinding extends ViewDataBinding {
    public final OyoTextView titleText;
    protected ClickableTextItem item;

    protected ItemClickableTextBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(ClickableTextItem item);

    public ClickableTextItem getItem() {
        return item;
    }

    public static ItemClickableTextBinding inflate(LayoutInflater inflater) {
        return new ItemClickableTextBindingImpl(null, inflater.inflate(R.layout.item_clickable_text, null, false));
    }
}
