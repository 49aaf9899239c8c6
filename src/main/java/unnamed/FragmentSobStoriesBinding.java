package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sob_stories: a bound layout whose views and variables no built code reads yet. */
public class FragmentSobStoriesBinding extends LayoutOnlyBinding {
    public FragmentSobStoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
