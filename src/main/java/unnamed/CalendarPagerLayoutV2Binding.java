package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.calendar_pager_layout_v2: a bound layout whose views and variables no built code reads yet. */
public class CalendarPagerLayoutV2Binding extends LayoutOnlyBinding {
    public CalendarPagerLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
