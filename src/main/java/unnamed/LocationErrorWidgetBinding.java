package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;

/** The views of the soft check-in's location error (LocationErrorWidgetView): its title with its icon. */
public abstract class LocationErrorWidgetBinding extends ViewDataBinding {
    public final IconTextView titleView;

    protected LocationErrorWidgetBinding(Object bindingComponent, View root, int localFieldCount, IconTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static LocationErrorWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.manual_checkin_location_error_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
