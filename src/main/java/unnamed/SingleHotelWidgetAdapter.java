/*
 * Adapter that shows the images of one hotel, one image per row, each in a SingleHotelItemViewV2
 * sized to a fraction of the screen width. setWidgetConfig takes the first hotel from the widget
 * config's hotel data, keeps that hotel's image list and redraws every row; the item count is the
 * number of images. Binding passes the hotel, one image address and the size key to each view. A
 * click on any row reports the hotel, the row position and the widget id to the listener, together
 * with the current search parameters.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.SingleHotelItemViewV2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SingleHotelWidgetAdapter extends RecyclerView.Adapter<SingleHotelWidgetAdapter.HotelViewHolder> {
    public final RequestListener<Drawable> imageLoadListener;
    /**
     * Images of the selected hotel; null means there are no rows.
     */
    public List<String> imageUrls;
    public final HotelWidgetListener listener;
    public Hotel hotel;
    public final float imageWidthRatio = 0.6f;
    public SearchParams searchParams;
    public HomeOfferHotelWidgetConfig widgetConfig;

    public SingleHotelWidgetAdapter(HotelWidgetListener homeOfferHotelAdapterListener, RequestListener<Drawable> requestListener) {
        this.listener = homeOfferHotelAdapterListener;
        this.imageLoadListener = requestListener;
    }

    public final float getImageWidthRatio() {
        return this.imageWidthRatio;
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new HotelViewHolder(new SingleHotelItemViewV2(context, null, 0, 6, null));
    }

    /**
     * Does nothing without a widget config, because the widget id comes from it; the hotel passed
     * on may be null.
     */
    public final void notifyItemSelected(int i) {
        OyoWidgetConfig oyoWidgetConfig = this.widgetConfig;
        if (oyoWidgetConfig != null) {
            int id = oyoWidgetConfig.getId();
            HotelWidgetListener hotelWidgetListener = this.listener;
            if (hotelWidgetListener != null) {
                hotelWidgetListener.onHotelClicked(this.hotel, i, true, id, this.searchParams, null);
            }
        }
    }

    public final FrameLayout.LayoutParams createLayoutParams(View view) {
        // Width is the screen width times the ratio, truncated to an int, and height is -1
        // (MATCH_PARENT). With a 1081-pixel screen, 0.6 × 1081 = 648.6, which gives 648. A null
        // view passes a null context.
        return new FrameLayout.LayoutParams((int) (getImageWidthRatio() * ((float) AppUtils.getScreenWidth(view != null ? view.getContext() : null))), -1);
    }

    @Override
    public void onBindViewHolder(HotelViewHolder hotelViewHolder, int i) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(hotelViewHolder, "holder");
        // Creates default search parameters on first bind, so a click never passes null.
        if (this.searchParams == null) {
            this.searchParams = new SearchParams();
        }
        SingleHotelItemViewV2 hotelView = hotelViewHolder.getHotelView();
        if (hotelView != null) {
            hotelView.setImageLoadListener(this.imageLoadListener);
        }
        FrameLayout.LayoutParams createLayoutParams = createLayoutParams(hotelView);
        if (hotelView != null) {
            hotelView.setLayoutParams(createLayoutParams);
        }
        if (hotelView != null) {
            Hotel hotel2 = this.hotel;
            List<String> list = this.imageUrls;
            // A null list or a null entry becomes an empty address; the row index stays within the
            // list because the item count is the list's size.
            if (list == null || (str = list.get(i)) == null) {
                str = "";
            }
            String imageSizeKey = getImageSizeKey();
            if (imageSizeKey != null) {
                str2 = imageSizeKey;
            } else {
                str2 = "";
            }
            hotelView.setHotel(hotel2, str, str2, i);
        }
        if (hotelView != null) {
            // The lambda captures the position at bind time, and that position is reported on
            // click.
            hotelView.setOnClickListener(view -> onHotelViewClicked(this, i, view));
        }
    }

    public static final void onHotelViewClicked(SingleHotelWidgetAdapter singleHotelWidgetAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(singleHotelWidgetAdapter, "");
        singleHotelWidgetAdapter.notifyItemSelected(i);
    }

    @Override
    public int getItemCount() {
        // The row count equals the image count, and it is zero when no hotel is selected.
        List<String> list = this.imageUrls;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public static final class HotelViewHolder extends RecyclerView.ViewHolder {
        public final SingleHotelItemViewV2 hotelView;

        public HotelViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The cast fails for any other view type; onCreateViewHolder always supplies a
            // SingleHotelItemViewV2.
            this.hotelView = (SingleHotelItemViewV2) view;
        }

        public final SingleHotelItemViewV2 getHotelView() {
            return this.hotelView;
        }
    }

    public final void setWidgetConfig(HomeOfferHotelWidgetConfig homeOfferHotelWidgetConfig) {
        this.widgetConfig = homeOfferHotelWidgetConfig;
        HomeHotelResponseV2 hotelDataResponse;
        if (homeOfferHotelWidgetConfig != null) {
            hotelDataResponse = homeOfferHotelWidgetConfig.getHotelDataResponse();
        } else {
            hotelDataResponse = null;
        }
        // Example: a config with two hotels, where the first has five images, gives five rows, all
        // for the first hotel. A null config, a null hotel list or an empty list clears both
        // fields and gives no rows.
        if ((hotelDataResponse != null ? hotelDataResponse.hotels : null) != null) {
            List<Hotel> hotels = hotelDataResponse.hotels;
            Integer hotelCount;
            if (hotels != null) {
                hotelCount = hotels.size();
            } else {
                hotelCount = null;
            }
            // This check cannot fail here, because the hotel list was checked to be non-null just
            // above.
            Intrinsics.checkNotNull(hotelCount);
            if (hotelCount.intValue() > 0) {
                List<Hotel> list = hotelDataResponse.hotels;
                Hotel firstHotel;
                if (list != null) {
                    firstHotel = list.get(0);
                } else {
                    firstHotel = null;
                }
                this.hotel = firstHotel;
                this.imageUrls = firstHotel != null ? firstHotel.images : null;
            } else {
                this.hotel = null;
                this.imageUrls = null;
            }
        } else {
            this.hotel = null;
            this.imageUrls = null;
        }
        // Redraws every row because the whole data set may have changed.
        notifyDataSetChanged();
    }

    public final String getImageSizeKey() {
        // Always the same size key, passed to every hotel view.
        return "small";
    }

    public final void setSearchParams(SearchParams searchParams2) {
        Intrinsics.checkNotNullParameter(searchParams2, "searchParams");
        this.searchParams = searchParams2;
    }
}
