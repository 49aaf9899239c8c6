package unnamed;

/** How a membership plan is drawn on its card. */
public class WizardTheme {
    public final int textColor;

    public WizardTheme(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
