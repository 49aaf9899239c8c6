/*
 * Turns TCF vendor objects into StorageVendor records, one at a time or as a map keyed by each
 * vendor's j() value. Each record holds three integer lists, one taken from each of the vendor's
 * l(), n() and r() collections by reading a() from every IdAndName in them. convertVendor and
 * convertVendors only delegate to toStorageVendor and toStorageVendorMap.
 */
package unnamed;
import kotlin.TuplesKt;
import kotlin.Pair;

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StorageVendorMapper {
    public static final StorageVendor convertVendor(TCFVendor tCFVendor) {
        return toStorageVendor(tCFVendor);
    }

    public static final Map<Integer, StorageVendor> convertVendors(List<TCFVendor> list) {
        return toStorageVendorMap(list);
    }

    /**
     * Each list is presized to its source collection and keeps the source's order, so the result
     * has one id per item and duplicates are kept.
     */
    public static final StorageVendor toStorageVendor(TCFVendor tCFVendor) {
        Iterable<IdAndName> firstItems = (Iterable) tCFVendor.l();
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(firstItems, 10));
        for (IdAndName item : firstItems) {
            arrayList.add(Integer.valueOf(item.a()));
        }
        Iterable<IdAndName> secondItems = (Iterable) tCFVendor.n();
        ArrayList<Integer> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(secondItems, 10));
        for (IdAndName item2 : secondItems) {
            arrayList2.add(Integer.valueOf(item2.a()));
        }
        Iterable<IdAndName> thirdItems = (Iterable) tCFVendor.r();
        ArrayList<Integer> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(thirdItems, 10));
        for (IdAndName item3 : thirdItems) {
            arrayList3.add(Integer.valueOf(item3.a()));
        }
        return new StorageVendor(arrayList, arrayList2, arrayList3);
    }

    /**
     * A LinkedHashMap keeps the input list's order, and when two vendors share the same j() value
     * the later one replaces the earlier entry. Capacity is derived from the list size with a
     * floor of 16.
     */
    public static final Map<Integer, StorageVendor> toStorageVendorMap(List<TCFVendor> list) {
        Iterable<TCFVendor> iterable = list;
        Map linkedHashMap = new LinkedHashMap(RangeUtils.coerceAtLeast(MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)), 16));
        for (TCFVendor tCFVendor : iterable) {
            Pair pair = TuplesKt.to(Integer.valueOf(tCFVendor.j()), toStorageVendor(tCFVendor));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }
}
