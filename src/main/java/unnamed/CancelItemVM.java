package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** A cancellation reason as the cancel sheet lists it. */
public class CancelItemVM {
    @SerializedName("title")
    public String reason;
    /** The reason's id that the cancel request sends. */
    @SerializedName("id")
    public int reasonId;
    /** The extra answers of the reason (free text...) that the cancel request sends. */
    public Map<String, String> extraParams;

    public CancelItemVM(String reason) {
        this.reason = reason;
    }
}
