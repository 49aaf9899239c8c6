package unnamed;

import com.lormevan.consumer.social_login.models.UserDetails;

import java.util.List;

/** The linking screen as its presenter sees it. */
public interface LinkAccountView {
    void setLoading(boolean showLoading);

    void showAccountsDescription(String mobile, int count);

    void showExistingAccounts(List<UserDetails> accounts, int selectedPosition);

    String getScreenName();
}
