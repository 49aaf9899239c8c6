package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_button_timer_card: a bound layout whose views and variables no built code reads yet. */
public class ViewButtonTimerCardBinding extends LayoutOnlyBinding {
    public ViewButtonTimerCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
