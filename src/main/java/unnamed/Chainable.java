/*
 * Declares chaining of Runnable steps plus a failure step, all started by execute.
 */
package unnamed;

public interface Chainable {
    Chainable then(Runnable task);

    Chainable onFailure(Runnable task);

    void execute();
}
