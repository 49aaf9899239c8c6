package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of the layout that ItemInfoWidgetViewBinding binds (ItemInfoWidgetView): the widget's Compose content. */
public abstract class ItemInfoWidgetBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ItemInfoWidgetBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ItemInfoWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_info_widget_view, parent, attachToParent);
    }
}
