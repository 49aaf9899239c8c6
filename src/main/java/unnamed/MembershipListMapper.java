package unnamed;

/**
 * Maps the membership widget's list items, through the data mapper.
 */
public class MembershipListMapper {
    public final MembershipDataMapper dataMapper;

    public MembershipListMapper(MembershipDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }
}
