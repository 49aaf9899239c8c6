package unnamed;

/**
 * Formats the time left on a membership offer for the membership widget.
 */
public class MembershipTimerFormatter {
}
