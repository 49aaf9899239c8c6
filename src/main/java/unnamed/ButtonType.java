package unnamed;

/**
 * The styles of OyoButtonView. The order is that of the btnType attribute's values: the attribute
 * is read as an ordinal.
 */
public enum ButtonType {
    PRIMARY_LARGE_SOLID,
    PRIMARY_MEDIUM_SOLID,
    PRIMARY_MEDIUM_SOLID_NEAGTIVE,
    SECONDARY_LARGE_SOLID,
    SECONDARY_MEDIUM_SOLID,
    PRIMARY_LARGE_HOLLOW,
    PRIMARY_MEDIUM_HOLLOW,
    SECONDARY_LARGE_HOLLOW,
    SECONDARY_MEDIUM_HOLLOW,
    SECONDARY_MEDIUM_HOLLOW_NEGATIVE,
    TERTIARY_MEDIUM_HOLLOW,
    LINK_MEDIUM_NORMAL,
    LINK_MEDIUM_NORMAL_SECONDARY
}
