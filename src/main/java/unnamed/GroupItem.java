package unnamed;

/**
 * An item of an ItemGroup.
 */
public interface GroupItem {
}
