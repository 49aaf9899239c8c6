package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;

/** Binding for view_header_anchor (a merge layout): the tab strip of a HeaderAnchorView. It has no variables. */
public class ViewHeaderAnchorBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public ViewHeaderAnchorBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        this.tabLayout = roots[0].findViewById(R.id.tab_layout);
        setRootTag(roots);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
