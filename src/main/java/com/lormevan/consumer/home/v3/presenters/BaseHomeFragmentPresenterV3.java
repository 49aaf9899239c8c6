package com.lormevan.consumer.home.v3.presenters;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.view.HomeView;

import java.util.List;

import unnamed.BuildFlags;

public abstract class BaseHomeFragmentPresenterV3 extends BasePresenter {

    /**
     * Applies header configurations based on the list of {@link OyoWidgetConfig} provided.
     *
     * @param widgetConfigs The list of {@link OyoWidgetConfig} used to determine header configurations.
     * @param homeView      The {@link HomeView} instance where header configurations will be applied.
     *                      Pass null if UI updates are not needed.
     */
    public final void applyHeaderConfigs(List<? extends OyoWidgetConfig> widgetConfigs, HomeView homeView) {
        // Acts on the first header config only; later ones are ignored.
        if (widgetConfigs != null) {
            for (OyoWidgetConfig widgetConfig : widgetConfigs) {
                if (widgetConfig instanceof HomeHeaderV2Config) {
                    HomeHeaderDataV2 homeHeaderDataV2 = ((HomeHeaderV2Config) widgetConfig).getData();
                    if (homeHeaderDataV2 != null) {
                        // A null flag counts as true, so the side menu stays unless the flag is
                        // false, except on IS_MY6 builds, where it is always hidden.
                        if ((homeHeaderDataV2.getShowSideMenu() == null || homeHeaderDataV2.getShowSideMenu())
                                && !BuildFlags.IS_MY6) {
                            return;
                        }
                        hideSideMenu(homeView);
                    }
                    // Returns even when the header data is null, so later configs are never
                    // checked.
                    return;
                }
            }
        }
    }

    /**
     * Hides SideMenu.
     *
     * @param homeView The {@link HomeView} instance where header configurations will be applied.
     *                 Pass null if UI updates are not needed.
     */
    public final void hideSideMenu(HomeView homeView) {
        // With a null view nothing happens, so calling with null has no effect.
        if (homeView != null) {
            homeView.setLoggedInState(false);
        }
    }
}
