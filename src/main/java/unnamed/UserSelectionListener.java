package unnamed;

import com.lormevan.consumer.social_login.models.UserDetails;

/** Hears the account that the user goes on with on the linking screen. */
public interface UserSelectionListener {
    void onUserSelected(UserDetails userDetails);
}
