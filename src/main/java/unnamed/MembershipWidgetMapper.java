package unnamed;

/**
 * Maps the membership widget's data for display: its colours, list items and actions.
 */
public class MembershipWidgetMapper {
    public final ColorParser colorParser;
    public final MembershipListMapper listMapper;
    public final MembershipNavigationMapper navigationMapper;

    public MembershipWidgetMapper(ColorParser colorParser, MembershipListMapper listMapper, MembershipNavigationMapper navigationMapper) {
        this.colorParser = colorParser;
        this.listMapper = listMapper;
        this.navigationMapper = navigationMapper;
    }
}
