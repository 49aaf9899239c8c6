package unnamed;

/** Where a calendar was opened from, for its tracking: the source screen, the page and the label. */
public class CalendarLogParam {
    public final String sourceLabel;
    public final String pageLabel;
    public final String trackingLabel;

    public CalendarLogParam(String sourceLabel, String pageLabel, String trackingLabel) {
        this.sourceLabel = sourceLabel;
        this.pageLabel = pageLabel;
        this.trackingLabel = trackingLabel;
    }
}
