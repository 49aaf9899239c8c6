package unnamed;

import java.util.List;

/** A membership benefit as its cell shows it: a title, bullet points and an icon (0 for none). */
public class WizardBenefit {
    public String title;
    public List<String> bulletPoints;
    public int iconRes;
}
