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
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1RoundedCityTileConfig;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RoundedCityTileView;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.BaseWidgetFactory;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.LandingSearchListener;
import unnamed.LandingView;
import unnamed.ResponseListener;
import unnamed.SearchPage1Binding;
import unnamed.WidgetFactory;
import unnamed.WidgetListAdapter;

/**
 * The search landing's first page ("Search Page 1"): the widgets that the server lists for it
 * (its city tiles) under the search box; a city tile opens that city's search through the landing.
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
                            ArrayList<com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig> widgets = new ArrayList<>(page.getData());
                            widgets.removeIf(widget -> widget == null);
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

    /** A city tile's link names its city (city_id, city_name): the landing searches it. */
    private void openCity(String deeplink) {
        Map<String, String> params = ImageLoader.INSTANCE.parseActionUrl(deeplink).second;
        Fragment parent = getParentFragment();
        String cityId = params.get("city_id");
        if (!(parent instanceof LandingView) || cityId == null) {
            return;
        }
        LandingSearchListener listener = ((LandingView) parent).getLandingConfig();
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
