package unnamed;

/** The wizard membership as the side menu shows it. */
public final class MembershipHelper {
    private static final MembershipHelper INSTANCE = new MembershipHelper();

    private MembershipHelper() {
    }

    public static MembershipHelper getInstance() {
        return INSTANCE;
    }

    /** The label of the side menu's renew action, which the renew event reports. */
    public String getRenewLabel() {
        return "Renew";
    }
}
