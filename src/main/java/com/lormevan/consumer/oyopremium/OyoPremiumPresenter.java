/*
 * Presenter for the premium page that reuses the home page presenter and adds a search header.
 * loadPremiumHeader reads the search intent config from VersionConfigManager. When that config has
 * search data, it shows a header widget with the server title, or a default string, and the
 * subtitle. setHeaderData stores the header data and search source. onSearchBarClicked later uses
 * them to log the click, seed HomeHeaderSearchMetaData and open search through the navigator. Both
 * methods work while headerData is still null.
 */
package com.lormevan.consumer.oyopremium;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.SearchData;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderSearchMetaData;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2;
import com.lormevan.consumer.home.v2.model.configs.OyoPremiumHeaderConfig;
import com.lormevan.consumer.home.v2.view.HomeView;
import com.lormevan.consumer.home.v3.presenters.HomeFragmentPresenterV3;

import unnamed.FileStorage;
import unnamed.HomeFragmentView;
import unnamed.HomeInteractor;
import unnamed.HomeNavigator;
import unnamed.HomePageAnalytics;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OyoPremiumContract;
import unnamed.SearchIntentHandler;
import unnamed.ResourceUtils;
import unnamed.VersionConfigManager;
import unnamed.SheetHost;

public final class OyoPremiumPresenter extends HomeFragmentPresenterV3 implements OyoPremiumContract {
    /**
     * Null until setHeaderData runs. While it is null, onSearchBarClicked passes a null search
     * config, title and search fields.
     */
    public HomeHeaderDataV2 headerData;
    public String searchSource;
    public final HomeView premiumView;

    @Override
    public void setHeaderData(HomeHeaderDataV2 homeHeaderData, String searchSource2) {
        this.headerData = homeHeaderData;
        this.searchSource = searchSource2;
    }

    @Override
    public void onSearchBarClicked(String searchSource2) {
        // Logs the source stored by setHeaderData.
        getLogger().trackSearchBarClicked(this.searchSource);
        HomeHeaderSearchMetaData.INSTANCE.initMetaData(this.headerData != null ? this.headerData.getSearchConfig() : null, this.headerData != null ? this.headerData.getSearchBarTitle() : null);
        UserSearchIntentConfig searchIntentConfig = VersionConfigManager.getInstance().getUserSearchIntentConfig();
        String str = null;
        // The argument is forwarded only when a config exists and has a city intent or a locality
        // intent; otherwise search opens with a null source. For example, a null city intent with
        // a locality intent set means the argument is passed.
        if (searchIntentConfig != null) {
            if (!(searchIntentConfig.getCityIntent() == null && searchIntentConfig.getLocalityIntent() == null)) {
                str = searchSource2;
            }
        }
        // The first two arguments are null, and the entry point is the fixed label CS Search Bar.
        getNavigator().openSearch(null, null, str, this.headerData != null ? this.headerData.getSearchFields() : null, "CS Search Bar");
    }

    @Override
    public void loadPremiumHeader() {
        UserSearchIntentConfig searchIntentConfig = VersionConfigManager.getInstance().getUserSearchIntentConfig();
        // With no config or no search data, no header is shown, and any header already shown is
        // left alone.
        if (searchIntentConfig != null) {
            SearchData searchData = searchIntentConfig.getSearchData();
            if (searchData != null) {
                String title = searchData.getTitle();
                // A null server title falls back to the default search bar string. The subtitle is
                // passed as it is, null included.
                if (title == null) {
                    title = ResourceUtils.getString(R.string.default_search_bar_text);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
                // Only title and subtitle are set; the remaining constructor arguments keep their
                // defaults.
                HomeHeaderDataV2 headerData2 = new HomeHeaderDataV2(title, searchData.getSubtitle());
                this.premiumView.showWidgetSecond(new OyoPremiumHeaderConfig(headerData2));
            }
        }
    }

    public OyoPremiumPresenter(HomeNavigator mNavigator, HomeInteractor mInteractor, HomeFragmentView mView, HomePageAnalytics mLogger, FileStorage gr, SheetHost widgetPreparer, SearchIntentHandler premiumSource, String homePageSource, String eventsSource) {
        super(mNavigator, mInteractor, mView, mLogger, gr, widgetPreparer, premiumSource, homePageSource, eventsSource);
        // These null checks run after the superclass constructor, so a null argument fails here
        // with its parameter name.
        Intrinsics.checkNotNullParameter(mNavigator, "mNavigator");
        Intrinsics.checkNotNullParameter(mInteractor, "mInteractor");
        Intrinsics.checkNotNullParameter(mView, "mView");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        // Kept so that loadPremiumHeader can call showWidgetSecond on the same view that was
        // handed to the superclass.
        this.premiumView = mView;
    }
}
