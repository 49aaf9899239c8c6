package unnamed;

import com.lormevan.consumer.genericscreen.GenericBottomSheet;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface GenericBottomSheet_GeneratedInjector {
    void injectGenericBottomSheet(GenericBottomSheet instance);
}
