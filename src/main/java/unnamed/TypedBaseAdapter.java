/*
 * Joins TypedAdapter with the TypedItemSource interface, adding no members.
 */
package unnamed;

public abstract class TypedBaseAdapter<T>  extends TypedAdapter<T> implements TypedItemSource<T> {
}
