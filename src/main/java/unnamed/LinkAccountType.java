package unnamed;

/** What a link request verifies: an email or a phone number. */
public final class LinkAccountType {

    public static final int TYPE_EMAIL = 1;
    public static final int TYPE_PHONE = 2;

    private LinkAccountType() {
    }
}
