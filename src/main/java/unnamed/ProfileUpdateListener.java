package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * Hears how a profile update ends: the saved profile, or the HTTP status with the server's error.
 */
public interface ProfileUpdateListener<T> {
    void onSuccess(T response);

    void onFailure(int status, ServerErrorModel error);
}
