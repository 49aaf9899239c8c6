/*
 * Maps a policy item type string to the matching PolicyItems subclass. Both the deserializer and
 * the serializer use it, so adding a type here affects both directions.
 */
package com.lormevan.consumer.hotel_v2.model.api;

import com.lormevan.consumer.hotel_v2.model.PolicyItemBulletList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCancellation;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCico;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCtaList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemLink;
import com.lormevan.consumer.hotel_v2.model.PolicyItems;

public final class HotelPolicyItemDeserializerKt {
    public static final Class<? extends PolicyItems> getPolicyItemClass(String type) {
        if (type == null) {
            return null;
        }
        // Matching is exact and case-sensitive. For example, tree_display gives
        // PolicyItemCancellation, while null or any unlisted value such as Link gives null.
        switch (type) {
            case "tree_display":
                return PolicyItemCancellation.class;
            case "bullet_list":
                return PolicyItemBulletList.class;
            case "checkin_checkout":
                return PolicyItemCico.class;
            case "cta_list":
                return PolicyItemCtaList.class;
            case "link":
                return PolicyItemLink.class;
            default:
                return null;
        }
    }
}
