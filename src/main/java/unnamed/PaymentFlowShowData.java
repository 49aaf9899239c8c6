package unnamed;

/** What a screen hands the payment flow when it shows it: the stay's details line. */
public final class PaymentFlowShowData {
    private final String stayDetails;

    public PaymentFlowShowData(String stayDetails) {
        this.stayDetails = stayDetails;
    }

    public String getStayDetails() {
        return stayDetails;
    }
}
