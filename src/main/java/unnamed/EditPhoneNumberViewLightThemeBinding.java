package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.countryPhoneComponent.CountryPhoneTextInputLayoutLightTheme;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** Binding of R.layout.edit_phone_number_view_light_theme: the phone field in its country-code layout, and a submit button. */
public class EditPhoneNumberViewLightThemeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout layout;
    public final CountryPhoneTextInputLayoutLightTheme phoneInputLayout;
    public final OyoEditText phoneEditText;
    public final OyoButtonView submitButton;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the children follow.
        VIEW_IDS.put(R.id.phone_input_layout, 1);
        VIEW_IDS.put(R.id.phone_edit_text, 2);
        VIEW_IDS.put(R.id.submit_button, 3);
    }

    public EditPhoneNumberViewLightThemeBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public EditPhoneNumberViewLightThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.phoneInputLayout = (CountryPhoneTextInputLayoutLightTheme) bindings[1];
        this.phoneEditText = (OyoEditText) bindings[2];
        this.submitButton = (OyoButtonView) bindings[3];
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
