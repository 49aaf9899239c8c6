package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

/**
 * Stand-in for the Usercentrics consent SDK's TCF vendor (the SDK is not served): j() is its id, l(), n()
 * and r() the purposes it declares under legitimate interest, under consent, and its special purposes.
 */
public final class TCFVendor {
    private final int id;
    private final List<IdAndName> legitimateInterestPurposes;
    private final List<IdAndName> purposes;
    private final List<IdAndName> specialPurposes;

    public TCFVendor(int id, List<IdAndName> legitimateInterestPurposes, List<IdAndName> purposes,
            List<IdAndName> specialPurposes) {
        this.id = id;
        this.legitimateInterestPurposes = legitimateInterestPurposes;
        this.purposes = purposes;
        this.specialPurposes = specialPurposes;
    }

    public int j() {
        return id;
    }

    public List<IdAndName> l() {
        return legitimateInterestPurposes;
    }

    public List<IdAndName> n() {
        return purposes;
    }

    public List<IdAndName> r() {
        return specialPurposes;
    }
}
