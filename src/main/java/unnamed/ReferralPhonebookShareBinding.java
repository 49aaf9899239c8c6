package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_phonebook_share: a bound layout whose views and variables no built code reads yet. */
public class ReferralPhonebookShareBinding extends LayoutOnlyBinding {
    public ReferralPhonebookShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
