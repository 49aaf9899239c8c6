package unnamed;

/** A benefit row of a membership: its membership type and theme, label, the benefit, and whether a separator follows. */
public class MembershipBenefitItem {

    private String membershipType;
    private String membershipTheme;
    private String text;
    private String benefit;
    private boolean separatorVisible;

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setMembershipTheme(String membershipTheme) {
        this.membershipTheme = membershipTheme;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }
}
