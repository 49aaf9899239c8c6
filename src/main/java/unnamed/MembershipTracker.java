package unnamed;

/**
 * Analytics of the membership widget.
 */
public class MembershipTracker {
}
