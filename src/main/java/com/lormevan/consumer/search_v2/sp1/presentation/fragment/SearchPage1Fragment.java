package com.lormevan.consumer.search_v2.sp1.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.sp1.data.model.ModifiedWidget;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealCityConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1RoundedCityTileConfig;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealBannerView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealCityView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RoundedCityTileView;

import java.util.ArrayList;
import java.util.List;

import google.place.details.model.SearchLocation;

import unnamed.BaseWidgetFactory;
import unnamed.CacheFileStore;
import unnamed.LandingView;
import unnamed.PopularLocalitiesWidget;
import unnamed.PopularLocalitiesWidgetBinder;
import unnamed.RecentSearchWidgetFactory;
import unnamed.RecentSearchWidgetPlugin;
import unnamed.SearchDataMapper;
import unnamed.SearchEventListener;
import unnamed.SearchPage1Binding;
import unnamed.SearchPage1PopularLocalitiesWidget;
import unnamed.SearchPage1View;
import unnamed.SearchPage1ViewModel;
import unnamed.WidgetFactory;
import unnamed.WidgetListAdapter;

/**
 * The search landing's first page ("Search Page 1"), the view that SearchPage1ViewModel drives: its use case
 * (SearchPage1UseCase) loads the widgets that the server lists for the page (the user's recent searches, its city
 * tiles, the cities' deals, a deal banner, the popular localities), which this page shows under the search box; a
 * widget's pick goes to the use case's event listener, which opens the search through the landing
 * (LandingSearchRouter).
 */
public class SearchPage1Fragment extends BaseFragment {
    private SearchPage1ViewModel viewModel;
    private WidgetListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchPage1Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_page_1, container, false);
        viewModel = new ViewModelProvider(this).get(SearchPage1ViewModel.class);
        SearchPage1View page = viewModel.delegate;
        SearchEventListener events = page.getSearchEventListener();
        WidgetFactory factory = new WidgetFactory();
        factory.register("sp1_rounded_city_tile", context -> new CityTileWidget(context, (deeplink, cityKey) -> events.onPlaceSearchCompleted(deeplink, null)));
        factory.register("sp1_deal_city", context -> new DealCityWidget(context, (actionUrl, cardKey) -> events.onAreaSearchCompleted(actionUrl, null)));
        factory.register("sp1_deal_banner", context -> new DealBannerWidget(context, events::onTextSearchCtaClicked));
        factory.register("recent_search", context -> new RecentSearchWidgetFactory(context) {
            @Override
            public void bind(SearchItemWithIconConfig config) {
                super.bind(config);
                getView().bindConfig(config);
            }
        });
        factory.register("sp1_popular_localities", context -> new SearchPage1PopularLocalitiesWidget(context) {
            private final PopularLocalitiesWidgetBinder binder = new PopularLocalitiesWidgetBinder(this, context);

            @Override
            public void bind(SearchItemWithIconConfig config) {
                super.bind(config);
                SearchPage1PopularLocalitiesConfig localities = (SearchPage1PopularLocalitiesConfig) config;
                binder.bindConfig(new PopularLocalitiesWidget(localities).prepareWidgetConfig(localities));
            }
        });
        adapter = new WidgetListAdapter(inflater.getContext());
        adapter.setWidgetFactory(factory);
        LinearLayoutManager layout = new LinearLayoutManager(inflater.getContext());
        binding.widgetsRecycler.setLayoutManager(layout);
        binding.widgetsRecycler.setAdapter(adapter);
        binding.widgetsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                viewModel.setScroll(layout.findFirstVisibleItemPosition(), layout.findLastVisibleItemPosition());
            }
        });

        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        viewModel.setRouter(new LandingSearchRouter(this));
        viewModel.setProvider(calendarData -> null);
        viewModel.setFileManager(new CacheFileStore(inflater.getContext()));
        viewModel.setDealsSetup(args.getParcelable("sp1_deals_setup_model"));
        page.setBookingSource(args.getString("booking_source"));
        // LandingPresenter hands the landing's source (showSearchPage1's third argument) under "city_id".
        page.setSearchSourceTag(args.getString("city_id"));
        page.setSearchHint(args.getString("search_hint_from_home"));
        page.setSearchText(args.getString("search_text_from_home"));
        page.setSearchFields(args.getParcelableArrayList("search_fields"));
        viewModel.setScreenName(getScreenName());
        page.updateFlowType();

        viewModel.getWidgets().observe(getViewLifecycleOwner(), widgets -> adapter.submitWidgets(withClicks(widgets)));
        viewModel.getError().observe(getViewLifecycleOwner(), loading ->
                binding.sp1Shimmer.setVisibility(loading.first ? View.VISIBLE : View.GONE));
        viewModel.getModifiedWidget().observe(getViewLifecycleOwner(), this::showModified);
        viewModel.getWidgetClick().observe(getViewLifecycleOwner(), moved -> replace(moved.second, moved.first));
        viewModel.getLoading().observe(getViewLifecycleOwner(), back -> {
            Fragment landing = getParentFragment();
            if (landing instanceof LandingView) {
                ((LandingView) landing).close();
            }
        });
        page.initiateSearch();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.setAnimating(true);
        viewModel.setScreenData(getScreenName(), null);
    }

    @Override
    public void onStop() {
        viewModel.setAnimating(false);
        viewModel.clearState();
        super.onStop();
    }

    /**
     * A recent search of a city opens its search by its link; another (a hotel the hotel page kept) is searched as
     * SearchDataMapper maps it, for the user's stay.
     */
    private List<OyoWidgetConfig> withClicks(List<OyoWidgetConfig> widgets) {
        SearchEventListener events = viewModel.getSearchState();
        for (OyoWidgetConfig widget : widgets) {
            if (widget instanceof RecentSearchWidgetConfig) {
                widget.setPlugin(new RecentSearchWidgetPlugin() {
                    @Override
                    public void onActionUrlClick(String actionUrl, int position, String displayName, String locationType) {
                        events.onLocalitySearchCompleted(actionUrl, displayName);
                    }

                    @Override
                    public void onSearchLocationClick(SearchLocation location, int position) {
                        SearchResultInitData.Builder search = new SearchResultInitData.Builder();
                        SearchDataMapper.INSTANCE.applySearchLocation(search, location);
                        ((LandingView) getParentFragment()).getSearchListener().onSearchResult(search.build(), 0, null, false);
                    }
                });
            }
        }
        return widgets;
    }

    private void showModified(ModifiedWidget change) {
        List<OyoWidgetConfig> widgets = new ArrayList<>(adapter.getCurrentList());
        if (change.getIndex() < 0 || change.getIndex() >= widgets.size()) {
            return;
        }
        if (change.isRemoved()) {
            widgets.remove(change.getIndex());
            adapter.submitWidgets(widgets);
        } else {
            replace(change.getIndex(), change.getWidget());
        }
    }

    private void replace(int index, OyoWidgetConfig widget) {
        List<OyoWidgetConfig> widgets = new ArrayList<>(adapter.getCurrentList());
        if (index >= 0 && index < widgets.size()) {
            widgets.set(index, widget);
            adapter.submitWidgets(withClicks(widgets));
        }
    }

    /** The landing's search text changed: the use case searches with it. */
    public void setSearchText(String searchText) {
        if (viewModel != null) {
            viewModel.setSearchText(searchText);
        }
    }

    /** The landing's stay or city changed: the page loads again. */
    public void refresh() {
        if (viewModel != null && getView() != null) {
            viewModel.refresh();
        }
    }

    @Override
    public String getScreenName() {
        return "Search Page 1";
    }

    /** The deal cities row of the page. */
    private static final class DealCityWidget extends BaseWidgetFactory<SearchPage1DealCityView, SearchPage1DealCityConfig> {
        DealCityWidget(Context context, SearchPage1DealCityView.CityActionListener callback) {
            super(context);
            getView().setCallback(callback);
        }

        @Override
        public SearchPage1DealCityView createView(Context context) {
            return new SearchPage1DealCityView(context);
        }

        @Override
        public void bind(SearchPage1DealCityConfig config) {
            super.bind(config);
            getView().bind(config);
        }
    }

    /** The deal banner of the page: its CTAs open the deal's city. */
    private static final class DealBannerWidget extends BaseWidgetFactory<SearchPage1DealBannerView, SearchPage1DealBannerConfig> {
        DealBannerWidget(Context context, SearchPage1DealBannerView.DealBannerCallback callback) {
            super(context);
            getView().setCallback(callback);
        }

        @Override
        public SearchPage1DealBannerView createView(Context context) {
            return new SearchPage1DealBannerView(context);
        }

        @Override
        public void bind(SearchPage1DealBannerConfig config) {
            super.bind(config);
            getView().render(config);
        }
    }

    /** The city tiles row of the page. */
    private static final class CityTileWidget extends BaseWidgetFactory<SearchPage1RoundedCityTileView, SearchPage1RoundedCityTileConfig> {
        CityTileWidget(Context context, SearchPage1RoundedCityTileView.CityTileCallback callback) {
            super(context);
            getView().setCallback(callback);
        }

        @Override
        public SearchPage1RoundedCityTileView createView(Context context) {
            return new SearchPage1RoundedCityTileView(context);
        }

        @Override
        public void bind(SearchPage1RoundedCityTileConfig config) {
            super.bind(config);
            getView().bindConfig(config);
        }
    }
}
