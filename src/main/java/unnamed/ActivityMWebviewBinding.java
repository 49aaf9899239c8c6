package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_m_webview: a bound layout whose views and variables no built code reads yet. */
public class ActivityMWebviewBinding extends LayoutOnlyBinding {
    public ActivityMWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
