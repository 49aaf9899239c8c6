package unnamed;

import com.lormevan.consumer.genericscreen.GenericBottomSheet;

/**
 * Sets GenericBottomSheet's injected members (DaggerAppComponent calls this).
 */
public final class GenericBottomSheetInjector {
    private GenericBottomSheetInjector() {
    }

    public static void injectImageLoader(GenericBottomSheet instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
