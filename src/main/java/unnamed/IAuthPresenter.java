package unnamed;

import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;

/** Presenter of the sign-in host: the outcome of a sign-in or sign-up. */
public interface IAuthPresenter extends Presenter {
    void onLoginSuccess(User user, boolean isLogin, UserAnalyticsData userAnalyticsData);

    void onError(String message);
}
