package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.models.VerificationApiResponse;
import com.lormevan.consumer.social_login.models.VerificationRequestData;

/** Runs the linking calls and hands their answers on as success or (code, message). */
public class LinkingInteractor {

    public interface VerificationListener {
        void onSuccess(VerificationApiResponse response);

        void onError(int code, String error);
    }

    private final LinkingRepository repository;

    public LinkingInteractor(LinkingRepository repository) {
        this.repository = repository;
    }

    public void verifyAccount(VerificationRequestData data, final VerificationListener listener) {
        repository.verifyAccount(data, new ResponseListener<VerificationApiResponse>() {
            @Override
            public void onResponse(VerificationApiResponse response) {
                listener.onSuccess(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onError(error == null ? 0 : error.code, error == null ? null : error.message);
            }
        });
    }

    public void fetchOnBoardingData(String phone, String email, String provider, final OnBoardingListener listener,
                                    String mode) {
        repository.fetchOnBoardingData(phone, email, provider, mode, new ResponseListener<OnBoardingData>() {
            @Override
            public void onResponse(OnBoardingData response) {
                listener.onSuccess(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onError(error == null ? 0 : error.code, error == null ? null : error.message);
            }
        });
    }
}
