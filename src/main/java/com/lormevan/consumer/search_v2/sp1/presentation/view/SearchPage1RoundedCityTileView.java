/*
 * Renders a titled row of city tiles from a widget config and reports taps on them. bindConfig
 * stores the config, derives a city key and a page name, and hands the city list to a ListAdapter.
 * It hides the whole view when that list is null or empty. Each tile holder turns a tap into an
 * adapter position, and the adapter resolves that position to a city. The listener built in
 * setUpRecyclerView then logs the tap through the optional logger and passes the city's action url
 * and the key to the optional callback. Config, key, page name, logger and callback are read at
 * tap time, so they reflect the latest bind and setter calls.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1City;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1CityData;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1RoundedCityTileConfig;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.Collection;
import java.util.List;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ListAccess;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchPage1CityItemBinding;
import unnamed.SearchPage1RoundedCityTileBinding;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.WidgetLogger;

public final class SearchPage1RoundedCityTileView extends OyoConstraintLayout implements OffersWidgetRenderer<SearchPage1RoundedCityTileConfig> {
    public final SearchPage1RoundedCityTileBinding binding;
    /**
     * Last config passed to bindConfig, possibly null; the click listener reads its id, title,
     * type and position whenever a tap is logged.
     */
    public SearchPage1RoundedCityTileConfig config;
    public CityTileAdapter cityAdapter;
    public CityTileCallback callback;
    public WidgetLogger logger;
    /**
     * Built in bindConfig as type, underscore, id: type "cities" with id 12 gives "cities_12", and
     * a null config gives "null_null". It goes to the callback with every city action.
     */
    public String cityKey;
    /**
     * Holds "Search Page 1" only when the config's page name equals it exactly; any other name, or
     * a null config, leaves it null for logging.
     */
    public String pageName;

    public interface CityTileCallback {
        /**
         * deeplink is the tapped city's action url and may be null.
         */
        void onCityAction(String deeplink, String cityKey);
    }

    public interface CityClickListener {
        /**
         * index is the adapter position at tap time, and city is the item at that position.
         */
        void onCityClick(int index, SearchPage1City city);
    }

    public static final class CityTileAdapter extends ListAdapter<SearchPage1City, CityTileAdapter.CityViewHolder> {
        public static final CityDiffCallback DIFF_CALLBACK = new CityDiffCallback();
        public static final int VISIBLE_ITEM_LIMIT;
        public final CityClickListener onCityClicked;
        public final Function1<Integer, Unit> cityClickHandler;

        public static final class CityDiffCallback extends DiffUtil.ItemCallback<SearchPage1City> {
            /**
             * Identity, not equality: a newly built city object equal to an old one still counts
             * as a different item, so DiffUtil treats it as a removal plus an insertion rather
             * than an update.
             */
            @Override
            public boolean areItemsTheSame(SearchPage1City oldItem, SearchPage1City newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(SearchPage1City oldItem, SearchPage1City newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return AppUtils.areEqual(oldItem, newItem);
            }
        }

        public static final class CityViewHolder extends RecyclerView.ViewHolder {
            public final SearchPage1CityItemBinding binding;

            public CityViewHolder(SearchPage1CityItemBinding binding, final Function1<? super Integer, Unit> onCityClicked) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(onCityClicked, "onCityClicked");
                this.binding = binding;
                // Starts with the placeholder shown and the icon gone until bindCity decides which
                // of the two to show.
                setPlaceholderVisible(true);
                // The listener is installed once per holder, not per bind, so it asks for the
                // position at tap time instead of capturing one.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        handleItemClick(onCityClicked, CityViewHolder.this, view);
                    }
                });
            }

            public static final void handleItemClick(Function1 onCityClicked, CityViewHolder this$0, View view) {
                Intrinsics.checkNotNullParameter(onCityClicked, "$onCityClicked");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int position = this$0.getAdapterPosition();
                // NO_POSITION means the holder's item is gone or not yet laid out; such a tap is
                // dropped rather than forwarded as index -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onCityClicked.invoke(Integer.valueOf(position));
            }

            public final void bindCity(SearchPage1City city) {
                Intrinsics.checkNotNullParameter(city, "city");
                // A null or blank image url counts as no icon: the placeholder is shown and no
                // image load starts.
                boolean isIconAvailable = !StringUtils.isNullOrBlank(city.getImageUrl());
                // Runs on every bind, because a recycled holder may still be in the other state
                // from a previous city.
                setPlaceholderVisible(!isIconAvailable);
                if (isIconAvailable) {
                    // Width and height both use this one dimension, so the icon is requested
                    // square.
                    float size = ResourceUtils.getDimension(R.dimen.home_page_city_icon);
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    UrlImageView urlImageView = this.binding.icon;
                    Intrinsics.checkNotNullExpressionValue(urlImageView, "icon");
                    String imageUrl = city.getImageUrl();
                    int color = ResourceUtils.getColor(R.color.white);
                    float dimension = ResourceUtils.getDimension(R.dimen.text_size_xx_large);
                    float dimension2 = ResourceUtils.getDimension(R.dimen.card_elevation);
                    // Besides the url and the styling values, the call passes the city name's
                    // first character as a string, or an empty string when the name is null or
                    // blank, plus a faded red color.
                    ImageLoader.loadImage(imageLoader, urlImageView, imageUrl, true, size, size, color, dimension, dimension2, StringUtils.isNullOrBlank(city.getCityName()) ^ true ? String.valueOf(city.getCityName() != null ? Character.valueOf(city.getCityName().charAt(0)) : null) : "", ResourceUtils.getColor(R.color.faded_red), null, null, 1536, null);
                }
                TextView textView = this.binding.cityName;
                String cityName = city.getCityName();
                // A null name clears the text, so a recycled holder does not keep the previous
                // city's name.
                if (cityName == null) {
                    cityName = "";
                }
                textView.setText(cityName);
            }

            public final void setPlaceholderVisible(boolean isPlaceholderVisible) {
                // Placeholder and icon are always in opposite states, and GONE removes the hidden
                // one from layout as well as from sight.
                ViewExtensionsKt.setVisibleOrGone(this.binding.placeholder, isPlaceholderVisible);
                ViewExtensionsKt.setVisibleOrGone(this.binding.icon, !isPlaceholderVisible);
            }
        }

        /**
         * onCityClicked may be null; the handler below then ignores every tap.
         */
        public CityTileAdapter(CityClickListener onCityClicked) {
            super(DIFF_CALLBACK);
            this.onCityClicked = onCityClicked;
            // Forwards the clicked position together with its city to the listener
            final class CityClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
                CityClickHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(Integer num) {
                    // Unboxes the position and delegates to the int overload.
                    return invoke(num.intValue());
                }

                public final Unit invoke(int i) {
                    SearchPage1RoundedCityTileView.CityClickListener onCityClicked2;
                    SearchPage1City cityAt;
                    onCityClicked2 = SearchPage1RoundedCityTileView.CityTileAdapter.this.onCityClicked;
                    if (onCityClicked2 == null) {
                        // Without a listener the tap is ignored, and null is returned in place of
                        // Unit.
                        return null;
                    }
                    // The position comes from the holder at click time; the holder drops a click
                    // that has no position, so getItem gets only a bound index.
                    cityAt = SearchPage1RoundedCityTileView.CityTileAdapter.this.getItem(i);
                    onCityClicked2.onCityClick(i, cityAt);
                    return Unit.INSTANCE;
                }
            }
            // One handler instance is shared by every holder this adapter creates.
            this.cityClickHandler = new CityClickHandler();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view itself.
            SearchPage1CityItemBinding inflate = SearchPage1CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new CityViewHolder(inflate, this.cityClickHandler);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(CityViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            SearchPage1City item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            holder.bindCity(item);
        }

        public final void submitCities(List<SearchPage1City> cities) {
            ViewExtensionsKt.setListItems$default(this, cities, null, 2, null);
        }

        static {
            int i = 8;
            VISIBLE_ITEM_LIMIT = i;
        }
    }

    /**
     * Called from the constructor after the binding is inflated and before any bind. It sizes the
     * view to full width and wrap-content height, then wires a new adapter to the city list.
     */
    public final void setUpRecyclerView() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.cityAdapter = new CityTileAdapter(new CityClickListener() {
            @Override
            public void onCityClick(int index, SearchPage1City city) {
                String actionUrl;
                WidgetLogger logger = SearchPage1RoundedCityTileView.this.getLogger();
                // Logging is optional; a null logger skips only the log, and the callback below
                // still runs.
                if (logger != null) {
                    String pageName = SearchPage1RoundedCityTileView.this.pageName;
                    OyoWidgetConfig config = SearchPage1RoundedCityTileView.this.config;
                    // Each config-derived value falls back to null when no config has been bound
                    // yet.
                    Integer widgetId = config == null ? null : Integer.valueOf(config.getId());
                    SearchPage1RoundedCityTileConfig config2 = SearchPage1RoundedCityTileView.this.config;
                    String title = config2 == null ? null : config2.getTitle();
                    SearchPage1RoundedCityTileConfig config3 = SearchPage1RoundedCityTileView.this.config;
                    String type = config3 == null ? null : config3.getType();
                    Integer cityId = city == null ? null : city.getCityId();
                    String cityName = city == null ? null : city.getCityName();
                    Integer position = Integer.valueOf(index);
                    OyoWidgetConfig config4 = SearchPage1RoundedCityTileView.this.config;
                    // The last argument is the widget's own position on the page, which is
                    // separate from the city index passed just before it.
                    logger.logCityClick(pageName, widgetId, title, type, cityId, cityName, position, config4 == null ? null : Integer.valueOf(config4.getPosition()));
                }
                SearchPage1RoundedCityTileView.CityTileCallback callback = SearchPage1RoundedCityTileView.this.getCallback();
                // Without a callback the tap ends after logging.
                if (callback == null) {
                    return;
                }
                if (city == null) {
                    actionUrl = null;
                } else {
                    actionUrl = city.getActionUrl();
                }
                callback.onCityAction(actionUrl, SearchPage1RoundedCityTileView.this.cityKey);
            }
        });
        RecyclerView recyclerView = this.binding.cityList;
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(recyclerView.getContext(), 0, false, 4, null));
        recyclerView.setAdapter(this.cityAdapter);
    }

    public SearchPage1RoundedCityTileView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SearchPage1RoundedCityTileView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SearchPage1RoundedCityTileView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated straight into this view, so the layout's views become children of this
        // ConstraintLayout.
        SearchPage1RoundedCityTileBinding inflate = SearchPage1RoundedCityTileBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Order matters: setUpRecyclerView reads binding.cityList, so the binding must be assigned
        // first.
        setUpRecyclerView();
        // The view starts GONE and becomes visible only once bindConfig receives a non-empty city
        // list.
        setView(false);
    }

    /**
     * Default-argument bridge: bit 2 of the mask replaces attributeSet with null and bit 4
     * replaces the style with 0. The one-argument constructor passes 6, so both are defaulted.
     */
    public SearchPage1RoundedCityTileView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final void setView(boolean isVisible) {
        ViewExtensionsKt.setVisibleOrGone(this, isVisible);
    }

    public final CityTileCallback getCallback() {
        return this.callback;
    }

    public final WidgetLogger getLogger() {
        return this.logger;
    }

    public final void setCallback(CityTileCallback cityTileCallback) {
        this.callback = cityTileCallback;
    }

    public final void setLogger(WidgetLogger widgetLogger) {
        this.logger = widgetLogger;
    }

    @Override // unnamed.OffersWidgetRenderer
    public void bind(SearchPage1RoundedCityTileConfig data, Object obj) {
        bindConfig(data);
    }

    @Override // unnamed.OffersWidgetRenderer
    public void bindConfig(SearchPage1RoundedCityTileConfig data) {
        SearchPage1CityData data2;
        List<SearchPage1City> cities;
        List list;
        this.config = data;
        TextView textView = this.binding.title;
        String defaultPageName = null;
        textView.setText(data == null ? null : data.getTitle());
        this.cityKey = String.valueOf(data == null ? null : data.getType()) + "_" + (data == null ? null : Integer.valueOf(data.getId()));
        this.pageName = Intrinsics.areEqual("Search Page 1", data == null ? null : data.getPageName()) ? "Search Page 1" : defaultPageName;
        // A null at any step (config, its data or its cities) yields a null list, which is treated
        // like an empty one.
        if (data != null && (data2 = data.getData()) != null && (cities = data2.getCities()) != null) {
            list = ListAccess.toList(cities);
        } else {
            list = null;
        }
        if (!AppUtils.isNullOrEmpty((Collection<?>) list)) {
            setView(true);
            CityTileAdapter cityTileAdapter = this.cityAdapter;
            if (cityTileAdapter != null) {
                cityTileAdapter.submitCities(list);
            }
            WidgetLogger widgetLogger = this.logger;
            // The view log fires only on binds that have cities and only if a logger was set
            // before bindConfig; setting it later does not replay this log.
            if (widgetLogger == null) {
                return;
            }
            widgetLogger.logWidgetView(this.pageName, data == null ? null : Integer.valueOf(data.getId()), data == null ? null : data.getTitle(), data != null ? Integer.valueOf(data.getPosition()) : null);
            return;
        }
        // Visibility is set on every bind, so a later config with no cities hides a view that was
        // shown before.
        setView(false);
    }
}
