package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_recyclerview: a bound layout whose views and variables no built code reads yet. */
public class TitleRecyclerviewBinding extends LayoutOnlyBinding {
    public TitleRecyclerviewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
