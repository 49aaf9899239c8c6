package unnamed;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.VerificationApiResponse;

/** Makes the signed-in user out of an auth reply. */
public final class AuthResponseMapper {
    public static final AuthResponseMapper INSTANCE = new AuthResponseMapper();

    private AuthResponseMapper() {
    }

    public User fromVerificationResponse(VerificationApiResponse response) {
        User user = new User();
        VerificationApiResponse.Data data = response == null ? null : response.getData();
        if (data != null) {
            user.id = data.id;
            user.name = data.name;
            user.firstName = data.firstName;
            user.lastName = data.lastName;
            user.email = data.email;
            user.phone = data.phone;
            user.countryCode = data.countryCode;
            user.accessToken = data.accessToken;
        }
        return user;
    }
}
