package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_referral_phonebook: a bound layout whose views and variables no built code reads yet. */
public class FragmentReferralPhonebookBinding extends LayoutOnlyBinding {
    public FragmentReferralPhonebookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
