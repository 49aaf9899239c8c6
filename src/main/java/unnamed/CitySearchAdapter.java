package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.search.city.model.RecommendedLocation;
import com.lormevan.consumer.search.city.model.RecommendedLocationsWidgetConfig;
import com.lormevan.consumer.search.landing.fragment.views.CityLocalityItemView;
import com.lormevan.consumer.search.landing.models.NearbySearchItem;
import com.lormevan.consumer.search.landing.models.SearchCityItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The search landing's city list: "search nearby" (179), the recent searches (132), the
 * recommended places (155), then one row a city (101); a section's title (keyed by its widget
 * type) stands above it. A tap goes to the presenter's CityActionListener.
 */
public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.RowHolder> {
    private final Context context;
    /** The new landing's list: a city always opens its results, never its localities. */
    private final boolean isV2Landing;
    private List<SearchListItem> items = new ArrayList<>();
    private SparseArray<String> sectionTitles = new SparseArray<>();
    private CityActionListener presenter;

    public CitySearchAdapter(Context context, boolean isV2Landing) {
        this.context = context;
        this.isV2Landing = isV2Landing;
    }

    public void setPresenter(CityActionListener presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<SearchListItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setRecentSearchTitles(SparseArray<String> sectionTitles) {
        this.sectionTitles = sectionTitles != null ? sectionTitles : new SparseArray<>();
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
        if (item instanceof NearbySearchItem) {
            addRow(holder.rows, ((NearbySearchItem) item).getTitle(), () -> presenter.onSearchNearby());
        } else if (item instanceof SearchCityItem) {
            bindCity(holder.rows, ((SearchCityItem) item).getCity());
        } else if (item instanceof SearchWidgetItem) {
            bindWidget(holder.rows, ((SearchWidgetItem) item).getOyoWidgetConfig());
        }
    }

    private void bindCity(LinearLayout rows, City city) {
        addRow(rows, city.name, () -> {
            presenter.trackCitySelection(city, 2002, city.isPopular);
            if (!isV2Landing && city.showLocalitiesSearchPage) {
                presenter.onCityClicked(city);
            } else {
                presenter.onCitySelected(city);
            }
        });
    }

    private void bindWidget(LinearLayout rows, OyoWidgetConfig config) {
        String title = sectionTitles.get(config.getTypeInt());
        if (title != null) {
            CityLocalityItemView titleRow = new CityLocalityItemView(context);
            titleRow.bind(title, false);
            rows.addView(titleRow);
        }
        if (config instanceof RecentSearchWidgetConfig && ((RecentSearchWidgetConfig) config).getItemConfigs() != null) {
            for (RecentSearchWidgetItem recent : ((RecentSearchWidgetConfig) config).getItemConfigs()) {
                addRow(rows, recent.getDisplayName(), () -> {
                    presenter.trackWidgetClick(config.getType());
                    presenter.onSearchRequested(LocalityAdapter.toRequest(recent));
                });
            }
        } else if (config instanceof RecommendedLocationsWidgetConfig
                && ((RecommendedLocationsWidgetConfig) config).getData() != null) {
            for (RecommendedLocation location : ((RecommendedLocationsWidgetConfig) config).getData().getRecommendedLocations()) {
                addRow(rows, location.displayName, () -> {
                    presenter.trackRecommendedSelection(location.displayName);
                    presenter.onSearchParamsSelected(location.searchBarDisplayText, location.searchParams);
                });
            }
        }
    }

    private void addRow(LinearLayout rows, String title, Runnable onClick) {
        CityLocalityItemView row = new CityLocalityItemView(context);
        row.bind(title, false);
        row.setOnClickListener(v -> {
            if (presenter != null) {
                onClick.run();
            }
        });
        rows.addView(row);
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout rows;

        RowHolder(LinearLayout rows) {
            super(rows);
            this.rows = rows;
        }
    }
}
