package unnamed;

/** A cancellation reason as the cancel sheet lists it. */
public class CancelItemVM {
    public String reason;

    public CancelItemVM(String reason) {
        this.reason = reason;
    }
}
