/*
 * Renders a feedback rating card as a vertical linear layout holding a title, a subtitle and a
 * rating view, all filled from a FeedbackCollectionConfig. The child layout is inflated lazily
 * through WidgetListItemRatingBindingInflater on the first getBinding call, which only
 * renderConfig makes. The event listener and the rating plugin are handed to the rating view, so
 * setEventListener must run before rendering for the rating view to receive it.
 */
package com.lormevan.consumer.bookingconfirmation.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.BookingManageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;
import unnamed.RatingWidgetPlugin;
import unnamed.ResourceUtils;
import unnamed.WidgetListItemRatingBinding;

public final class WidgetListItemRating extends OyoLinearLayout implements OffersWidgetRenderer<FeedbackCollectionConfig> {
    /**
     * Inflated once on first access. Until renderConfig shows data, the layout has no inflated
     * children.
     */
    public final Lazy<WidgetListItemRatingBinding> bindingLazy;
    public BookingManageView eventListener;
    public RatingWidgetPlugin widgetPlugin;

    /**
     * Default-argument constructor: bit 2 of the mask replaces the attribute set with null, and
     * bit 4 replaces the style with 0. Example: the context-only constructor passes mask 6, which
     * clears both.
     */
    public WidgetListItemRating(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final WidgetListItemRatingBinding getBinding() {
        return (WidgetListItemRatingBinding) this.bindingLazy.getValue();
    }

    public final BookingManageView getEventListener() {
        return this.eventListener;
    }

    @Override
    public void render(FeedbackCollectionConfig feedbackCollectionConfig, Object obj) {
        renderConfig(feedbackCollectionConfig);
    }

    public final void setEventListener(BookingManageView bookingManageView) {
        this.eventListener = bookingManageView;
    }

    public WidgetListItemRating(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public WidgetListItemRating(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Fills the parent's width, wraps its height, pads 16dp at both horizontal ends and stacks
     * children vertically. Inflation itself is deferred to the Lazy.
     */
    public WidgetListItemRating(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(new WidgetListItemRatingBindingInflater(context, this));
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int j = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp);
        setPaddingRelative(j, 0, j, 0);
        setOrientation(VERTICAL);
    }

    @Override
    public void renderConfig(FeedbackCollectionConfig feedbackCollectionConfig) {
        if (feedbackCollectionConfig != null) {
            FeedbackCollectionData data = feedbackCollectionConfig.getData();
            if ((data != null ? data.getInfo() : null) != null) {
                this.widgetPlugin = (RatingWidgetPlugin) feedbackCollectionConfig.getWidgetPlugin();
                RatingWidgetPlugin ratingWidgetPlugin = this.widgetPlugin;
                if (ratingWidgetPlugin != null) {
                    ratingWidgetPlugin.onBind();
                }
                getBinding().titleView.setText(feedbackCollectionConfig.getData().getInfo().getText());
                getBinding().subtitleView.setText(feedbackCollectionConfig.getData().getInfo().getSubtitle());
                // Passes the current eventListener, which may still be null if setEventListener
                // has not run.
                getBinding().ratingView.setData(feedbackCollectionConfig.getData(), this.widgetPlugin, this.eventListener);
            }
        }
    }
}
