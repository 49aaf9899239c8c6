package unnamed;

/** A helper that keeps a page's wallet rows in step with fresh wallet data; this base changes nothing. */
public class WalletHelperBase {
    protected boolean changed;

    /** Whether the last update changed a row, so the view must show it again. */
    public boolean hasChanges() {
        return changed;
    }
}
