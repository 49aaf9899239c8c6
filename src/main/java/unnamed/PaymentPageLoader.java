package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Makes the server's payment page (a copy) into the page that the screen lists: the wizard card
 * first and the header under it (only on the first load; a reload after the wallets came in has
 * them already), no offer rows when coupons are off, a UPI option as one option per UPI app
 * installed on the device, the pay button's title on every option, and every row and option
 * numbered, so that each has its own key and can be found again by its index.
 */
public final class PaymentPageLoader {

    private final PaymentPageResponse page;

    public PaymentPageLoader(PaymentPageResponse page) {
        this.page = page;
    }

    public void load(PaymentPageParams params, BaseActivityDialog viewContract) {
        if (page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        List<PaymentPageItemConfig> widgets = page.getData().getWidgetList();
        if (!params.reload) {
            if (params.headerConfig != null) {
                widgets.add(0, params.headerConfig);
            }
            if (params.wizardCardConfig != null) {
                widgets.add(0, params.wizardCardConfig);
            }
        }
        Iterator<PaymentPageItemConfig> rows = widgets.iterator();
        while (!params.couponEnabled && rows.hasNext()) {
            if (rows.next() instanceof PaymentOfferContainerConfig) {
                rows.remove();
            }
        }
        int index = 0;
        for (PaymentPageItemConfig widget : widgets) {
            widget.setUniqueIdentifierIndex(index++);
            if (widget instanceof PaymentOptionsContainerConfig) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                index = prepare(container.getItemList(), params.payButtonTitle, viewContract, index);
                index = prepare(container.getSecondaryItemList(), params.payButtonTitle, viewContract, index);
            }
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    private static int prepare(List<PaymentOptionItemConfig> options, String payButtonTitle,
            BaseActivityDialog viewContract, int index) {
        if (options == null) {
            return index;
        }
        List<PaymentOptionItemConfig> prepared = new ArrayList<>();
        for (PaymentOptionItemConfig option : options) {
            if (option instanceof UpiRazorPayOptionItemConfig && viewContract != null) {
                new OptionResolver(viewContract).addUpiOptions((UpiRazorPayOptionItemConfig) option, prepared, null);
            } else if (option != null) {
                prepared.add(option);
            }
        }
        options.clear();
        for (PaymentOptionItemConfig option : prepared) {
            if (payButtonTitle != null) {
                option.setPayableAmountTitle(payButtonTitle);
            }
            option.setUniqueIdentifierIndex(index++);
            options.add(option);
        }
        return index;
    }
}
