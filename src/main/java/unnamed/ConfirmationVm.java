package unnamed;

/** The modification's confirmation: its summary, the amount to pay and what changed in the price. */
public class ConfirmationVm {
    public String title;
    public ConfirmationSummaryVm summary;
    public String payableText;
    public String priceChangeInfo;
    public String additionalInfo;
    public boolean showPriceChange;
}
