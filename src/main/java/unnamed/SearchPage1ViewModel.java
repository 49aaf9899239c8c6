/*
 * View model for the first search page that hands all its work to a SearchPage1UseCase built on
 * its IO and main coroutine scopes. The screen observes widgets, title, subtitle, error, loading
 * and other state through LiveData fields taken from the use case once, at construction. It drives
 * the use case through forwarding setters and refresh. The view model holds no state of its own
 * beyond the use case and those references.
 */
package unnamed;
import androidx.core.util.Pair;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchField;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search_v2.sp1.data.model.ModifiedWidget;
import com.lormevan.consumer.search_v2.sp1.data.model.ScreenConfigs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPage1ViewModel extends BaseViewModel {
    /**
     * Built during field initialization with the scopes from BaseViewModel. Every field below
     * reads from it, so it must stay first in declaration order.
     */
    public final SearchPage1View delegate =
            new SearchPage1UseCase(ioScope(), mainScope());

    /**
     * Each LiveData is fetched once here, and the getters below return these stored references. A
     * LiveData the use case created later would not reach the screen.
     */
    public final LiveData<List<OyoWidgetConfig>> widgetsLiveData = delegate.getWidgetsLiveData();
    public final LiveData<String> titleLiveData = delegate.getTitleLiveData();
    public final LiveData<String> subtitleLiveData = delegate.getSubtitleLiveData();
    /**
     * Carries a Boolean paired with a message string, as the use case supplies it.
     */
    public final LiveData<Pair<Boolean, String>> errorLiveData = delegate.getErrorLiveData();
    public final LiveData<ModifiedWidget> modifiedWidgetLiveData = delegate.getModifiedWidgetLiveData();
    public final LiveData<Pair<OyoWidgetConfig, Integer>> widgetClickLiveData = delegate.getWidgetClickLiveData();
    public final LiveData<List<OyoWidgetConfig>> bottomWidgetsLiveData = delegate.getBottomWidgetsLiveData();
    public final LiveData<String> secondaryTextLiveData = delegate.getSecondaryTextLiveData();
    public final LiveData<String> footerLiveData = delegate.getFooterLiveData();
    /**
     * A SingleLiveEvent rather than plain LiveData, as the use case gives it.
     */
    public final SingleLiveEvent<Boolean> loadingLiveData = delegate.getLoadingLiveData();
    public final LiveData<List<OyoWidgetConfig>> promoWidgetsLiveData = delegate.getPromoWidgetsLiveData();

    /**
     * Null-checked here before it reaches the use case, which receives the value unchanged.
     */
    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        delegate.setScreenName(screenName);
    }

    public final void setScreenData(String type, String data) {
        // The check reports the type argument under the name screenName; data is not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(type, "screenName");
        delegate.setScreenData(type, data);
    }

    public final void setScreenConfigs(ScreenConfigs screenConfig) {
        Intrinsics.checkNotNullParameter(screenConfig, "screenConfig");
        delegate.setScreenConfigs(screenConfig);
    }

    public final void setFileManager(CacheFileStore internalFileManager) {
        Intrinsics.checkNotNullParameter(internalFileManager, "internalFileManager");
        delegate.setFileManager(internalFileManager);
    }

    public final void setRouter(SearchRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        delegate.setRouter(router);
    }

    public final void setSearchFields(List<SearchField> searchFields) {
        Intrinsics.checkNotNullParameter(searchFields, "searchFields");
        delegate.setSearchFields(searchFields);
    }

    public final void setProvider(SearchProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        delegate.setProvider(provider);
    }

    /**
     * Forwarded as is; the range the position must fall in is up to the use case.
     */
    public final void setPosition(int position) {
        delegate.setPosition(position);
    }

    public final void reset() {
        delegate.reset();
    }

    /**
     * The search state, router, tracker and tracking helper are asked of the use case on each
     * call, unlike the LiveData fields, which are stored.
     */
    public final SearchEventListener getSearchState() {
        return delegate.getSearchState();
    }

    /**
     * Returns the stored field, the same object as promoWidgetsLiveData.
     */
    public final LiveData<List<OyoWidgetConfig>> getPromoWidgets() {
        return promoWidgetsLiveData;
    }

    public final LiveData<List<OyoWidgetConfig>> getBottomWidgets() {
        return bottomWidgetsLiveData;
    }

    public final WidgetRepo getTrackingHelper() {
        return delegate.getTrackingHelper();
    }

    public final LiveData<ModifiedWidget> getModifiedWidget() {
        return modifiedWidgetLiveData;
    }

    public final LiveData<String> getSubtitle() {
        return subtitleLiveData;
    }

    public final SearchRouter getRouter() {
        return delegate.getRouter();
    }

    public final LiveData<List<OyoWidgetConfig>> getWidgets() {
        return widgetsLiveData;
    }

    public final LiveData<String> getTitle() {
        return titleLiveData;
    }

    public final LiveData<Pair<Boolean, String>> getError() {
        return errorLiveData;
    }

    public final SingleLiveEvent<Boolean> getLoading() {
        return loadingLiveData;
    }

    public final LiveData<String> getSecondaryText() {
        return secondaryTextLiveData;
    }

    public final LiveData<String> getFooter() {
        return footerLiveData;
    }

    public final LiveData<Pair<OyoWidgetConfig, Integer>> getWidgetClick() {
        return widgetClickLiveData;
    }

    public final SearchPageTracker getTracker() {
        return delegate.getTracker();
    }

    public final void setAnimating(boolean isAnimating) {
        delegate.setAnimating(isAnimating);
    }

    /**
     * Both scroll deltas go to the use case unchanged.
     */
    public final void setScroll(int dx, int dy) {
        delegate.setScroll(dx, dy);
    }

    public final void clearState() {
        delegate.clearState();
    }

    /**
     * From here on the setters pass values through without a null check, so null reaches the use
     * case.
     */
    public final void setCity(String cityId) {
        delegate.setCity(cityId);
    }

    public final void setCalendarData(CalendarData data) {
        delegate.setCalendarData(data);
    }

    public final void setSource(String source) {
        delegate.setSource(source);
    }

    public final void setDealsSetup(SP1DealsSetupModel dealsSetup) {
        delegate.setDealsSetup(dealsSetup);
    }

    public final void setIndex(Integer i) {
        delegate.setIndex(i);
    }

    public final void setQuery(String query) {
        delegate.setQuery(query);
    }

    public final void setSearchText(String term) {
        delegate.setSearchText(term);
    }

    /**
     * Forwards to the use case, which decides what is reloaded.
     */
    public final void refresh() {
        delegate.refresh();
    }

}
