package unnamed;

import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.util.ArrayList;
import java.util.List;

/** The login config used when the version info gives none: sign-in by phone number alone. */
public final class LoginOptionModelFactory {
    private LoginOptionModelFactory() {
    }

    public static LoginOptionModel createDefault() {
        List<LoginOption> options = new ArrayList<>();
        options.add(new PhoneNumberLoginOption());
        return new LoginOptionModel(options, 1);
    }
}
