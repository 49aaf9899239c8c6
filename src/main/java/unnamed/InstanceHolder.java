/*
 * Holds one shared instance in INSTANCE, created when the class is initialized.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
