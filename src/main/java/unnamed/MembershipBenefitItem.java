package unnamed;

/** A benefit row of a membership: its membership type and label, the benefit, and whether a separator follows. */
public class MembershipBenefitItem {

    private final String membershipType;
    private final String text;
    private final String benefit;
    private final boolean separatorVisible;

    public MembershipBenefitItem(String membershipType, String text, String benefit, boolean separatorVisible) {
        this.membershipType = membershipType;
        this.text = text;
        this.benefit = benefit;
        this.separatorVisible = separatorVisible;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getText() {
        return text;
    }

    public String getBenefit() {
        return benefit;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }
}
