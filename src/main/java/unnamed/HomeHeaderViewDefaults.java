package unnamed;

import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle;
import com.lormevan.consumer.home.v2.model.configs.IHomeHeaderConfig;

import java.util.List;

/**
 * The default parts of HomeHeaderContract, which a header view hands on to when it does not show
 * that part (no banner, title, subtitle, background URL, gradient or v4 model): they leave the
 * header as it is.
 */
public final class HomeHeaderViewDefaults {
    private HomeHeaderViewDefaults() {
    }

    public static void setBannerText(HomeHeaderContract view, String bannerText) {
    }

    public static void setHeaderConfig(HomeHeaderContract view, IHomeHeaderConfig headerConfig) {
    }

    public static void setHeaderBgGradient(HomeHeaderContract view, GradientDrawableWithAngle drawableWithAngle) {
    }

    public static void setTitle(HomeHeaderContract view, String startText, String endText, boolean shouldSetTitle) {
    }

    public static void setSearchBarElevation(HomeHeaderContract view, Float searchBarElevation) {
    }

    public static void setSubtitle(HomeHeaderContract view, String subtitle, boolean shouldSetSubtitle) {
    }

    public static void resetHeader(HomeHeaderContract view) {
    }

    public static void showHeaderModel(HomeHeaderContract view, HomeHeaderV4ViewModel headerV4ViewModel) {
    }

    public static void setBackgroundUrl(HomeHeaderContract view, String imageUrl) {
    }

    public static void setSearchHint(HomeHeaderContract view, String searchHint, List<String> searchHintList, int animationDelay, boolean enableAnimation, int loopCount, int durationFromVc) {
    }
}
