package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_timer_widget's binding under. */
public class ViewTimerWidgetBindingImpl extends ViewTimerWidgetBinding {
    public ViewTimerWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
