package com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Badge;
import com.lormevan.consumer.hotel_v2.model.PolicyItems;

import java.util.List;

/** The content of a booking page policy widget: its policy items, a badge, and whether it collapses. */
public final class ModalContentList {
    @SerializedName("policy_items")
    private List<PolicyItems> policyItems;

    @SerializedName("badge")
    private Badge badge;

    @SerializedName("is_collapsible")
    private Boolean collapsible;

    public List<PolicyItems> getPolicyItems() {
        return policyItems;
    }

    public Badge getBadge() {
        return badge;
    }

    public Boolean isCollapsible() {
        return collapsible;
    }
}
