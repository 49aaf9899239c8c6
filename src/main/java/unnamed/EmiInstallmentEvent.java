package unnamed;

import com.lormevan.consumer.payament.v2.models.EmiInstallment;

/** The EMI installment the user picked (payment page event 2), and its place in the plan list. */
public final class EmiInstallmentEvent {
    public final EmiInstallment installment;
    public final int index;

    public EmiInstallmentEvent(EmiInstallment installment, int index) {
        this.installment = installment;
        this.index = index;
    }
}
