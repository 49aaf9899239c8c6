package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.domain.usecase.SearchBottomSheetFiltersBridge;
import com.lormevan.consumer.search_v2.network.model.FilterFooterConfig;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.search_v2.network.model.SearchFilterWidgets;
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The listing's footer and bottom-sheet filters: a typed query starts a new search of the listing,
 * and a pick on the bottom sheet that applies at once reaches the screen through the filter bridge.
 */
public final class FooterFilters {

    private final SearchResultsPresenter presenter;
    private final SearchBottomSheetFiltersBridge filtersBridge;
    private SearchResultInitData searchResultInit;
    private final BaseRequestManager requests = new BaseRequestManager();

    private final MutableLiveData<DataResult<List<OyoWidgetConfig>>> filterItems = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<FilterFooterConfig>>> filterFooters = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<OyoWidgetConfig>>> headerConfigs = new MutableLiveData<>();

    /** The scopes are the view model's; nothing here runs in the background. */
    public FooterFilters(CoroutineScope mainScope, CoroutineScope ioScope, SearchResultsPresenter presenter,
            SearchBottomSheetFiltersBridge filtersBridge) {
        this.presenter = presenter;
        this.filtersBridge = filtersBridge;
    }

    /** A new search: its filters load from the server, and the filter page gets them through the bridge. */
    public void updateSearchResultInit(SearchResultInitData data) {
        searchResultInit = data;
        if (data == null || data.filterStore == null) {
            return;
        }
        requests.cancelRequestWithTag(requests.getRequestTag());
        requests.startRequest(new ApiRequestBuilder<String>(String.class)
                .post()
                .url(ApiEndpoints.getSearchListingFilterUrl(data))
                .body(JsonUtils.gson.toJson(data.filterStore.getAll()))
                .tag(requests.getRequestTag())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        SearchFiltersResponse filters = JsonUtils.gson.fromJson(response, SearchFiltersResponse.class);
                        SearchFilterWidgets page = filters != null ? filters.getData() : null;
                        if (page == null) {
                            return;
                        }
                        List<OyoWidgetConfig> headers = nonNull(page.getHeader());
                        List<OyoWidgetConfig> widgets = nonNull(page.getWidgets());
                        List<FilterFooterConfig> footers = nonNull(page.getFooter());
                        filtersBridge.onFiltersLoaded(headers, widgets, footers);
                        headerConfigs.setValue(new DataResult.Success<>(headers, false));
                        filterItems.setValue(new DataResult.Success<>(widgets, false));
                        filterFooters.setValue(new DataResult.Success<>(footers, false));
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                    }
                }).build());
    }

    private static <T> List<T> nonNull(List<? extends T> list) {
        List<T> out = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    /**
     * The query becomes the search's text and the listing's filters load anew; {@code isRefresh}
     * tells a repeat of the previous query from a new one.
     */
    public void search(String query, boolean isRefresh) {
        if (searchResultInit != null) {
            searchResultInit.setSearchText(query);
        }
        filterItems.setValue(loading());
        headerConfigs.setValue(loading());
        filterFooters.setValue(loading());
        updateSearchResultInit(searchResultInit);
        presenter.log(isRefresh ? "search_refreshed" : "search_query", query);
    }

    @SuppressWarnings("unchecked")
    private static <T> DataResult<T> loading() {
        return (DataResult<T>) (DataResult<?>) DataResult.Loading.INSTANCE;
    }

    public LiveData<DataResult<List<OyoWidgetConfig>>> getFilterItems() {
        return filterItems;
    }

    public LiveData<DataResult<List<FilterFooterConfig>>> getFilterFooters() {
        return filterFooters;
    }

    public LiveData<DataResult<List<OyoWidgetConfig>>> getHeaderConfigs() {
        return headerConfigs;
    }

    public LiveData<Unit> getBookingFlow() {
        return filtersBridge.getBottomSheetLiveData();
    }
}
