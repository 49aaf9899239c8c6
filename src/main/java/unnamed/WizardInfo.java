package unnamed;

/** The membership card of the account screen: status (PENDING, MEMBER, NOT_MEMBER), plan and renewal. */
public class WizardInfo {
    public String status;
    public boolean canRenew;
    public String renewMessage;
    public String renewButtonText;
    public String renewInfo;
    public String planDetails;
    public String planType;
    public String planCode;
    public String validUntil;
    public String planName;
}
