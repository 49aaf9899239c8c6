package unnamed;

/** A plan as its tier card shows it: tag, names, prices (formatted) and whether it is selected, disabled or the member's own. */
public class TierPlan {

    private final String name;
    private final String tagText;
    private final String price;
    private final String slasherPrice;
    private final boolean selected;
    private final boolean disabled;
    private final boolean currentPlan;
    private final int sheetColor;

    public TierPlan(String name, String tagText, String price, String slasherPrice, boolean selected,
                    boolean disabled, boolean currentPlan, int sheetColor) {
        this.name = name;
        this.tagText = tagText;
        this.price = price;
        this.slasherPrice = slasherPrice;
        this.selected = selected;
        this.disabled = disabled;
        this.currentPlan = currentPlan;
        this.sheetColor = sheetColor;
    }

    public String getName() {
        return name;
    }

    /** The name's first word. */
    public String getShortName() {
        return name.split(" ")[0];
    }

    public String getTagText() {
        return tagText;
    }

    public String getPrice() {
        return price;
    }

    public String getSlasherPrice() {
        return slasherPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }

    public int getSheetColor() {
        return sheetColor;
    }
}
