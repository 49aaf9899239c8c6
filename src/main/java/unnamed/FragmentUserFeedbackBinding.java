package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_user_feedback: a bound layout whose views and variables no built code reads yet. */
public class FragmentUserFeedbackBinding extends LayoutOnlyBinding {
    public FragmentUserFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
