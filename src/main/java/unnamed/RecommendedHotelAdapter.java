package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultipleHotelItemView;

import java.util.ArrayList;
import java.util.List;

/** The hotel cards of a recommended hotels widget, in a row; a tap on a card goes to the widget's listener. */
public final class RecommendedHotelAdapter extends RecyclerView.Adapter<RecommendedHotelAdapter.HotelViewHolder> {

    public final RecommendedHotelListener hotelActionListener;
    public final RequestListener<Drawable> hotelImageRequestListener;
    public final List<Hotel> hotels = new ArrayList<>();
    public SearchParams searchParams;
    public double slasherPercentage;
    public int widgetId;

    public static final class HotelViewHolder extends RecyclerView.ViewHolder {

        public final MultipleHotelItemView itemView;

        public HotelViewHolder(MultipleHotelItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public RecommendedHotelAdapter(RecommendedHotelListener hotelActionListener, RequestListener<Drawable> requestListener) {
        this.hotelActionListener = hotelActionListener;
        this.hotelImageRequestListener = requestListener;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    /** Takes the config's hotels; a config without hotels leaves the row as it is. */
    public void bindConfig(RecommendedHotelWidgetConfig config) {
        HomeHotelResponseV2 response = config.getHotelDataResponse();
        if (response == null || response.getHotels() == null) {
            return;
        }
        widgetId = config.getId();
        slasherPercentage = response.slasherPercentage;
        hotels.clear();
        hotels.addAll(response.getHotels());
        notifyDataSetChanged();
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultipleHotelItemView view = new MultipleHotelItemView(parent.getContext(), null);
        view.setLayoutParams(new RecyclerView.LayoutParams((int) (AppUtils.getScreenWidth(parent.getContext()) * 0.56f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageLoadListener(hotelImageRequestListener);
        return new HotelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, int position) {
        if (searchParams == null) {
            searchParams = new SearchParams();
        }
        Hotel hotel = hotels.get(position);
        holder.itemView.setHotel(hotel, slasherPercentage, searchParams, position, true);
        holder.itemView.setOnClickListener(v ->
                hotelActionListener.onHotelClick(hotel, position, true, widgetId, searchParams, null));
        hotelActionListener.onHotelViewed(hotel, position, searchParams, widgetId);
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
