package unnamed;

import android.content.Context;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.model.configs.IHomeHeaderConfig;

import java.util.List;

/**
 * A home header view as its presenter (HomeHeaderPresenter) and the home screens drive it. The
 * parts that a header does not show keep the defaults of HomeHeaderViewDefaults, or the empty
 * defaults below.
 */
public interface HomeHeaderContract {
    void setBannerText(String bannerText);

    void setLoading(boolean toShow);

    void setSearchHint(String searchHint, List<String> searchHintList, int animationDelay, boolean enableAnimation, int loopCount, int durationFromVc);

    void setHeaderConfig(IHomeHeaderConfig headerConfig);

    void setBackgroundImage(String backgroundImage, int defaultResId);

    void setLogoUrl(String logoUrl);

    void setHeaderBgGradient(GradientDrawableWithAngle drawableWithAngle);

    void setBgGradient(GradientData gradientData);

    void setTitle(String startText, String endText, boolean shouldSetTitle);

    void setSearchBarElevation(Float searchBarElevation);

    void setSubtitle(String subtitle, boolean shouldSetSubtitle);

    void setupMenuIcon(IconActionCta iconActionCta);

    void setupRightIcon(IconActionCta iconActionCta);

    void setDrawerListener(DrawerListener listener);

    void resetHeader();

    void showHeaderModel(HomeHeaderV4ViewModel headerV4ViewModel);

    void setBackgroundUrl(String imageUrl);

    void showWidgets(List<OyoWidgetConfig> oyoWidgets, Context parentCtx);

    void showCitySection(CitySectionV2Config cityConfig);

    /** The dates text of a header with a dates field. */
    default void setDates(String dates) {
    }

    /** The guests text of a header with a guests field. */
    default void setPaxText(String paxText) {
    }

    /** The search text of a header with a search field; focus asks for the next step at once. */
    default void setSearchText(String searchText, boolean focus) {
    }

    default void setSearchBarEnabled(boolean enabled) {
    }

    default void bindHeaderV2(HomeHeaderV2Config headerConfig) {
    }

    default void hideSideMenu() {
    }

    /** A search text picked outside the header (hint, its action URL, whether to go on at once). */
    default void applyEvent(String hint, String actionUrl, boolean focus) {
    }
}
