package com.lormevan.consumer.search.landing.view;

import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment;

/**
 * The locality list of the new search (chosen by LandingFragment and LandingFragmentV2 when
 * new-search-2 is on and no session is active): the locality list under its own screen name.
 */
public class LocalityFragmentV2 extends LocalityFragment {

    public static LocalityFragmentV2 newInstance() {
        return new LocalityFragmentV2();
    }

    @Override
    public String getScreenName() {
        return "locality_fragment_v2";
    }
}
