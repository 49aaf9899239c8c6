package unnamed;

/** The link dialog's callback, under the name the dialog gives it. */
public interface AccountLinkCallback extends LinkAccountCallback {
}
