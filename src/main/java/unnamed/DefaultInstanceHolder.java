/*
 * Exposes one shared TestComponents instance and hands out its test rule.
 */
package unnamed;

public class DefaultInstanceHolder {
    public static final TestComponents instance = new TestComponents();

    public static ComponentRule getDelegate() {
        return instance.getTestRule();
    }
}
