package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the soft check-in's room number entry (RoomNumberWidgetView): its texts, the number field and the confirm button. */
public abstract class RoomNumberBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final OyoTextView roomTitle;
    public final OyoTextView roomSubtitle;
    public final OyoEditText numberEditText;
    public final OyoTextView confirmButton;

    protected RoomNumberBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleView, OyoTextView roomTitle, OyoTextView roomSubtitle, OyoEditText numberEditText, OyoTextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.roomTitle = roomTitle;
        this.roomSubtitle = roomSubtitle;
        this.numberEditText = numberEditText;
        this.confirmButton = confirmButton;
    }

    public static RoomNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_room_number_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
