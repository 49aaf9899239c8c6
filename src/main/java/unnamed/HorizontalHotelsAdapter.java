/*
 * RecyclerView adapter that shows a horizontal row of hotel cards. It works in one of two modes:
 * one large card per screen or several narrower cards, with widths set as a fraction of screen
 * width. bindWidgetConfig fills the list from a widget response. onCreateViewHolder builds the
 * view class for the current mode, and onBindViewHolder passes the hotel, search parameters and
 * listeners to it. Clicks go through openHotelDetails to the action listener. Item views report
 * removals, and the adapter handles them on the main thread by updating the list, the saved-count
 * text and the widget's visibility.
 */
package unnamed;
import androidx.core.util.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.my6.android.R;
import com.lormevan.consumer.api.model.ExtraCostsBottomSheetData;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.view.HorizontalHotelsWidgetView;
import com.lormevan.consumer.home.v2.view.MultipleHotelItemView;
import com.lormevan.consumer.home.v2.view.SingleHotelItemView;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalHotelsAdapter extends RecyclerView.Adapter<HorizontalHotelsAdapter.HotelViewHolder> {
    /**
     * Starts true. It picks the view class in onCreateViewHolder, the holder field that is filled,
     * and the view type, so it must be set before views are created.
     */
    public boolean singleItemMode;

    /**
     * The same list object is kept for the adapter's life. bindWidgetConfig refills it and the
     * removal listener shrinks it.
     */
    public List<Hotel> hotels;

    /**
     * May be null. onBindViewHolder replaces null with a new SearchParams before use.
     */
    public SearchParams searchParams;
    public boolean showPrices;

    public final CardViewPool cardViewPool;

    public final HotelWidgetListener hotelActionListener;

    /**
     * May be null. It is given to item views only when present.
     */
    public final Function3<ExtraCostsBottomSheetData, Integer, String, Unit> extraCostClickListener;

    /**
     * Used only by the views for multiple-item mode.
     */
    public final RequestListener<Drawable> hotelImageRequestListener;
    /**
     * Fraction of screen width for each card. For example, a 1080 px screen gives 604 px in
     * multiple mode and 993 px (from 0.92) in single mode, after truncation to int.
     */
    public float multipleItemWidthRatio;
    public float singleItemWidthRatio;
    public double slasherPercentage;

    /**
     * Receives the saved-count text and the hidden event when the list becomes empty.
     */
    public final HorizontalHotelsWidgetView.HotelCountListener widgetListener;
    /**
     * Null until bindWidgetConfig succeeds. openHotelDetails reads its id.
     */
    public HorizontalHotelsWidgetConfig widgetConfig;
    public final RemovalListener removalListener;

    public interface RemovalListener {
        void onItemRemoved(int i);
    }

    /**
     * In each holder only the field that matches the mode at creation time is set; the other stays
     * null.
     */
    public final class HotelViewHolder extends RecyclerView.ViewHolder {

        public MultipleHotelItemView multipleItemView;

        public SingleHotelItemView singleItemView;

        public HotelViewHolder(View itemView) {
            super(itemView);
            if (HorizontalHotelsAdapter.this.singleItemMode) {
                this.singleItemView = (SingleHotelItemView) itemView;
            } else {
                this.multipleItemView = (MultipleHotelItemView) itemView;
            }
        }

        public final MultipleHotelItemView getMultipleItemView() {
            return this.multipleItemView;
        }

        public final SingleHotelItemView getSingleItemView() {
            return this.singleItemView;
        }
    }

    public HorizontalHotelsAdapter(HotelWidgetListener hotelActionListener, RequestListener<Drawable> requestListener, HorizontalHotelsWidgetView.HotelCountListener hotelCountListener, Function3<? super ExtraCostsBottomSheetData, ? super Integer, ? super String, Unit> extraCostClickListener) {
        super();
        this.hotelActionListener = hotelActionListener;
        this.hotelImageRequestListener = requestListener;
        this.widgetListener = hotelCountListener;
        // Unchecked cast from the wildcard function type. It only narrows the declared generics.
        this.extraCostClickListener = (Function3<ExtraCostsBottomSheetData, Integer, String, Unit>) extraCostClickListener;
        this.singleItemMode = true;
        this.hotels = new ArrayList<>();
        this.cardViewPool = new CardViewPool();
        this.multipleItemWidthRatio = 0.56f;
        this.singleItemWidthRatio = 0.92f;
        // Item views report a removal by index. The work runs on the main thread.
        this.removalListener = new RemovalListener() {
            @Override
            public void onItemRemoved(final int index) {
                // Posts the work, so the index is checked when it runs, against the list as it is
                // then.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Ignores an index that is out of range, for example after a repeated
                        // report for an item already removed.
                        if (AppUtils.isValidIndex(HorizontalHotelsAdapter.this.hotels, index)) {
                            HorizontalHotelsAdapter.this.hotels.remove(index);
                            HorizontalHotelsAdapter.this.notifyItemRemoved(index);
                            // Rebinds the items from the removed index on, because click handlers
                            // capture positions at bind time and those shift down by one.
                            HorizontalHotelsAdapter.this.notifyItemRangeChanged(index, HorizontalHotelsAdapter.this.hotels.size());
                            HorizontalHotelsAdapter.this.showSavedOyosCount(HorizontalHotelsAdapter.this.hotels.size());
                            // getItemCount also refreshes the count text as a side effect.
                            if (HorizontalHotelsAdapter.this.getItemCount() == 0) {
                                HorizontalHotelsAdapter.this.widgetListener.onWidgetHidden();
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * The view must contain a CardView with id container. That card and the transition name string
     * form the shared-element pair for the screen transition.
     */
    public final void openHotelDetails(Hotel hotel, int position, OyoLinearLayout view) {
        View viewFindViewById = view.findViewById(R.id.container);
        CardView cardView = (CardView) viewFindViewById;
        Pair sharedElementPairA = Pair.create(cardView, cardView.getContext().getString(R.string.hotel_card_transition));
        HotelWidgetListener hotelWidgetListener = this.hotelActionListener;
        // Requires bindWidgetConfig to have run; a null widgetConfig would fail when getId is
        // called.
        OyoWidgetConfig widgetConfig = this.widgetConfig;
        hotelWidgetListener.onHotelClicked(hotel, position, true, widgetConfig.getId(), this.searchParams, sharedElementPairA);
    }

    /**
     * A null view gives WRAP_CONTENT width. Height is always MATCH_PARENT (-1).
     */
    public final LinearLayout.LayoutParams singleItemLayoutParams(View view) {
        if (view != null) {
            return new LinearLayout.LayoutParams((int) (AppUtils.getScreenWidth(view.getContext()) * this.singleItemWidthRatio), -1);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Chooses the plural form from count and passes the formatted text to the widget listener.
     */
    public final void showSavedOyosCount(int count) {
        String strQ = ResourceUtils.getQuantityString(R.plurals.saved_oyos, count, Integer.valueOf(count));
        HorizontalHotelsWidgetView.HotelCountListener hotelCountListener = this.widgetListener;
        hotelCountListener.onCountChanged(strQ);
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, int position) {
        // Assigns a non-null SearchParams once, so later binds and clicks share the same object.
        if (this.searchParams == null) {
            this.searchParams = new SearchParams();
        }
        if (this.singleItemMode) {
            final SingleHotelItemView singleItemView = holder.getSingleItemView();
            // Read before the null checks, so position must be valid for hotels.
            final Hotel hotel = this.hotels.get(position);
            if (singleItemView != null) {
                singleItemView.setLayoutParams(singleItemLayoutParams(singleItemView));
            }
            Function3<ExtraCostsBottomSheetData, Integer, String, Unit> costListener = this.extraCostClickListener;
            if (costListener != null && singleItemView != null) {
                singleItemView.setExtraCostClickListener(costListener);
            }
            if (singleItemView != null) {
                double slasherPercentage = this.slasherPercentage;
                SearchParams searchParams = this.searchParams;
                if (searchParams == null) {
                    searchParams = new SearchParams();
                }
                singleItemView.setHotel(hotel, slasherPercentage, searchParams, position, this.showPrices);
            }
            OyoCardView oyoCardView = singleItemView != null ? (OyoCardView) singleItemView.findViewById(R.id.contentContainer) : null;
            if (oyoCardView != null) {
                // Captures this bind's hotel and position. A later rebind installs a new listener
                // with fresh values.
                final class SingleCardClick extends Lambda implements Function1 {
                    public final void invoke2(View it) {
                        HorizontalHotelsAdapter.access$openHotelDetails(HorizontalHotelsAdapter.this, hotel, position, singleItemView);
                    }

                    public SingleCardClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke2((View) o);
                        return Unit.INSTANCE;
                    }
                }
                oyoCardView.setOnClickListener(new SingleCardClick());
            }
            if (singleItemView != null) {
                // An image tap opens the same details as a card tap.
                singleItemView.setOnImageClick(new HotelImageClickAction(singleItemView, this, hotel, position));
                return;
            }
            return;
        }
        // Multiple-card mode follows the same steps, but also sets the image load listener and has
        // no image-click action.
        final MultipleHotelItemView multipleItemView = holder.getMultipleItemView();
        final Hotel hotel2 = this.hotels.get(position);
        if (multipleItemView != null) {
            multipleItemView.setLayoutParams(multipleItemLayoutParams(multipleItemView));
        }
        Function3<ExtraCostsBottomSheetData, Integer, String, Unit> costListener2 = this.extraCostClickListener;
        if (costListener2 != null && multipleItemView != null) {
            multipleItemView.setExtraCostClickListener(costListener2);
        }
        if (multipleItemView != null) {
            multipleItemView.setImageLoadListener(this.hotelImageRequestListener);
        }
        if (multipleItemView != null) {
            double slasherPercentage2 = this.slasherPercentage;
            SearchParams searchParams2 = this.searchParams;
            if (searchParams2 == null) {
                searchParams2 = new SearchParams();
            }
            multipleItemView.setHotel(hotel2, slasherPercentage2, searchParams2, position, this.showPrices);
        }
        final OyoCardView oyoCardView2 = multipleItemView != null ? (OyoCardView) multipleItemView.findViewById(R.id.contentContainer) : null;
        if (oyoCardView2 != null) {
            final class MultipleCardClick extends Lambda implements Function1 {
                public final void invoke2(View it) {
                    HorizontalHotelsAdapter.access$openHotelDetails(HorizontalHotelsAdapter.this, hotel2, position, multipleItemView);
                }

                public MultipleCardClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke2((View) o);
                    return Unit.INSTANCE;
                }
            }
            oyoCardView2.setOnClickListener(new MultipleCardClick());
        }
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HotelViewHolder hotelViewHolder;
        if (this.singleItemMode) {
            Context context = parent.getContext();
            // Both view types get removalListener so they can report their own removal by index.
            hotelViewHolder = new HotelViewHolder(new SingleHotelItemView(context, this.removalListener, null, 4, null));
        } else {
            Context context2 = parent.getContext();
            hotelViewHolder = new HotelViewHolder(new MultipleHotelItemView(context2, this.removalListener));
        }
        return hotelViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the mode, so holders made in one mode are not reused for the
        // other.
        return this.singleItemMode ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Runs every time RecyclerView asks for the count, which keeps the count text in step with
        // the list.
        showSavedOyosCount(this.hotels.size());
        return this.hotels.size();
    }

    public final void setShowPrices(boolean z) {
        this.showPrices = z;
    }

    /**
     * Sends no notification; the caller must refresh the adapter after changing the mode.
     */
    public final void setSingleItemMode(boolean z) {
        this.singleItemMode = z;
    }

    public final void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public final LinearLayout.LayoutParams multipleItemLayoutParams(View view) {
        if (view != null) {
            return new LinearLayout.LayoutParams((int) (AppUtils.getScreenWidth(view.getContext()) * this.multipleItemWidthRatio), -1);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The shimmer's cards take the size of the cards that the row shows. */
    public final LinearLayout.LayoutParams getShimmerLayoutParams(View view) {
        return this.singleItemMode ? singleItemLayoutParams(view) : multipleItemLayoutParams(view);
    }

    public final void bindWidgetConfig(HorizontalHotelsWidgetConfig widgetConfig) {
        HomeHotelResponseV2 hotelDataResponse;
        // A null config or response returns early and leaves the current list and config
        // unchanged.
        if (widgetConfig == null || (hotelDataResponse = widgetConfig.getHotelDataResponse()) == null) {
            return;
        }
        List<Hotel> hotels = hotelDataResponse.getHotels();
        this.slasherPercentage = hotelDataResponse.slasherPercentage;
        this.widgetConfig = widgetConfig;
        // Clears and refills the same list in place. A null hotel list leaves the row empty.
        this.hotels.clear();
        if (hotels != null) {
            this.hotels.addAll(hotels);
        }
        notifyDataSetChanged();
    }

    public static final List access$getHotels$p(HorizontalHotelsAdapter adapter) {
        return adapter.hotels;
    }

    public static final HorizontalHotelsWidgetView.HotelCountListener access$getWidgetListener$p(HorizontalHotelsAdapter adapter) {
        return adapter.widgetListener;
    }

    /**
     * Static forwarder that lets the click lambdas and HotelImageClickAction call
     * openHotelDetails.
     */
    public static final void access$openHotelDetails(HorizontalHotelsAdapter adapter, Hotel hotel, int position, OyoLinearLayout view) {
        adapter.openHotelDetails(hotel, position, view);
    }

    public static final boolean access$getSingleItemMode$p(HorizontalHotelsAdapter adapter) {
        return adapter.singleItemMode;
    }

    public static final void access$showSavedOyosCount(HorizontalHotelsAdapter adapter, int count) {
        adapter.showSavedOyosCount(count);
    }
}
