package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Asks for a password reset link at the URL of the forgot-password page's CTA. */
public final class ForgotPasswordInteractor {
    public final AuthApi api;

    public interface Callback {
        void onError(ServerErrorModel error);

        void onSuccess(IconTitleSubTitleModel response);
    }

    public ForgotPasswordInteractor(AuthApi api) {
        this.api = api;
    }

    public ForgotPasswordInteractor(AuthApi api, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AuthApi() : api);
    }

    public void requestReset(String url, String type, String body, final Callback callback) {
        if (url == null) {
            callback.onError(new ServerErrorModel.Builder(0).build());
            return;
        }
        api.post(IconTitleSubTitleModel.class, url, body, new ResponseListener<IconTitleSubTitleModel>() {
            @Override
            public void onResponse(IconTitleSubTitleModel response) {
                if (response != null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(new ServerErrorModel.Builder(0).build());
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                callback.onError(error);
            }
        });
    }
}
