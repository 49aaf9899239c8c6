package unnamed;

/** The colours a membership type is drawn in: a plan's theme under the name the benefit cells use. */
public class MembershipTheme extends WizardTheme {

    public MembershipTheme(int textColor) {
        super(textColor);
    }
}
