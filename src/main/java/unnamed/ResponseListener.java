package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.network.okhttp.HttpRequest;

/**
 * Callbacks of one request. onRequestStarted and onResponse/onErrorResponse run on the main
 * thread; onDataParsed runs on the network thread right after the body is parsed, before
 * onResponse.
 */
public abstract class ResponseListener<T> {

    public void onRequestStarted(HttpRequest<T> request) {
    }

    public void onDataParsed(HttpRequest<T> request, T data) {
    }

    public void onResponse(T response) {
    }

    public void onErrorResponse(ServerErrorModel error) {
    }

    /** A successful call whose body holds no data; unless overridden, onResponse gets null. */
    public void onSuccess() {
        onResponse(null);
    }
}
