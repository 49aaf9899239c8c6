/*
 * Shows a titled, horizontally scrolling list of city cards built from a
 * SearchPage1DealCityConfig. The constructor inflates the layout, wires a CityAdapter into the
 * RecyclerView and hides the view. bind then stores the config, derives key and pageName, shows
 * the view, sets the title and submits the cities. A tap goes from a holder's root click listener,
 * through the adapter's shared itemClickHandler, to the CityClickListener built in
 * setupRecyclerView. That listener logs through logger and forwards the city's action URL with key
 * to callback; either step is skipped while its field is null.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1City;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealCityConfig;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoadHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUtils;
import unnamed.SearchPage1DealCityItemBinding;
import unnamed.SearchPage1DealCityViewBinding;
import unnamed.SearchPage1Logger;
import unnamed.StringUtils;
import unnamed.UiUtils;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.WidgetBinder;

public final class SearchPage1DealCityView extends OyoConstraintLayout implements WidgetBinder<SearchPage1DealCityConfig> {

    public final SearchPage1DealCityViewBinding binding;
    public       CityAdapter            adapter;
    /**
     * Holds the config type and id joined by an underscore, set in bind. It stays null until the
     * first bind.
     */
    public       String                 key;
    /**
     * Either "Search Page 1" or null, set in bind.
     */
    public       String                 pageName;
    public       CityActionListener     callback;
    public       SearchPage1Logger      logger;
    /**
     * Read by the click listener at tap time, so clicks always report the most recently bound
     * config.
     */
    public       SearchPage1DealCityConfig config;

    /* ---------------------------------------------------------------------- */
    /* Constructors                                                           */
    /* ---------------------------------------------------------------------- */

    public SearchPage1DealCityView(Context context) {
        this(context, null);
    }

    public SearchPage1DealCityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: binding must exist before setupRecyclerView touches binding.cityList.
     * setView(false) keeps the view hidden until bind supplies data.
     */
    public SearchPage1DealCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchPage1DealCityViewBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerView();
        setView(false);
    }

    /* ---------------------------------------------------------------------- */
    /* Public API                                                            */
    /* ---------------------------------------------------------------------- */

    public final CityActionListener getCallback() {
        return callback;
    }

    public final SearchPage1Logger getLogger() {
        return logger;
    }

    public final void setCallback(CityActionListener listener) {
        callback = listener;
    }

    public final void setLogger(SearchPage1Logger logger) {
        this.logger = logger;
    }

    /* ---------------------------------------------------------------------- */
    /* UI bind‑helpers                                                         */
    /* ---------------------------------------------------------------------- */

    public final void setupRecyclerView() {
        // full width, height wraps the content
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Fields are read when the tap happens, not captured here, so logger, callback and config
        // may be set or replaced after construction.
        CityClickListener clickListener = new CityClickListener() {
            @Override
            public void onCityClick(int position, SearchPage1City city) {
                // Analytics
                if (logger != null) {
                    // The click event's first argument is pageName; the callback below receives
                    // the key field instead.
                    String key = SearchPage1DealCityView.this.pageName;
                    Integer widgetId                 = (config != null) ? (int)config.getId() : null;
                    String widgetTitle               = (config != null) ? config.getTitle() : null;
                    String widgetType                = (config != null) ? config.getType() : null;
                    Integer cityId                   = (city != null) ? city.getCityId() : null;
                    String cityName                  = (city != null) ? city.getCityName() : null;
                    // The adapter position, counted from 0 within the city list.
                    Integer index                    = position;
                    Integer widgetPosition           = (config != null) ? (int)config.getPosition() : null;

                    logger.logCityClicked(key, widgetId, widgetTitle, widgetType,
                            cityId, cityName, index, widgetPosition);
                }
                // Callback
                if (callback != null) {
                    String actionUrl = (city != null) ? city.getActionUrl() : null;
                    // The local key above is scoped to the logging block, so key here is the
                    // view's field, for example "typeX_7". actionUrl is null when city is null.
                    callback.onCityAction(actionUrl, key);
                }
            }
        };
        adapter = new CityAdapter(clickListener);

        // Orientation 0 is horizontal, and false means the items are not laid out in reverse.
        binding.cityList.setLayoutManager(
                new LinearLayoutManagerWrapper(binding.cityList.getContext(), 0, false, 6, null));
        binding.cityList.setAdapter(adapter);
        // Keeps the horizontal list out of the parent's nested scrolling.
        binding.cityList.setNestedScrollingEnabled(false);
        // With no item animator, submitted list changes appear without change animations.
        binding.cityList.setItemAnimator(null);
    }

    private void setView(boolean visible) {
        ViewExtensions.setVisible(this, visible);
    }

    /**
     * A null title hides the title view. A null or blank style keeps the current text style. Only
     * "title_large_bold" adds 16dp of padding on every side.
     */
    public final void bindTitle(String title, String style) {
        OyoTextView tv = binding.title;

        if (title != null) {
            ViewExtensions.setVisible(tv, true);

            tv.setText(title);

            if (style != null && !StringUtils.isNullOrBlank(style)) {
                UiUtils.applyTextStyle(tv, style);
                if (Intrinsics.areEqual(style, "title_large_bold")) {
                    // extra padding for the large bold title style
                    int pad16 = UiUtils.dpToPx(16f);
                    tv.setPadding(pad16, pad16, pad16, pad16);
                }
            }
        } else {
            ViewExtensions.setVisible(tv, false);
        }
    }

    /* ---------------------------------------------------------------------- */
    /* WidgetBinder<SearchPage1DealCityConfig>                                 */
    /* ---------------------------------------------------------------------- */

    @Override
    public void bind(SearchPage1DealCityConfig cfg) {
        // With no config, both parts of key become the text "null", giving "null_null". pageName
        // is "Search Page 1" only when the config's page name equals that exact string, and null
        // otherwise.
        this.config = cfg;

        // Key
        key = ((cfg != null ? cfg.getType() : null) + "_" + (cfg != null ? cfg.getId() : null));

        // Page name (could be "Search Page 1")
        pageName = Intrinsics.areEqual("Search Page 1", (cfg != null ? cfg.getPageName() : null))
                ? "Search Page 1"
                : null;

        // cities stays null, and is submitted as null, when the config, its data or its city list
        // is null.
        List<SearchPage1City> cities = null;
        if (cfg != null && cfg.getData() != null && cfg.getData().getCities() != null) {
            cities = CollectionUtils.toList(cfg.getData().getCities());
        }

        // The view is shown on every bind, even for a null config; in that case the title is
        // hidden and no cities are passed.
        setView(true);
        bindTitle(cfg != null ? cfg.getTitle() : null,
                cfg != null ? cfg.getTitleStyle() : null);

        if (adapter != null) {
            adapter.submitCities(cities);
        }

        // Logging widget appearance
        if (logger != null) {
            // A view event is logged on every bind, including each rebind through bindWithPayload.
            logger.logWidgetViewed(pageName,
                    cfg != null ? (int)cfg.getId() : null,
                    cfg != null ? cfg.getTitle() : null,
                    cfg != null ? (int)cfg.getPosition() : null);
        }
    }

    @Override
    public void bindWithPayload(SearchPage1DealCityConfig model, Object payload) {
        // The payload is ignored, so a partial update does a full rebind and logs another view
        // event.
        bind(model);
    }

    /**
     * Implemented by the host. It receives the tapped city's action URL and this widget's key.
     */
    public interface CityActionListener {
        void onCityAction(String actionUrl, String cardKey);
    }

    /**
     * Receives the tapped city with its position. It is called only for positions of 0 or more.
     */
    public interface CityClickListener {
        void onCityClick(int position, SearchPage1City city);
    }

    /* ---------------------------------------------------------------------- */
    /* Inner RecyclerView Adapter                                            */
    /* ---------------------------------------------------------------------- */

    public static final class CityAdapter
            extends ListAdapter<SearchPage1City, CityAdapter.CityViewHolder> {

        public final        CityClickListener clickListener;

        /* click handler shared by all view holders */
        public final Function1<Integer, Unit> itemClickHandler;

        /**
         * A single handler is shared by every view holder. It resolves the position to an item
         * with getItem when the tap happens, so the item matches the list shown at that moment.
         */
        public CityAdapter(CityClickListener listener) {
            super(DIFF_CALLBACK);
            this.clickListener = listener;
            this.itemClickHandler = position -> {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a holder with no
                // current position, for example while it is being removed. Such taps are dropped
                // here.
                if (position >= 0 && clickListener != null) {
                    clickListener.onCityClick(position, getItem(position));
                }
                // The Kotlin Function1 contract requires a Unit return value.
                return Unit.INSTANCE;
            };
        }

        /* ------------ RecyclerView overrides ----------------------------- */

        @Override
        public void onBindViewHolder(CityViewHolder h, int position) {
            h.bindCity(getItem(position));
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated against the parent for layout params but not attached, because
            // RecyclerView attaches holder views itself.
            SearchPage1DealCityItemBinding vb = SearchPage1DealCityItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new CityViewHolder(vb, itemClickHandler);
        }

        /* ------------ Data helpers --------------------------------------- */

        public final void submitCities(List<SearchPage1City> cities) {
            ViewExtensions.submitItems(this, cities, null, 2, null);
        }

        /* ------------ ViewHolder ----------------------------------------- */

        public static final class CityViewHolder extends RecyclerView.ViewHolder {

            public final SearchPage1DealCityItemBinding binding;

            public CityViewHolder(SearchPage1DealCityItemBinding binding,
                                  Function1<? super Integer, Unit> onCityClicked) {

                super(binding.getRoot());
                this.binding = binding;

                // The position is read on each click, not at creation, so a recycled holder
                // reports its current position.
                binding.getRoot().setOnClickListener(
                        v -> onCityClicked.invoke(getAdapterPosition()));
                ViewExtensions.addClickFeedback(binding.getRoot());
            }

            /**
             * city must not be null, since its name is read directly. The initial passed to the
             * image loader is the first character of the name, for example "D" for "Delhi". It is
             * "" when the name is null or blank.
             */
            public final void bindCity(SearchPage1City city) {
                // Icon
                float iconSize  = ResourceUtils.getDimension(R.dimen.dimen_40dp);
                String cityName = city.getCityName();
                ImageLoadHelper.loadWithInitials(
                        ImageLoadHelper.INSTANCE,
                        binding.icon,
                        city.getImageUrl(),
                        true,
                        iconSize,
                        iconSize,
                        ResourceUtils.getColor(R.color.white),
                        ResourceUtils.getDimension(R.dimen.text_size_xxx_small),
                        ResourceUtils.getDimension(R.dimen.line_thickness),
                        StringUtils.isNullOrBlank(cityName)
                                ? ""
                                : String.valueOf(cityName != null ? Character.valueOf(cityName.charAt(0)) : null),
                        ResourceUtils.getColor(R.color.faded_red),
                        null,
                        ResourceUtils.getDrawable(R.drawable.ic_location_bg),
                        512,
                        null);

                View iconView = binding.icon;
                Number size = city.getImageSize();
                // A size in dp is applied to both the width and the height, so 48 gives a square
                // icon of dpToPx(48) pixels.
                if (size != null) {
                    int value = size.intValue();
                    ViewGroup.LayoutParams lp = iconView.getLayoutParams();
                    lp.height = UiUtils.dpToPx(value);
                    lp.width  = UiUtils.dpToPx(value);
                }
                // Name
                if (city.getTextStyle() != null) {
                    UiUtils.applyTextStyle(binding.cityName, city.getTextStyle());
                }
                // A null name shows as an empty string.
                binding.cityName.setText(
                        city.getCityName() != null ? city.getCityName() : "");
                int color = UiUtils.parseColor(city.getTextColor());
                binding.cityName.setTextColor(color);

                // Info text
                if (city.getInfoText() != null) {
                    ViewExtensions.setVisible(binding.infoText, true);
                    binding.infoText.setText(city.getInfoText());
                }
                else {
                    ViewExtensions.setVisible(binding.infoText, false);
                }

                // Arrow
                ViewExtensions.setVisible(binding.arrow, BooleanUtils.orFalse(city.getShowArrow()));
            }
        }

        /* ---------- DiffUtil callback ------------------------------------ */

        public static final CityDiffCallback DIFF_CALLBACK = new CityDiffCallback();

        /**
         * Items match only when they are the same instance. A new list with equal but newly
         * created objects is therefore treated as removals and insertions. Contents are compared
         * with UiUtils.isEqual.
         */
        public static final class CityDiffCallback extends DiffUtil.ItemCallback<SearchPage1City> {
            public CityDiffCallback() {}

            @Override
            public boolean areItemsTheSame(SearchPage1City oldItem,
                                           SearchPage1City newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(SearchPage1City oldItem,
                                              SearchPage1City newItem) {
                return UiUtils.isEqual(oldItem, newItem);
            }
        }
    }
}
