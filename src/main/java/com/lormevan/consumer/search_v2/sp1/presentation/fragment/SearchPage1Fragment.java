package com.lormevan.consumer.search_v2.sp1.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.search.results.request.SearchRequest;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealCityConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1RoundedCityTileConfig;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealBannerView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealCityView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RoundedCityTileView;

import java.util.ArrayList;
import java.util.Map;

import google.place.details.model.SearchLocation;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.BaseWidgetFactory;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.LandingSearchListener;
import unnamed.LandingView;
import unnamed.PopularLocalitiesWidget;
import unnamed.PopularLocalitiesWidgetBinder;
import unnamed.RecentSearchUtils;
import unnamed.RecentSearchWidgetFactory;
import unnamed.RecentSearchWidgetPlugin;
import unnamed.ResponseListener;
import unnamed.SearchPage1Binding;
import unnamed.SearchPage1PopularLocalitiesWidget;
import unnamed.WidgetFactory;
import unnamed.WidgetListAdapter;

/**
 * The search landing's first page ("Search Page 1"): the widgets that the server lists for it
 * (the user's recent searches, its city tiles, the cities' deals, a deal banner, the popular localities) under the search box; a recent
 * search, a city tile, a deal city or a deal banner CTA opens that search through the landing.
 * It keeps the search text the landing hands it.
 */
public class SearchPage1Fragment extends BaseFragment {
    private String searchText = "";
    private final BaseRequestManager requests = new BaseRequestManager();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchPage1Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_page_1, container, false);
        WidgetFactory factory = new WidgetFactory();
        factory.register("sp1_rounded_city_tile", context -> new CityTileWidget(context, (deeplink, cityKey) -> openCity(deeplink)));
        factory.register("sp1_deal_city", context -> new DealCityWidget(context, (actionUrl, cardKey) -> openCity(actionUrl)));
        factory.register("sp1_deal_banner", context -> new DealBannerWidget(context, (actionUrl, trackingId, ctaInfo) -> openCity(actionUrl)));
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
        WidgetListAdapter adapter = new WidgetListAdapter(inflater.getContext());
        adapter.setWidgetFactory(factory);
        binding.widgetsRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.widgetsRecycler.setAdapter(adapter);
        requests.startRequest(new ApiRequestBuilder<String>(String.class)
                .url(ApiEndpoints.getSearchPage1Url())
                .tag(requests.getRequestTag())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        SearchPage1Response page = JsonUtils.gson.fromJson(response, SearchPage1Response.class);
                        if (page != null && page.getData() != null) {
                            ArrayList<OyoWidgetConfig> widgets = new ArrayList<>();
                            for (OyoWidgetConfig widget : page.getData()) {
                                if (widget instanceof RecentSearchWidgetConfig) {
                                    showRecentSearches((RecentSearchWidgetConfig) widget);
                                }
                                if (widget != null && !(widget instanceof RecentSearchWidgetConfig && ((RecentSearchWidgetConfig) widget).getItemConfigs().isEmpty())) {
                                    widgets.add(widget);
                                }
                            }
                            adapter.submitWidgets(widgets);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                    }
                }).build());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        requests.stop();
        super.onDestroyView();
    }

    /** The user's recent searches (kept on the device) fill the widget; a tap searches one again. */
    private void showRecentSearches(RecentSearchWidgetConfig config) {
        config.setItemConfigs(RecentSearchUtils.toWidgetItems(RecentSearchUtils.getRecentSearches(), " \u2022 "));
        config.setPlugin(new RecentSearchWidgetPlugin() {
            @Override
            public void onActionUrlClick(String actionUrl, int position, String displayName, String locationType) {
                openCity(actionUrl);
            }

            @Override
            public void onSearchLocationClick(SearchLocation location, int position) {
                LandingSearchListener listener = getLandingListener();
                if (listener == null) {
                    return;
                }
                if (location.type == RecentSearchUtils.TYPE_CITY) {
                    listener.onCitySearchSelected(location.name, location.id, null, null);
                } else {
                    SearchRequest request = new SearchRequest();
                    request.searchText = location.name;
                    listener.onRecentSearchSelected(request);
                }
            }
        });
    }

    private LandingSearchListener getLandingListener() {
        Fragment parent = getParentFragment();
        return parent instanceof LandingView ? ((LandingView) parent).getLandingConfig() : null;
    }

    /** A city tile's link names its city (city_id, city_name): the landing searches it. */
    private void openCity(String deeplink) {
        Map<String, String> params = ImageLoader.INSTANCE.parseActionUrl(deeplink).second;
        LandingSearchListener listener = getLandingListener();
        String cityId = params.get("city_id");
        if (listener == null || cityId == null) {
            return;
        }
        listener.onCitySearchSelected(params.get("city_name"), Integer.parseInt(cityId), null, null);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText != null ? searchText : "";
    }

    /** The landing's stay or city changed: the page shows it again. */
    public void refresh() {
        if (getView() != null) {
            getView().invalidate();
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
