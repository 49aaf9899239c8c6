package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_contest_wdiget_soft_checkin: a bound layout whose views and variables no built code reads yet. */
public class ViewContestWidgetSoftCheckinBinding extends LayoutOnlyBinding {
    public ViewContestWidgetSoftCheckinBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
