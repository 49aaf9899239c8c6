package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that MultitabHorizontalHotelsWidgetViewBindingImpl binds (MultiTabHorizontalWidgetView). */
public abstract class MultiTabWidgetBinding extends ViewDataBinding {
    public final OyoTextView titleText;
    public final LinearLayout widgetContainer;
    public final TabsBinding tabs;
    public final LoadedHotelWidgetBinding loadedHotelWidget;
    public final ErrorLayoutMultitabBinding errorState;

    protected MultiTabWidgetBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView titleText, LinearLayout widgetContainer, TabsBinding tabs,
            LoadedHotelWidgetBinding loadedHotelWidget, ErrorLayoutMultitabBinding errorState) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.widgetContainer = widgetContainer;
        this.tabs = tabs;
        this.loadedHotelWidget = loadedHotelWidget;
        this.errorState = errorState;
    }

    public static MultiTabWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.multitab_horizontal_hotels_widget_view, parent, attachToParent);
    }
}
