package unnamed;

/**
 * Maps the membership data of the home and premium pages; the list and navigation mappers each
 * hold one.
 */
public class MembershipDataMapper {
}
