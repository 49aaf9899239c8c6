/*
 * Callback with a start signal and a separate delivery of an array of names.
 */
package unnamed;

public interface StringArrayListener {
    void onNames(String[] names);

    void onStart();
}
