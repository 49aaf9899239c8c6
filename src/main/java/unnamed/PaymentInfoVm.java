package unnamed;

import com.lormevan.consumer.api.model.Bills;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;

import java.util.List;

/** The price details of a modification estimate: its bills, the new breakup and the total to pay. */
public class PaymentInfoVm {
    public String title;
    public List<Bills> breakdown;
    public BcpPriceBreakupData newPriceBreakUp;
    public boolean expanded;
    public String total;
    public String balanceLabel;
}
