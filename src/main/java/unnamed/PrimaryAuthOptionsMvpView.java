package unnamed;

import com.lormevan.consumer.social_login.AuthOptionsConfig;

/** The primary sign-in screen as its presenter sees it. */
public interface PrimaryAuthOptionsMvpView {
    boolean isSkipAllowed();

    void bindAuthOptionsConfig(AuthOptionsConfig authOptionsConfig);

    String getScreenName();

    void onCountrySelected(String countryName);
}
