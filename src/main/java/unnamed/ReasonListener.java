package unnamed;

/** A reason of the image report sheet checked or unchecked; others is the free-text reason. */
public interface ReasonListener {
    void onReasonChanged(String reason, boolean checked, boolean others);
}
