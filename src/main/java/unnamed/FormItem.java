package unnamed;

/**
 * A question or an answer of the feedback form, shown as a chip that can be picked.
 */
public interface FormItem extends ChipItem {
}
