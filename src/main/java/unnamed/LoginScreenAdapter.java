package unnamed;

import android.content.Context;

import com.lormevan.consumer.core.api.model.LoginScreenData;

import java.util.List;

/** The onboarding texts of the login screen, one page each. */
public class LoginScreenAdapter {
    public final Context context;
    public final List<LoginScreenData> items;

    public LoginScreenAdapter(Context context, List<LoginScreenData> items) {
        this.context = context;
        this.items = items;
    }
}
