package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of the developer options' IDs tab (R.layout.fragment_developer_options_ids), which FragmentDeveloperOptionsIdsBinding binds. */
public abstract class FragmentDevOptionsIdsBinding extends ViewDataBinding {
    public final TextView deviceIdLabel;
    public final EditText deviceIdInput;
    public final TextView generateDeviceIdButton;
    public final TextView versionCodeLabel;
    public final EditText versionCodeInput;
    public final TextView gcmTokenLabel;
    public final EditText gcmTokenInput;
    public final TextView saveButton;
    public final TextView resetButton;

    protected FragmentDevOptionsIdsBinding(Object bindingComponent, View root, int localFieldCount, TextView deviceIdLabel,
            EditText deviceIdInput, TextView generateDeviceIdButton, TextView versionCodeLabel, EditText versionCodeInput,
            TextView gcmTokenLabel, EditText gcmTokenInput, TextView saveButton, TextView resetButton) {
        super(bindingComponent, root, localFieldCount);
        this.deviceIdLabel = deviceIdLabel;
        this.deviceIdInput = deviceIdInput;
        this.generateDeviceIdButton = generateDeviceIdButton;
        this.versionCodeLabel = versionCodeLabel;
        this.versionCodeInput = versionCodeInput;
        this.gcmTokenLabel = gcmTokenLabel;
        this.gcmTokenInput = gcmTokenInput;
        this.saveButton = saveButton;
        this.resetButton = resetButton;
    }

    public static FragmentDevOptionsIdsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_developer_options_ids, null, false, DataBindingUtil.getDefaultComponent());
    }
}
