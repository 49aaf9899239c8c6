package unnamed;

/**
 * The user's pay-later (Simpl) account as the app last learnt it: the balance and the status.
 * Both stay null while the app has not learnt them.
 */
public final class PayLaterInfoProvider {
    public static final PayLaterInfoProvider INSTANCE = new PayLaterInfoProvider();

    private Double balance;
    private String status;

    private PayLaterInfoProvider() {
    }

    public Double getBalance() {
        return balance;
    }

    public String getStatus() {
        return status;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /** The home page's eligibility flag, kept as the status: "eligible", "not_eligible" or null. */
    public void setEligibility(Boolean eligible) {
        this.status = eligible == null ? null : eligible ? "eligible" : "not_eligible";
    }
}
