package unnamed;

/** BoundaryHelper under the name the invite-contacts card gives it. */
public class BoundaryViewHelper extends BoundaryHelper {
}
