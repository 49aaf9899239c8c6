/*
 * Subtype of TypedBinder limited to BindTarget types; it adds no methods.
 */
package unnamed;

public interface ViewHolderBinder<V extends BindTarget> extends TypedBinder<V> {
}
