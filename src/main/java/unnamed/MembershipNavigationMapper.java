package unnamed;

/**
 * Maps the membership widget's actions to destinations, through the data mapper.
 */
public class MembershipNavigationMapper {
    public final MembershipDataMapper dataMapper;

    public MembershipNavigationMapper(MembershipDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }
}
