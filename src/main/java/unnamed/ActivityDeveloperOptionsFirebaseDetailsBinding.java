package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_developer_options_firebase_details: a bound layout whose views and variables no built code reads yet. */
public class ActivityDeveloperOptionsFirebaseDetailsBinding extends LayoutOnlyBinding {
    public ActivityDeveloperOptionsFirebaseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
