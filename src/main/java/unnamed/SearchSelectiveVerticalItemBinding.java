package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoCheckBox;
import com.lormevan.consumer.ui.view.OyoRadioButton;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a filter row (SearchFilterSelectiveVerticalItemView) that SearchSelectiveVerticalItemViewBinding binds. */
public abstract class SearchSelectiveVerticalItemBinding extends ViewDataBinding {
    public final OyoTextView title;
    public final SmartIconView icon;
    public final OyoTextView count;
    public final View tickContainer;
    public final View iconTick;
    public final OyoSwitch toggle;
    public final OyoRadioButton radioButton;
    public final OyoCheckBox checkBox;

    protected SearchSelectiveVerticalItemBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView title, SmartIconView icon, OyoTextView count, View tickContainer, View iconTick,
            OyoSwitch toggle, OyoRadioButton radioButton, OyoCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.count = count;
        this.tickContainer = tickContainer;
        this.iconTick = iconTick;
        this.toggle = toggle;
        this.radioButton = radioButton;
        this.checkBox = checkBox;
    }
}
