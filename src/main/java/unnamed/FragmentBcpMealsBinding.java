package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bcp_meals: a bound layout whose views and variables no built code reads yet. */
public class FragmentBcpMealsBinding extends LayoutOnlyBinding {
    public FragmentBcpMealsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
