package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.custom_cal_week_view: a bound layout whose views and variables no built code reads yet. */
public class CustomCalWeekViewBinding extends LayoutOnlyBinding {
    public CustomCalWeekViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
