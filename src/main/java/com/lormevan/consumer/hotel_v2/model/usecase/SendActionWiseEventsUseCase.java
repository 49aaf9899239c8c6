/*
 * Looks up the list of EventsData registered for an action in an action-keyed map.
 */
package com.lormevan.consumer.hotel_v2.model.usecase;

import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;

import java.util.HashMap;
import java.util.List;

public final class SendActionWiseEventsUseCase {

    public static final int $stable = 0;

    public final List<EventsData> fetchEventsDataListByAction(String action, HashMap<String, List<EventsData>> actionWiseEventMap) {
        // Returns null when the map is null or lacks the action; an action mapped to null also
        // yields null.
        if (actionWiseEventMap != null && actionWiseEventMap.containsKey(action)) {
            return actionWiseEventMap.get(action);
        }
        return null;
    }

}
