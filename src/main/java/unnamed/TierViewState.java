package unnamed;

/** The selected tier as the tier page shows it: its CTA (and the line under it), name, description, image and colour. */
public class TierViewState {
    public String ctaText;
    public String ctaSubText;
    public String tierName;
    public String tierDescription;
    public String imageUrl;
    public String tierColor;
}
