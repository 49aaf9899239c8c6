package com.lormevan.consumer.accountdetail.profile;

import com.lormevan.consumer.cancelAccount.DesignCancelAccountFragment;
import com.lormevan.consumer.fragment.ShowProfileFragment;

/**
 * The profile in the new design; it shows the same fields as ShowProfileFragment, and cancels the
 * account in the new design's sheet.
 */
public class DesignProfileFragment extends ShowProfileFragment {

    @Override
    public void openCancelAccount() {
        DesignCancelAccountFragment.Companion.newInstance().show(getParentFragmentManager(), "cancel_account");
    }
}
