package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that IconTextItemBinding binds. */
public abstract class IconTextItemLayoutBinding extends ViewDataBinding {
    public final OyoLinearLayout rootLayout;
    public final SmartIconView icon;
    public final OyoTextView iconText;

    protected IconTextItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout rootLayout, SmartIconView icon, OyoTextView iconText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.iconText = iconText;
    }
}
