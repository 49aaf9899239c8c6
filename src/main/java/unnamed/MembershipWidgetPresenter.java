package unnamed;

/**
 * Presents the membership widget of the home and premium pages.
 */
public class MembershipWidgetPresenter {
    public final MembershipWidgetMapper mapper;
    public final MembershipTimerFormatter timerFormatter;
    public final MembershipTracker tracker;

    public MembershipWidgetPresenter(MembershipWidgetMapper mapper, MembershipTimerFormatter timerFormatter, MembershipTracker tracker) {
        this.mapper = mapper;
        this.timerFormatter = timerFormatter;
        this.tracker = tracker;
    }
}
