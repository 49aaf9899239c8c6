package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of the layout that HorizontalHotelsWidgetViewBindingImpl binds (HorizontalHotelsWidgetView). */
public abstract class HorizontalHotelsWidgetBinding extends ViewDataBinding {
    public final LinearLayout rcList;
    public final LoadedHotelWidgetBinding loadedHotelWidgetView;

    protected HorizontalHotelsWidgetBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rcList, LoadedHotelWidgetBinding loadedHotelWidgetView) {
        super(bindingComponent, root, localFieldCount);
        this.rcList = rcList;
        this.loadedHotelWidgetView = loadedHotelWidgetView;
    }

    public static HorizontalHotelsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_hotels_widget_view, parent, attachToParent);
    }
}
