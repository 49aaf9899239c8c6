package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_referral_phonebook_new: a bound layout whose views and variables no built code reads yet. */
public class FragmentReferralPhonebookNewBinding extends LayoutOnlyBinding {
    public FragmentReferralPhonebookNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
