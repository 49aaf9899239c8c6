/*
 * A ValueHolder.Base subtype that carries one fixed label string.
 */
package unnamed;

public final class LabelHolder extends ValueHolder.Base {
    public final String label;

    public LabelHolder(String label) {
        super();
        this.label = label;
    }
}
