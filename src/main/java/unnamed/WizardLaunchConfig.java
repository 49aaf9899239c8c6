package unnamed;

/** How the wizard page was opened: from where ("home": it only leads back to home) and the CTA text the opener asked for. */
public final class WizardLaunchConfig {
    public static final WizardLaunchConfig INSTANCE = new WizardLaunchConfig();

    private String source;
    private String ctaText;

    private WizardLaunchConfig() {
    }

    public String getSource() {
        return source;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void set(String source, String ctaText) {
        this.source = source;
        this.ctaText = ctaText;
    }
}
