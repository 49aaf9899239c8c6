/*
 * Turns a wizard membership payment model into payment objects: either a Plan summary, or a
 * payment config holding a cart with one "wizard" sub-order plus a create-or-update cart request.
 * createPaymentConfig builds the pricing, the membership sub-order, the outer sub-order and the
 * cart, in that order. It then attaches the session user and partner info and sends a
 * purchase-initiate analytics event before returning. A null model still sends that event, with
 * null values, and yields null.
 */
package unnamed;

import com.lormevan.consumer.api.model.CreateOrUpdateCartRequest;
import com.lormevan.consumer.api.model.WizardMembershipPricing;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.model.MessageData;
import com.lormevan.consumer.payament.model.SubOrder;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.model.WizardPlusPaymentModel;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import java.util.ArrayList;
import java.util.List;

public final class WizardPaymentMapper {
    public final Plan toPlan(WizardPlusPaymentModel wizardPlusPaymentModel) {
        Plan plan = new Plan();
        // With a null model, the name is null and BooleanUtils.toLong receives null for both
        // prices. If a price is fractional, the (long) cast truncates it, so 499.9 becomes 499.
        plan.setName(wizardPlusPaymentModel != null ? wizardPlusPaymentModel.getPolicyName() : null);
        plan.setSlasherPrice(BooleanUtils.toLong(wizardPlusPaymentModel != null ? Long.valueOf((long) wizardPlusPaymentModel.getSlasherPrice()) : null));
        plan.setActualPrice(BooleanUtils.toLong(wizardPlusPaymentModel != null ? Long.valueOf((long) wizardPlusPaymentModel.getActualPrice()) : null));
        return plan;
    }

    /**
     * Default-argument bridge: when bit 2 of the mask is set, str was not supplied and is reset to
     * null. So mask 2 passes null, and mask 0 keeps the caller's str.
     */
    public static WizardPaymentConfig createPaymentConfig$default(WizardPaymentMapper wizardPaymentMapper, WizardPlusPaymentModel wizardPlusPaymentModel, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        return wizardPaymentMapper.createPaymentConfig(wizardPlusPaymentModel, str);
    }

    public final WizardPaymentConfig createPaymentConfig(WizardPlusPaymentModel wizardPlusPaymentModel, String str) {
        if (wizardPlusPaymentModel != null) {
            MessageData messages;
            MessageData discountMessages;
            // Both label fields are read from the messages object, and each becomes null when the
            // model has no messages.
            WizardMembershipPricing pricing = new WizardMembershipPricing(wizardPlusPaymentModel.getSlasherPrice(), wizardPlusPaymentModel.getPrice(),
                    wizardPlusPaymentModel.getDiscountPercentage(), wizardPlusPaymentModel.getFlatDiscount(), wizardPlusPaymentModel.getCurrency(),
                    wizardPlusPaymentModel.getCurrencySymbol(), wizardPlusPaymentModel.getValidity(),
                    (messages = wizardPlusPaymentModel.getMessages()) != null ? messages.getCurrentMembershipDiscountLabel() : null,
                    (discountMessages = wizardPlusPaymentModel.getMessages()) != null ? discountMessages.getDiscountLabel() : null,
                    wizardPlusPaymentModel.getPromoBoxEnabled());
            WizardMembershipSubOrder membershipSubOrder = new WizardMembershipSubOrder();
            membershipSubOrder.pricing = pricing;
            membershipSubOrder.membershipPlanName = wizardPlusPaymentModel.getPolicyName();
            membershipSubOrder.theme = wizardPlusPaymentModel.getBorderColor();
            // The holders are raw types, so reading their value below needs explicit casts.
            ValueHolder subOrderHolder = new ValueHolder<>();
            SubOrder subOrder = new SubOrder();
            subOrder.type = "wizard";
            // The sub-order amount goes through PriceUtils.toAmount, while the cart amount further
            // down takes the raw price.
            subOrder.amount = PriceUtils.toAmount(wizardPlusPaymentModel.getPrice());
            subOrder.policyName = wizardPlusPaymentModel.getPolicyName();
            subOrderHolder.value = subOrder;
            // The membership details are nested inside the generic sub-order, which is the object
            // that goes into the cart.
            subOrder.setSubOrder(membershipSubOrder);
            ValueHolder cartHolder = new ValueHolder<>();
            Cart cart = new Cart();
            cart.amount = wizardPlusPaymentModel.getPrice();
            cart.orders = new ArrayList<>();
            cart.currencySymbol = wizardPlusPaymentModel.getCurrencySymbol();
            cart.countryId = String.valueOf(wizardPlusPaymentModel.getCountryID());
            cart.countryName = wizardPlusPaymentModel.getCountryName();
            ((List) cart.orders).add(subOrderHolder.value);
            cartHolder.value = cart;
            CreateOrUpdateCartRequest request = new CreateOrUpdateCartRequest();
            // The request shares the cart's own list object rather than a copy, so a later change
            // to either list shows in both.
            request.subOrders = ((Cart) cartHolder.value).orders;
            SessionManager userSession = SessionManager.getInstance();
            // The user is null when no session instance exists.
            request.user = userSession != null ? userSession.getUser() : null;
            request.appPartnerInfo = BookingStore.getAppPartnerInfo();
            // Tracking happens before the config is built, so the event is sent on every non-null
            // call.
            trackPurchaseInitiate(wizardPlusPaymentModel);
            String policyName = wizardPlusPaymentModel.getPolicyName();
            // A null policy name becomes an empty string, and the caller's optional str is passed
            // as the last argument.
            return new WizardPaymentConfig((Cart) cartHolder.value, request, policyName == null ? "" : policyName, null, str);
        }
        // With a null model, the event is still tracked, with every field null, and no config is
        // returned.
        trackPurchaseInitiate(null);
        return null;
    }

    public final void trackPurchaseInitiate(WizardPlusPaymentModel wizardPlusPaymentModel) {
        OyoJSONObject oyoJSONObject = new OyoJSONObject();
        // actual_price is taken from the slasher price and discounted_price from the price; both
        // are null when there is no model.
        oyoJSONObject.put("actual_price", wizardPlusPaymentModel != null ? Double.valueOf(wizardPlusPaymentModel.getSlasherPrice()) : null);
        oyoJSONObject.put("discounted_price", wizardPlusPaymentModel != null ? Double.valueOf(wizardPlusPaymentModel.getPrice()) : null);
        oyoJSONObject.put("currency_code", wizardPlusPaymentModel != null ? wizardPlusPaymentModel.getCurrency() : null);
        AnalyticsHub.INSTANCE.trackEvent("wizard_purchase_initiate", oyoJSONObject, true);
    }

    public final WizardPlusPaymentModel parseModel(AnalyticsEvent analyticsEvent) {
        // The analytics event is treated as a JSON element and deserialized straight into the
        // payment model.
        return JsonUtils.fromJsonElement(analyticsEvent, WizardPlusPaymentModel.class);
    }
}
