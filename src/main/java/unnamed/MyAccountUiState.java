package unnamed;

/** What the account screen shows, as its presenter last published it. */
public class MyAccountUiState {
    /** The logout question is open (until it is answered or dismissed). */
    public boolean logoutRequested;
    /** The refer cell's label must follow shareAppMode. */
    public boolean referTitleChanged;
    /** The refer cell shares the app instead of opening invite and earn. */
    public boolean shareAppMode;
    public boolean chatEnabled;
    /** The membership card's state, or null when no card shows. */
    public WizardInfo wizard;
}
