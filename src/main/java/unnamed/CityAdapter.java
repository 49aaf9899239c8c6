package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.ui.CircularRegularCityContainer;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/** The tiles of the home's city list (CitySectionContainer): a round tile a city, taps to the presenter. */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.TileHolder> {
    private final Context context;
    private final List<CityWidgetConfig> items = new ArrayList<>();
    private CityWidgetContract presenter;

    public CityAdapter(Context context) {
        this.context = context;
    }

    public void setPresenter(CityWidgetContract presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<CityWidgetConfig> cityList) {
        items.clear();
        items.addAll(cityList);
        notifyDataSetChanged();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CircularRegularCityContainer tile = new CircularRegularCityContainer(context);
        tile.setListener(presenter);
        return new TileHolder(tile);
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        holder.tile.render(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final CircularRegularCityContainer tile;

        TileHolder(CircularRegularCityContainer tile) {
            super(tile);
            this.tile = tile;
        }
    }
}
