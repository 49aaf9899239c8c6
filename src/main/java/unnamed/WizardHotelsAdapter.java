package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.saved_hotels_v2.model.WizardDetailsHotel;
import com.lormevan.consumer.ui.view.HomeHotelItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel cards of the wizard widget, in a row: each card a fraction of the row's width, drawn
 * with the widget's slasher percentage and visibility flags.
 */
public class WizardHotelsAdapter extends RecyclerView.Adapter<WizardHotelsAdapter.HotelViewHolder> {

    public static class HotelViewHolder extends RecyclerView.ViewHolder {
        public final HomeHotelItemView itemView;

        public HotelViewHolder(HomeHotelItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public final Context context;
    public final List<WizardDetailsHotel> hotels;
    public HomeHotelItemView.ViewVisibilityFlags visibilityFlags = new HomeHotelItemView.ViewVisibilityFlags();
    public WizardHotelListener listener;
    public SearchParams searchParams = new SearchParams();
    public float itemWidthFraction = 1f;
    public int slasherPercentage;

    public WizardHotelsAdapter(Context context, List<WizardDetailsHotel> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    public HomeHotelItemView.ViewVisibilityFlags getVisibilityFlags() {
        return visibilityFlags;
    }

    public void setVisibilityFlags(HomeHotelItemView.ViewVisibilityFlags visibilityFlags) {
        this.visibilityFlags = visibilityFlags;
    }

    public void setItemWidthFraction(float itemWidthFraction) {
        this.itemWidthFraction = itemWidthFraction;
    }

    public void setListener(WizardHotelListener listener) {
        this.listener = listener;
    }

    /** Shows these hotels; a null search params keeps the last ones. */
    public void setHotels(List<WizardDetailsHotel> hotels, SearchParams searchParams) {
        this.hotels.clear();
        if (hotels != null) this.hotels.addAll(hotels);
        if (searchParams != null) this.searchParams = searchParams;
        notifyDataSetChanged();
    }

    public void setSlasherPercentage(int slasherPercentage) {
        this.slasherPercentage = slasherPercentage;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeHotelItemView view = new HomeHotelItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams((int) (AppUtils.getScreenWidth(context) * itemWidthFraction),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HotelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelViewHolder holder, int position) {
        holder.itemView.setHotel(hotels.get(position), slasherPercentage, searchParams, visibilityFlags);
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
