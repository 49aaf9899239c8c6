package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.List;

/**
 * Stand-in for the Usercentrics consent SDK's stored vendor (the SDK is not served): the purpose ids of a
 * TCF vendor, kept in the same three groups.
 */
public final class StorageVendor {
    private final List<Integer> legitimateInterestPurposeIds;
    private final List<Integer> consentPurposeIds;
    private final List<Integer> specialPurposeIds;

    public StorageVendor(List<Integer> legitimateInterestPurposeIds, List<Integer> consentPurposeIds,
            List<Integer> specialPurposeIds) {
        this.legitimateInterestPurposeIds = legitimateInterestPurposeIds;
        this.consentPurposeIds = consentPurposeIds;
        this.specialPurposeIds = specialPurposeIds;
    }
}
