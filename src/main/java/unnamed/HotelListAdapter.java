package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.consumer.home.v2.view.MultipleHotelItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel cards of the 2x2 hotels widget: the first visibleCount hotels of its config, a tap on a
 * card goes to the widget's listener.
 */
public final class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelViewHolder> {

    /** A page of the grid: two rows of two. */
    public static final int PAGE_SIZE = 4;

    public final HotelWidgetListener hotelActionListener;
    public final RequestListener<Drawable> hotelImageRequestListener;
    public final List<Hotel> hotels = new ArrayList<>();
    public SearchParams searchParams;
    public double slasherPercentage;
    public int visibleCount;
    public int widgetId;

    public static final class HotelViewHolder extends RecyclerView.ViewHolder {

        public final MultipleHotelItemView itemView;

        public HotelViewHolder(MultipleHotelItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public HotelListAdapter(HotelWidgetListener hotelActionListener, RequestListener<Drawable> requestListener) {
        this.hotelActionListener = hotelActionListener;
        this.hotelImageRequestListener = requestListener;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Takes the config's hotels and shows the first page of them; a config without hotels leaves the list as it is. */
    public void bindConfig(Hotel2X2WidgetConfig config) {
        HomeHotelResponseV2 response = config.getHotelDataResponse();
        if (response == null || response.getHotels() == null) {
            return;
        }
        widgetId = config.getId();
        slasherPercentage = response.slasherPercentage;
        hotels.clear();
        hotels.addAll(response.getHotels());
        visibleCount = Math.min(hotels.size(), PAGE_SIZE);
        notifyDataSetChanged();
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultipleHotelItemView view = new MultipleHotelItemView(parent.getContext(), null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
                hotelActionListener.onHotelClicked(hotel, position, true, widgetId, searchParams, null));
    }

    @Override
    public int getItemCount() {
        return Math.min(visibleCount, hotels.size());
    }
}
