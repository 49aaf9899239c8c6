package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.softcheckin.view.customview.OyoOrView;

/** The views of the soft check-in's "or" separator (OrWidgetView): its text. */
public abstract class OrWidgetBinding extends ViewDataBinding {
    public final OyoOrView orView;

    protected OrWidgetBinding(Object bindingComponent, View root, int localFieldCount, OyoOrView orView) {
        super(bindingComponent, root, localFieldCount);
        this.orView = orView;
    }

    public static OrWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.manual_checkin_or_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
