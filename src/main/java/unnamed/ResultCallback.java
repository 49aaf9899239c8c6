/*
 * Joins three listener types and adds a typed onData beside the untyped onFailure and onSuccess.
 */
package unnamed;

public interface ResultCallback<T, U, V> extends InteractiveRequestHandler, ResponseListener2, ResultListener2 {
    void onData(U data);

    @Override
    void onFailure(Object failure);

    @Override
    void onSuccess(Object success);
}
