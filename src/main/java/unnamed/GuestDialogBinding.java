package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.countryPhoneComponent.CountryPhoneTextInputLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of R.layout.guest_dialog: heading, close, the guest's name and phone fields and the save button. */
public final class GuestDialogBinding {
    private final View root;
    public final TextView headingView;
    public final OyoButtonView closeButton;
    public final TextInputLayout hintLayout;
    public final AppCompatEditText nameInput;
    public final CountryPhoneTextInputLayout countryPhoneLayout;
    public final AppCompatEditText phoneInput;
    public final View countryDivider;
    public final OyoButtonView ctaButton;

    private GuestDialogBinding(View root) {
        this.root = root;
        headingView = root.findViewById(R.id.heading_view);
        closeButton = root.findViewById(R.id.close_button);
        hintLayout = root.findViewById(R.id.hint_layout);
        nameInput = root.findViewById(R.id.name_input);
        countryPhoneLayout = root.findViewById(R.id.country_phone_layout);
        phoneInput = root.findViewById(R.id.phone_input);
        countryDivider = root.findViewById(R.id.country_divider);
        ctaButton = root.findViewById(R.id.cta_button);
    }

    public View getRoot() {
        return root;
    }

    public static GuestDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GuestDialogBinding(inflater.inflate(R.layout.guest_dialog, parent, attachToParent));
    }
}
