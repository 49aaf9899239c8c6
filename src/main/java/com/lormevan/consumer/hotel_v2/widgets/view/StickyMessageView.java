/*
 * Turns the first item of a sticky message config into a snackbar built on this frame, with an
 * optional icon, a styled title and a CTA that is handed to an external listener. bindWithPayload
 * records an optional parent group before delegating to bind, and bind attaches the snackbar to
 * that group if one is present. Showing and tapping both report to an analytics tracker, and the
 * most recent snackbar is kept in snackBarV2.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig;
import com.lormevan.consumer.hotel_v2.model.StickyMessageData;
import com.lormevan.consumer.hotel_v2.model.StickyMessageItem;
import com.lormevan.consumer.hotel_v2.model.TextProperties;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import unnamed.VersionConfigManager;
import unnamed.BookingAnalyticsTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ValueExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.OffersWidgetRenderer;
import unnamed.SnackBarV2;
import unnamed.StickyMessageBinding;
import kotlin.text.StringsKt;

public final class StickyMessageView extends FrameLayout
        implements OffersWidgetRenderer<StickyMessageConfig> {

    @NotNull
    public static final StickyMessageView.Companion Companion = new StickyMessageView.Companion(
            (DefaultConstructorMarker) null);

    public static final int DEFAULT_DURATION = 8;

    /**
     * Lazy binding whose root is added to this frame during construction.
     */
    public final Lazy bindingLazy;

    public final boolean isFeatureEnabled;

    @Nullable
    public SnackBarV2 snackBarV2;

    /**
     * One tracker per view, created with a fixed page label and used for both shown and clicked
     * events.
     */
    @NotNull
    public final BookingAnalyticsTracker pageTracker = new BookingAnalyticsTracker(
            "Hotel Details Page");

    /**
     * Set only by bindWithPayload and kept across later bind calls, so a plain bind reuses the
     * last group seen.
     */
    @Nullable
    public ViewGroup parentView;

    /**
     * Receives the CTA when the snackbar is tapped; if it is left null, taps still track and
     * dismiss.
     */
    @Nullable
    public HotelDetailFragment.CtaClickListener actionListener;

    public final void setActionListener(@NotNull HotelDetailFragment.CtaClickListener actionListener) {
        // Throws NullPointerException on null, so through this setter the listener can only be
        // replaced, not cleared.
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.actionListener = actionListener;
    }

    public StickyMessageView(@NotNull Context context, @Nullable AttributeSet attrs,
                             int style) {
        super(context, attrs, style);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is not inflated until its first read, a few lines below.
        this.bindingLazy = LazyKt.lazy(new StickyMessageBindingProvider(context));
        this.isFeatureEnabled = VersionConfigManager.getInstance().isNewThemeEnabled();
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Reading the binding here inflates the layout; because the provider inflates without a
        // parent, the root must be added by hand.
        this
                .addView(this.getViewStickyMessageBinding().getRoot());
    }

    private final StickyMessageBinding getViewStickyMessageBinding() {
        return (StickyMessageBinding) this.bindingLazy.getValue();
    }

    @Nullable
    public final SnackBarV2 getSnackBarV2() {
        return this.snackBarV2;
    }

    public final void setSnackBarV2(@Nullable SnackBarV2 snackBarV2) {
        this.snackBarV2 = snackBarV2;
    }

    @Override
    public void bind(@Nullable StickyMessageConfig config) {
        // A null config, data, list or first item leaves the view and any current snackbar
        // untouched.
        if (config != null) {
            StickyMessageData data = config.getData();
            if (data != null) {
                List<StickyMessageItem> contentList = data.getContentList();

                if (contentList != null) {
                    // Only the first entry is ever displayed; the rest of the list is ignored.
                    contentList = ValueExtensionsKt.nullIfEmpty(contentList);
                    if (contentList != null) {
                        StickyMessageItem item = (StickyMessageItem) contentList.get(0);

                        if (item != null) {
                            // Stops any property animation still running on this frame before a
                            // new snackbar is built.
                            this.animate().cancel();
                            // The type match ignores case, so a stickyType of "Sticky" yields -2;
                            // any other type uses the item's duration, or 1500 when it has none.
                            int duration = StringsKt.equals(item.getStickyType(), "sticky", true)
                                    ? -2
                                    : (item.getDuration() != null ? item
                                            .getDuration() : 1500);
                            if (item.getTitle() != null) {
                                String title = item.getTitle();
                                // A null or blank title builds nothing and leaves snackBarV2
                                // holding the previous snackbar.
                                if (title != null && ValueExtensionsKt.nullIfBlank(title) != null) {
                                    Context context =
                                            this.getViewStickyMessageBinding().messageView
                                                    .getContext();
                                    Intrinsics
                                            .checkNotNullExpressionValue(context, "getContext(...)");

                                    // Built on this frame with the chosen duration, using the
                                    // message view's context.
                                    SnackBarV2 snackBar = new SnackBarV2(context, this, duration);
                                    snackBar.setBackground(item.getBgColor(),
                                            R.color.asphalt_minus_1);
                                    // The icon colour is applied only when an icon code exists.
                                    String iconCode = item.getIconCode();
                                    if (iconCode != null) {
                                        snackBar.setIconCode(iconCode);
                                        String iconColor = item.getIconColor();
                                        if (iconColor != null) {
                                            snackBar.setIconColor(iconColor);
                                        }
                                    }

                                    if (item.getTitle() != null) {
                                        String itemTitle = item.getTitle();
                                        snackBar.setTitle(itemTitle);
                                        TextProperties titleProperties = item.getTitleProperties();
                                        // Missing title properties fall back to the
                                        // desc_medium_normal style and white text.
                                        String textStyle = (titleProperties != null)
                                                ? titleProperties.getTextStyle() : null;
                                        snackBar.setTextStyle((textStyle != null)
                                                ? textStyle : "desc_medium_normal");
                                        String textColor = (titleProperties != null)
                                                ? titleProperties.getTextColor() : null;
                                        snackBar.setTextColor((textColor != null)
                                                ? textColor : "#ffffff");
                                        // Attached only when bindWithPayload supplied a ViewGroup
                                        // payload.
                                        if (this.parentView != null) {
                                            ViewGroup parent = this.parentView;
                                            if (parent != null) {
                                                snackBar.attachTo(parent);
                                            }
                                        }

                                        CTA cta = item.getCta();
                                        if (cta != null) {
                                            snackBar.setCta(cta);
                                            // The whole snackbar view is clickable; a tap records
                                            // the click with the config's id, title and type,
                                            // hands this item's CTA to the listener, then
                                            // dismisses this snackbar.
                                            snackBar.getView()
                                                    .setOnClickListener(clickedView -> {
                                                        pageTracker.trackStickyClicked(
                                                                config.getId(),
                                                                config.getTitle(),
                                                                config.getType());
                                                        HotelDetailFragment.CtaClickListener listener =
                                                                actionListener;
                                                        if (listener != null) {
                                                            listener.onCtaClick(cta);
                                                        }
                                                        snackBar.dismiss();
                                                    });
                                        }

                                        // The shown event is logged after show, with the item
                                        // title added to the config's id, title and type.
                                        snackBar.show();

                                        pageTracker.trackStickyShown(
                                                config.getId(),
                                                config.getTitle(),
                                                config.getType(),
                                                item.getTitle()
                                        );
                                    }

                                    // Stores the new snackbar so callers can reach it through
                                    // getSnackBarV2.
                                    snackBarV2 = snackBar;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void bindWithPayload(StickyMessageConfig config, @Nullable Object data) {
        // A non-ViewGroup or null payload clears parentView, so the snackbar is not attached to an
        // earlier group.
        this.parentView = ((data instanceof ViewGroup) ? (ViewGroup) data : null);
        this.bind(config);
    }

    public StickyMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyMessageView(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge replaces attrs with null and style with 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: mask bit 2 drops attrs, bit 4 drops style.
    public StickyMessageView(Context context, AttributeSet attrs, int style, int mask,
                             DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : style);
    }

    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
