/*
 * Groups a flat list of places of interest into one PlaceOfInterest per category. The constructor
 * builds a map from each category name to its items, then turns each entry into a group whose name
 * and display name are both the category and whose source is an empty string. Items with null
 * categories are dropped, and null entries inside a category list are reported in the background
 * instead of grouped.
 */
package com.lormevan.consumer.hotelmap.model;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BackgroundExecutor;
import unnamed.ExperimentManager;
import unnamed.ResourceUtils;

public class PlacesOfInterest {
    /**
     * This stays null when the input list is empty; otherwise it holds one entry per distinct
     * non-null category, in HashMap iteration order, which is not defined.
     */
    public List<PlaceOfInterest> data;

    public PlacesOfInterest(List<PlaceOfInterestItem> allPoi) {

        if(CollectionUtils.isEmpty(allPoi))
            return;

        // For example, item A with categories [park, food] and item B with [food] yield the groups
        // park [A] and food [A, B], in either order.
        data = new ArrayList<>();
        Map<String, List<PlaceOfInterestItem>> categoryWisePoiList = getCategorizedPlaces(allPoi);

        Iterator<String> iterator = categoryWisePoiList.keySet().iterator();

        while (iterator.hasNext()) {
            String categoryName = iterator.next();
            // Each group holds the same list object the map built, not a copy.
            data.add(new PlaceOfInterest(categoryName, categoryName, categoryWisePoiList.get(categoryName),""));
        }
    }

    /**
     * An item with several categories is added to each group, so it may appear more than once;
     * an item with null categories is left out.
     */
    private Map<String, List<PlaceOfInterestItem>> getCategorizedPlaces(List<PlaceOfInterestItem> list) {
        Map<String, List<PlaceOfInterestItem>> mapping = new HashMap<>();
        for (PlaceOfInterestItem item : list) {
            if (item.categories == null) continue;
            for (String category : item.categories) {
                if(category == null) {
                    // Report the item with a null category in the background and skip it
                    BackgroundExecutor.getInstance().execute(() -> {
                        ExperimentManager.getInstance().report(ResourceUtils.getString(R.string.err_null_category_for_poi, item.id));
                    });
                } else
                if (mapping.containsKey(category)) {
                    mapping.get(category).add(item);
                } else {
                    // The first time a category is seen, its list is started.
                    List<PlaceOfInterestItem> poiItems = new ArrayList<>();
                    poiItems.add(item);
                    mapping.put(category, poiItems);
                }
            }
        }

        return mapping;
    }
}
