/*
 * Renders a single search button from a widget config and routes its tap to one of two callback
 * methods. bindConfig shows the view and sets the button's icon, text and click handler only when
 * the config, its data and its CTA are all present, and hides the view otherwise. On tap the
 * handler logs the click and parses the CTA's action url. It then calls onCitySearch when the
 * parsed result holds both "lat" and "long" keys, and onSearch otherwise.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.DrawableIconConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchButtonWidgetData;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1SearchButtonConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.Map;

import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchPage1SearchButtonWidgetBinding;
import androidx.core.util.Pair;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.WidgetLogger;

public final class SearchPage1SearchButtonWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<SearchPage1SearchButtonConfig> {
    public final SearchPage1SearchButtonWidgetBinding binding;
    public SearchButtonCallback callback;
    /**
     * Built in bindConfig as type, underscore, id: type "search" with id 5 gives "search_5", and a
     * null config gives "null_null". It is passed to both callback methods.
     */
    public String widgetKey;
    public WidgetLogger logger;

    public interface SearchButtonCallback {
        /**
         * cityName and cityId come from the widget data, not from the action url.
         */
        void onCitySearch(String actionUrl, String cityName, Integer cityId, String widgetKey);

        void onSearch(String actionUrl, String widgetKey);
    }

    public SearchPage1SearchButtonWidgetView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SearchPage1SearchButtonWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SearchPage1SearchButtonWidgetView(Context context, AttributeSet attributeSet, int i) {
        // The constructor does not hide the view, so it keeps its layout visibility until the
        // first bindConfig.
        super(context, attributeSet, i);
        SearchPage1SearchButtonWidgetBinding inflate = SearchPage1SearchButtonWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    /**
     * Default-argument bridge: bit 2 of the mask nulls attributeSet and bit 4 zeroes the style.
     */
    public SearchPage1SearchButtonWidgetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final SearchButtonCallback getCallback() {
        return this.callback;
    }

    public final WidgetLogger getLogger() {
        return this.logger;
    }

    public final void setCallback(SearchButtonCallback searchButtonCallback) {
        this.callback = searchButtonCallback;
    }

    public final void setLogger(WidgetLogger widgetLogger) {
        this.logger = widgetLogger;
    }

    @Override // unnamed.OffersWidgetRenderer
    public void bind(SearchPage1SearchButtonConfig data, Object obj) {
        bindConfig(data);
    }

    @Override // unnamed.OffersWidgetRenderer
    public void bindConfig(final SearchPage1SearchButtonConfig data) {
        SearchButtonWidgetData data2;
        CTA cta;
        Unit unit = null;
        this.widgetKey = (data == null ? null : data.getType()) + "_" + (data == null ? null : Integer.valueOf(data.getId()));
        // A null config, data or CTA skips the whole block and leaves unit null, which hides the
        // view below.
        if (!(data == null || (data2 = data.getData()) == null || (cta = data2.getCta()) == null)) {
            ViewExtensionsKt.setVisibleOrGone(this, true);
            OyoButtonView oyoButtonView = this.binding.searchButton;
            // Only the first of the four drawable slots gets an icon, built from the CTA's icon
            // code; the other three get null.
            oyoButtonView.setDrawables(new DrawableIconConfig(cta.getIconCode(), null), null, null, null);
            String title = cta.getTitle();
            // A CTA without a title falls back to a bundled string resource.
            if (title == null) {
                title = ResourceUtils.getString(R.string.search_oyos);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            }
            oyoButtonView.setText(title);
            // Opens a city search when the action url carries coordinates, a plain search otherwise
            final class SearchClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
                SearchClickHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The click log uses the config captured at bind time, while the logger and
                    // the callback are read at tap time.
                    WidgetLogger logger = SearchPage1SearchButtonWidgetView.this.getLogger();
                    if (logger != null) {
                        logger.logWidgetClick(data.getPageName(), data.getId(), data.getType(), data.getPosition());
                    }
                    // Parsed on every tap rather than at bind time; the pair's second element is a
                    // map whose keys are checked below.
                    Pair<String, Map<String, String>> actionUrlData = ImageLoader.INSTANCE.parseActionUrl(cta.getActionUrl());
                    Map<String, String> map = actionUrlData.second;
                    Intrinsics.checkNotNullExpressionValue(map, "second");
                    // Both keys must be present, and only their presence is checked, not their
                    // values; a url with only "lat" or only "long" falls through to the plain
                    // search.
                    if (BooleanUtils.isTrue(map.containsKey("lat"))) {
                        Map<String, String> map2 = actionUrlData.second;
                        Intrinsics.checkNotNullExpressionValue(map2, "second");
                        if (BooleanUtils.isTrue(map2.containsKey("long"))) {
                            SearchPage1SearchButtonWidgetView.SearchButtonCallback callback = SearchPage1SearchButtonWidgetView.this.getCallback();
                            if (callback == null) {
                                return;
                            }
                            // getData() cannot be null here, because bindConfig installs this
                            // handler only after checking it.
                            callback.onCitySearch(cta.getActionUrl(), data.getData().getCityName(), data.getData().getCityId(), SearchPage1SearchButtonWidgetView.this.widgetKey);
                            return;
                        }
                    }
                    // Reached when either coordinate key is missing from the parsed url.
                    SearchPage1SearchButtonWidgetView.SearchButtonCallback callback2 = SearchPage1SearchButtonWidgetView.this.getCallback();
                    if (callback2 == null) {
                        return;
                    }
                    callback2.onSearch(cta.getActionUrl(), SearchPage1SearchButtonWidgetView.this.widgetKey);
                }
            }
            // Each successful bind replaces the listener, so a tap always uses the latest data and
            // CTA.
            oyoButtonView.setOnClickListener(new SearchClickHandler());
            WidgetLogger widgetLogger = this.logger;
            if (widgetLogger != null) {
                // Logged once per successful bind, and only if a logger was set beforehand.
                widgetLogger.logWidgetView(data.getPageName(), Integer.valueOf(data.getId()), data.getType(), Integer.valueOf(data.getPosition()));
            }
            unit = Unit.INSTANCE;
        }
        // unit is still null only when the block above was skipped.
        if (unit == null) {
            ViewExtensionsKt.setVisibleOrGone(this, false);
        }
    }
}
