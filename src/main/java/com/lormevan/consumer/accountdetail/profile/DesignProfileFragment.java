package com.lormevan.consumer.accountdetail.profile;

import com.lormevan.consumer.fragment.ShowProfileFragment;

/**
 * The profile in the new design; it shows the same fields as ShowProfileFragment.
 */
public class DesignProfileFragment extends ShowProfileFragment {
}
