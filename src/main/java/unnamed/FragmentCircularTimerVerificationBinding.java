package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_circular_timer_verification: a bound layout whose views and variables no built code reads yet. */
public class FragmentCircularTimerVerificationBinding extends LayoutOnlyBinding {
    public FragmentCircularTimerVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
