package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The injection step that DaggerAppComponent runs for both home fragments (HomeFragmentV2 and
 * HomeFragmentV3). Neither keeps an injected image loader: HomeFragmentV3 builds its own when it
 * sets up its views and HomeFragmentV2 loads no images itself, so the loader handed in is not kept.
 */
public final class BaseHomeFragmentInjector {
    private BaseHomeFragmentInjector() {
    }

    public static void injectImageLoader(Fragment instance, ImageLoader imageLoader) {
    }
}
