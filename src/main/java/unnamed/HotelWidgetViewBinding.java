package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of hotel_widget_view: a row of hotels, its loading shimmer and its loaded content; no variables. */
public class HotelWidgetViewBinding extends ViewDataBinding {
    public final LinearLayout hotelWidgetRoot;
    public final LoadedHotelWidgetBinding loadedHotelWidgetView;

    public HotelWidgetViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.hotelWidgetRoot = (LinearLayout) root;
        this.loadedHotelWidgetView = new LoadedHotelWidgetBinding(root.findViewById(R.id.loaded_hotel_widget_view));
        setRootTag(root);
    }

    /** Inflates and binds directly, so the view does not depend on the app's mapper. */
    public static HotelWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HotelWidgetViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
