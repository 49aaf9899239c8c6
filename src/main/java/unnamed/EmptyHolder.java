package unnamed;

/**
 * Class with no members, used only as a type. It carries no state and no behaviour.
 */
public final class EmptyHolder {}
