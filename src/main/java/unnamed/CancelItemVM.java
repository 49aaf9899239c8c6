package unnamed;

import java.util.Map;

/** A cancellation reason as the cancel sheet lists it. */
public class CancelItemVM {
    public String reason;
    /** The reason's id that the cancel request sends. */
    public int reasonId;
    /** The extra answers of the reason (free text...) that the cancel request sends. */
    public Map<String, String> extraParams;

    public CancelItemVM(String reason) {
        this.reason = reason;
    }
}
