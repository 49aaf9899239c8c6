/*
 * Handles a tap on one deal item in the banner list. invoke unpacks the item and position the
 * adapter passes and forwards them to onItemClicked. That method first notifies the banner's
 * widget plugin, if one is set. It then branches on the item's type string to open the referral
 * page, the bnpl flow, the meal page or a notification deep link. Any other type falls back to the
 * item's CTA action.
 */
package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import android.content.Context;
import android.net.Uri;

import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineDataConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;

import kotlin.Unit;
import unnamed.BcpNavigator;
import unnamed.WidgetPlugin;
import kotlin.jvm.functions.Function2;
import unnamed.DeepLinkHandler;
import kotlin.jvm.internal.Lambda;
import unnamed.BookingManageView;

public final class ItemClickHandler extends Lambda implements Function2 {
    public final Context $context;
    public final WidgetBannerDeal this$0;

    public ItemClickHandler(WidgetBannerDeal widgetBannerDeal, Context context) {
        super(2);
        this.this$0 = widgetBannerDeal;
        this.$context = context;
    }

    @Override
    public Object invoke(Object item, Object position) {
        // Arguments arrive untyped, so the item is cast to the deal config type and the position
        // is unboxed through Number; a wrong argument type throws ClassCastException.
        onItemClicked((TitleSubtitleImageInlineDataConfig) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    // Routes a tapped deal by its type; any other type opens the item's CTA.
    public final void onItemClicked(TitleSubtitleImageInlineDataConfig config, int position) {
        // The plugin is notified before routing, whatever the item's type.
        WidgetPlugin widgetPlugin = WidgetBannerDeal.access$getWidgetPlugin$p(this.this$0);
        if (widgetPlugin != null) {
            widgetPlugin.onItemClicked(config);
        }
        CTA cta = null;
        String str = null;
        String type;
        if (config != null) {
            type = config.getType();
        } else {
            type = null;
        }
        // A null item or a null type becomes the empty string, because a switch on a null String
        // would throw; the empty string reaches default and opens the CTA.
        if (type == null) {
            type = "";
        }
        switch (type) {
            case "referral":
                // With a null item, a null booking id is passed.
                BcpNavigator.openReferralPage$default(this.this$0.getNavigator(), config != null ? config.getBookingId() : str, null, null, 6, null);
                return;
            case "bnpl": {
                BookingManageView widgetsToViewListener = this.this$0.getWidgetsToViewListener();
                // Without a listener, a bnpl tap does nothing beyond notifying the plugin. With
                // one, the CTA is stored before the flow opens, and then the click is reported.
                if (widgetsToViewListener != null) {
                    widgetsToViewListener.setBnplCta(config != null ? config.getCta() : cta);
                    widgetsToViewListener.openBnplFlow();
                    widgetsToViewListener.notifyBnplClicked();
                }
                return;
            }
            case "meal":
                BcpNavigator.openMealPage$default(this.this$0.getNavigator(), config != null ? config.getBookingId() : str, null, null, 6, null);
                return;
            case "notif_nudge": {
                Context context = this.$context;
                if (config != null) {
                    CTA itemCta = config.getCta();
                    if (itemCta != null) {
                        CTAData ctaData = itemCta.getCtaData();
                        if (ctaData != null) {
                            str = ctaData.getActionUrl();
                        }
                    }
                }
                // If any part of the CTA chain is missing, str stays null and nothing is opened.
                if (str != null) {
                    DeepLinkHandler.handleDeepLinkSimple(context, Uri.parse(str));
                }
                return;
            }
            default:
                break;
        }
        // Only the default case reaches this point; the CTA passed is null when the item is null.
        BcpNavigator.openCtaAction$default(this.this$0.getNavigator(), config != null ? config.getCta() : cta, null, null, 6, null);
    }
}
