package unnamed;

import java.util.List;

/** The wizard referral page as its view shows it. */
public class WizardReferralPageModel {
    private String title;
    private String subtitle;
    private String membershipTitle;
    private String membershipBenefitTitle;
    private String tncUrl;
    private String tncText;
    private String referralCode;
    private String otherBenefits;
    private String primaryShareText;
    private String secondaryShareText;
    private List<MembershipBenefitItem> benefits;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMembershipTitle(String membershipTitle) {
        this.membershipTitle = membershipTitle;
    }

    public void setMembershipBenefitTitle(String membershipBenefitTitle) {
        this.membershipBenefitTitle = membershipBenefitTitle;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public void setTncText(String tncText) {
        this.tncText = tncText;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setOtherBenefits(String otherBenefits) {
        this.otherBenefits = otherBenefits;
    }

    public void setPrimaryShareText(String primaryShareText) {
        this.primaryShareText = primaryShareText;
    }

    public void setSecondaryShareText(String secondaryShareText) {
        this.secondaryShareText = secondaryShareText;
    }

    public void setBenefits(List<MembershipBenefitItem> benefits) {
        this.benefits = benefits;
    }
}
