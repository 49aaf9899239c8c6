package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.home.ui.QuickNavCityContainer;
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import google.place.details.model.GoogleLocation;

/** The city cards of the quick-nav localities widget; a card's taps go to the presenter. */
public class QuickNavAdapter extends RecyclerView.Adapter<QuickNavAdapter.CardHolder> {
    private final Context context;
    private final List<QuickNavLocalitiesWidgetConfig> items = new ArrayList<>();
    private QuickNavLocalitiesWidgetContract presenter;

    public QuickNavAdapter(Context context) {
        this.context = context;
    }

    public void setPresenter(QuickNavLocalitiesWidgetContract presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<QuickNavLocalitiesWidgetConfig> cityList) {
        items.clear();
        if (cityList != null) {
            items.addAll(cityList);
        }
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(new QuickNavCityContainer(context));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        QuickNavCityContainer card = (QuickNavCityContainer) holder.itemView;
        card.setListener(new QuickNavListener() {
            @Override
            public void onCitySelected(String cityName, int cityId) {
                presenter.onCityClicked(cityName, cityId);
            }

            @Override
            public void onLocalityClick(int cityId, GoogleLocation location) {
                presenter.onLocationClicked(holder.getBindingAdapterPosition(), location);
            }
        });
        card.render(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(QuickNavCityContainer card) {
            super(card);
        }
    }
}
