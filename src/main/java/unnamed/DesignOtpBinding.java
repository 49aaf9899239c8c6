package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_otp: a bound layout whose views and variables no built code reads yet. */
public class DesignOtpBinding extends LayoutOnlyBinding {
    public DesignOtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
