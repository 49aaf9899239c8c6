package unnamed;

import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData;

/**
 * The home screen's host of its bottom sheets and permission prompts: it shows a generic bottom
 * sheet of widgets, reads the location-permission config from the provider, and hears when the
 * home page starts.
 */
public interface SheetHost {
    void setLocationPermissionProvider(LocationPermissionConfigProvider provider);

    void showGenericBottomSheet(GenericBottomSheetInitData data);

    void onHomeStarted();
}
