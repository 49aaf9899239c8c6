package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.search.landing.fragment.views.CityLocalityItemView;
import com.lormevan.consumer.search.landing.models.LocalityHeaderItem;
import com.lormevan.consumer.search.landing.models.PopularLocalitiesItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The localities page's rows: "all of the city" (104), the popular localities (103), one row a
 * locality (102) and the city's recent searches (132). A tap goes to the search listener.
 */
public class LocalityAdapter extends RecyclerView.Adapter<LocalityAdapter.RowHolder> {
    private final Context context;
    private List<SearchListItem> items = new ArrayList<>();
    private LocalitySearchListener searchListener;

    public LocalityAdapter(Context context) {
        this.context = context;
    }

    public void setSearchListener(LocalitySearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setItems(List<SearchListItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(rows);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.rows.removeAllViews();
        SearchListItem item = items.get(position);
        switch (item.getItemType()) {
            case 104: {
                LocalityHeaderItem header = (LocalityHeaderItem) item;
                addRow(holder.rows, header.getTitle(), () -> {
                    if (searchListener != null) {
                        searchListener.trackCityClick(header.getCity());
                        searchListener.onCityClick(header.getCity());
                    }
                });
                break;
            }
            case 103:
                for (GoogleLocation location : ((PopularLocalitiesItem) item).getPopularLocalities()) {
                    addLocation(holder.rows, location, "Popular Localities");
                }
                break;
            case 102:
                addLocation(holder.rows, ((SearchLocalityItem) item).getLocation(), "All Localities");
                break;
            case 132: {
                RecentSearchWidgetConfig config = (RecentSearchWidgetConfig) ((SearchWidgetItem) item).getOyoWidgetConfig();
                if (config.getItemConfigs() != null) {
                    for (RecentSearchWidgetItem recent : config.getItemConfigs()) {
                        addRow(holder.rows, recent.getDisplayName(), () -> {
                            if (searchListener != null) {
                                searchListener.trackItemClick("Recent Search", recent.getDisplayName());
                                searchListener.onSearchRequest(toRequest(recent));
                            }
                        });
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void addLocation(LinearLayout rows, GoogleLocation location, String flowName) {
        addRow(rows, location.name, () -> {
            if (searchListener != null) {
                searchListener.trackItemClick(flowName, location.name);
                searchListener.onLocationClick(location, flowName);
            }
        });
    }

    private void addRow(LinearLayout rows, String title, Runnable onClick) {
        CityLocalityItemView row = new CityLocalityItemView(context);
        row.bind(title, false);
        row.setOnClickListener(v -> onClick.run());
        rows.addView(row);
    }

    /** A recent search searched again: a city one by its id, a place by its name. */
    static SearchRequest toRequest(RecentSearchWidgetItem recent) {
        SearchRequest request = new SearchRequest();
        request.searchType = recent.getLocationType();
        request.searchText = recent.getDisplayName();
        if (recent.getSearchLocation() != null && "city".equals(recent.getLocationType())) {
            request.cityId = recent.getSearchLocation().id;
            request.cityName = recent.getSearchLocation().name;
        }
        return request;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout rows;

        RowHolder(LinearLayout rows) {
            super(rows);
            this.rows = rows;
        }
    }
}
