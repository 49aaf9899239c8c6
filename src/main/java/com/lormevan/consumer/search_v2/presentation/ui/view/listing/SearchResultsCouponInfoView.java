/*
 * Shows a coupon banner with a title, description, code, icon and an optional terms link, plus a
 * shimmer placeholder until data arrives. The constructor inflates the layout, sets a bottom
 * margin and a background, and starts the shimmer through a posted runnable. bindConfig caches the
 * list position from the view tag on every call. When data is present, it stops and hides the
 * shimmer, fills the texts and publishes the coupon code as event 5. It shows the terms link only
 * when its action URL is non-empty. A tap on that link goes to onTncClick, which publishes a
 * coupon event carrying a CtaEvent and then a TNC_CLICK log event, both using the cached position.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.search_v2.network.model.SearchResultsCouponInfo;
import com.lormevan.consumer.search_v2.network.model.SearchResultsCouponInfoConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import unnamed.CouponInfoEvent;
import unnamed.CtaEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconCodes;
import unnamed.IconDrawable;
import unnamed.LogEvent;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchEventHub;
import unnamed.SearchResultsCouponInfoBinding;

public final class SearchResultsCouponInfoView extends OyoConstraintLayout implements OffersWidgetRenderer<SearchResultsCouponInfoConfig> {
    public SearchEventHub callback;
    public final SearchResultsCouponInfoBinding binding;
    /**
     * List position from the last bindConfig call. It is read later by onTncClick, not at the time
     * of the click.
     */
    public Integer position;

    public SearchResultsCouponInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        SearchResultsCouponInfoBinding binding = SearchResultsCouponInfoBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        // The dimension is truncated to whole pixels before it is used as the bottom margin.
        int h = (int) ResourceUtils.getDimension(R.dimen.margin_dp_4);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, h);
        setLayoutParams(layoutParams);
        setBackgroundColor(ResourceUtils.getColor(context, R.color.search_snackbar));
        // Runs last, because setupShimmer reads binding, which is assigned just above.
        setupShimmer();
    }

    // Default-argument bridge: mask bits 2 and 4 select the defaults for attributeSet and i.
    public SearchResultsCouponInfoView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SearchResultsCouponInfoView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and defaults only i to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SearchResultsCouponInfoView(Context context) {
        // Mask 6 defaults both attributeSet to null and i to 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Builds a drawable that draws the glyph for icon code i, 28dp in size, in the color parsed
     * from str with black as the fallback.
     */
    public final Drawable createIconBackground(int i, String str) {
        IconDrawable iconDrawable = new IconDrawable();
        iconDrawable.setIcon(ResourceUtils.getString(IconCodes.getIcon(i).iconId));
        iconDrawable.setIconSize(AppUtils.dpToPx(28.0f));
        iconDrawable.setMode(IconDrawable.Mode.WRAP);
        iconDrawable.setIconColor(AppUtils.parseColorWithDefault(str, R.color.black));
        return iconDrawable;
    }

    /**
     * Static helper so the posted runnable in setupShimmer can start the animation.
     */
    public static final void startShimmer(OyoShimmerLayout this_apply) {
        this_apply.startShimmerAnimation();
    }

    /**
     * Static helper used by the runnable that bindConfig posts to stop the animation.
     */
    public static final void stopShimmer(OyoShimmerLayout this_apply) {
        this_apply.stopShimmerAnimation();
    }

    @Override
    public void bind(SearchResultsCouponInfoConfig searchResultsCouponInfoConfig, Object obj) {
        bindConfig(searchResultsCouponInfoConfig);
    }

    public final SearchEventHub getCallback() {
        return this.callback;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setCallback(SearchEventHub searchEventHub) {
        this.callback = searchEventHub;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }

    @Override
    public void bindConfig(SearchResultsCouponInfoConfig searchResultsCouponInfoConfig) {
        String str;
        String actionUrl;
        // A null config is treated like null data, so everything below the position update is
        // skipped.
        final SearchResultsCouponInfo data = searchResultsCouponInfoConfig != null ? searchResultsCouponInfoConfig.getData() : null;
        // Updated before the data check, so even a bind without data overwrites the position that
        // later clicks report.
        this.position = (Integer) getTag(R.id.list_item_position);
        if (data != null) {
            final OyoShimmerLayout oyoShimmerLayout = this.binding.shimmerLayout;
            // Stopping is posted on the same view as the start runnable from setupShimmer, so it
            // is queued behind it and cannot run before the start.
            oyoShimmerLayout.post(new Runnable() {
                @Override
                public final void run() {
                    SearchResultsCouponInfoView.stopShimmer(oyoShimmerLayout);
                }
            });
            oyoShimmerLayout.setVisibility(View.GONE);
            SearchResultsCouponInfoBinding searchResultsCouponInfoBinding = this.binding;
            searchResultsCouponInfoBinding.titleText.setText(data.getTitle());
            SearchEventHub searchEventHub = this.callback;
            if (searchEventHub != null) {
                // Published on every bind that has data, with only the coupon code and no CTA
                // part.
                searchEventHub.publish(5, new CouponInfoEvent(data.getCode(), null, 2, null));
            }
            searchResultsCouponInfoBinding.descriptionText.setText(data.getDescription());
            searchResultsCouponInfoBinding.codeText.setText(data.getCode());
            // Hidden first on every bind so a reused view does not keep a terms link from earlier
            // data. It is shown again below only when there is a URL.
            searchResultsCouponInfoBinding.tncView.setVisibility(View.GONE);
            View iconView = searchResultsCouponInfoBinding.iconView;
            int y = BooleanUtils.toInt(data.getIconCode());
            String iconColor = data.getIconColor();
            // A missing color is passed on as an empty string rather than null.
            if (iconColor == null) {
                iconColor = "";
            }
            iconView.setBackground(createIconBackground(y, iconColor));
            ClickToActionModel tncCta = data.getTncCta();
            actionUrl = tncCta != null ? tncCta.getActionUrl() : null;
            // A null or empty URL leaves the link hidden and installs no new listener.
            if (actionUrl != null && actionUrl.length() != 0) {
                searchResultsCouponInfoBinding.tncView.setVisibility(View.VISIBLE);
                TextView textView = searchResultsCouponInfoBinding.tncView;
                ClickToActionModel tncCta2 = data.getTncCta();
                // A missing CTA or title shows an empty string instead of null.
                if (tncCta2 == null || (str = tncCta2.getTitle()) == null) {
                    str = "";
                }
                textView.setText(str);
                searchResultsCouponInfoBinding.tncView.setOnClickListener(view -> onTncClick(this, data, searchResultsCouponInfoConfig, view));
            }
        }
    }

    public final void setupShimmer() {
        final OyoShimmerLayout oyoShimmerLayout = this.binding.shimmerLayout;
        oyoShimmerLayout.setVisibility(View.VISIBLE);
        // Sets the shimmer duration to 2000, and the runnable at the end of this method starts the
        // animation once the view's message queue runs.
        oyoShimmerLayout.setShimmerAnimationDuration(2000);
        oyoShimmerLayout.setShimmerColor(ResourceUtils.getColorValue(R.color.white_with_opacity_30));
        oyoShimmerLayout.setMaskWidth(0.4f);
        oyoShimmerLayout.post(new Runnable() {
            @Override
            public final void run() {
                SearchResultsCouponInfoView.startShimmer(oyoShimmerLayout);
            }
        });
    }

    /**
     * The CTA is read again from the captured data at click time. Both events use the position
     * field, which may have been changed by a later bind without data.
     */
    public static final void onTncClick(SearchResultsCouponInfoView this$0, SearchResultsCouponInfo searchResultsCouponInfo, SearchResultsCouponInfoConfig searchResultsCouponInfoConfig, View view) {
        SearchEventHub searchEventHub = this$0.callback;
        if (searchEventHub != null) {
            ClickToActionModel tncCta = searchResultsCouponInfo.getTncCta();
            searchEventHub.publish(5, new CouponInfoEvent(searchResultsCouponInfo.getCode(), new CtaEvent(tncCta != null ? tncCta.getActionUrl() : null, searchResultsCouponInfoConfig, this$0.position)));
        }
        SearchEventHub searchEventHub2 = this$0.callback;
        if (searchEventHub2 != null) {
            searchEventHub2.publish(9, new LogEvent(searchResultsCouponInfoConfig, this$0.position, LogEvent.Type.TNC_CLICK, null, null, null, 56, null));
        }
    }
}
