package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_signup_onboarding: a bound layout whose views and variables no built code reads yet. */
public class DesignSignupOnboardingBinding extends LayoutOnlyBinding {
    public DesignSignupOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
