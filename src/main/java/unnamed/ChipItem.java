package unnamed;

/**
 * An item that TextChipsView shows as one chip: its text.
 */
public interface ChipItem extends TextProvider {
}
