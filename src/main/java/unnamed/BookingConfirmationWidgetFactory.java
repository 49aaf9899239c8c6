package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.widget.bookingInfo.WidgetBookingInfo;
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig;
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.WidgetBannerDeal;
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint;
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.WidgetImportantPoints;
import com.lormevan.consumer.bookingconfirmation.widget.manageWidget.WidgetManage;
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.BookingNeedHelpConfig;
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.WidgetNeedHelp;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.WidgetRulesAndPolicies;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;
import com.lormevan.consumer.bookingextension.WidgetBookingExtension;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.BcpPromotionWidgetView;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/** Builds the view of one widget of the booking page, of the type that its mapper gives. */
public final class BookingConfirmationWidgetFactory {

    private final BookingConfirmationWidgetMapper mapper;

    public BookingConfirmationWidgetFactory(BookingConfirmationWidgetMapper mapper) {
        this.mapper = mapper;
    }

    public View createView(Context context, OyoWidgetConfig config) {
        return createView(context, config, null, null);
    }

    /**
     * The widget's view, bound to its config (the manage and payment widgets act on the page, the
     * payment widget opens its price breakup through the navigator, the extension widget hands the page
     * the checkout chosen in its calendar, a deal of the deal banner opens its page, a need-help CTA its action); null for a widget that the page doesn't show.
     */
    public View createView(Context context, OyoWidgetConfig config, BookingManageView page, BcpNavigatorHost navigator) {
        switch (mapper.getViewType(config)) {
            case 290:
                BcpPromotionWidgetView view = new BcpPromotionWidgetView(context, null, 0);
                view.bind((PromotionsWidgetConfig) config);
                return view;
            case 189:
                WidgetBookingInfo info = new WidgetBookingInfo(context, null);
                info.bind((BookingInfoConfig) config, page);
                return info;
            case 291:
                if (navigator == null) {
                    return null;
                }
                BookingPartialPaymentWidgetView payment = new BookingPartialPaymentWidgetView(context);
                payment.setBcpNavigator(navigator);
                payment.setBaseActivity(navigator.getActivity());
                payment.setWidgetsToViewListener(page);
                payment.bind((BookingPartialPaymentWidgetConfig) config);
                return payment;
            case 193:
                WidgetManage manage = new WidgetManage(context, null);
                manage.bind((BookingManageConfig) config, page);
                return manage;
            case 303:
                WidgetBookingExtension extension = new WidgetBookingExtension(context);
                extension.getNavigator().setPricingCallback(page);
                extension.setConfig((WidgetBookingExtensionConfig) config);
                return extension;
            case 321:
                WidgetBannerDeal deals = new WidgetBannerDeal(context);
                deals.setWidgetsToViewListener(page);
                deals.bindConfig((ModelBannerDealConfig) config);
                return deals;
            case 319:
                WidgetImportantPoints points = new WidgetImportantPoints(context);
                points.bindWidget((ModalConfigImportantPoint) config);
                return points;
            case 318:
                WidgetRulesAndPolicies rules = new WidgetRulesAndPolicies(context, null, 0, 6, null);
                rules.bind((ModalConfigRulesAndPolicies) config);
                return rules;
            case 320:
                WidgetNeedHelp help = new WidgetNeedHelp(context, null);
                help.bind((BookingNeedHelpConfig) config);
                return help;
            default:
                return null;
        }
    }
}
