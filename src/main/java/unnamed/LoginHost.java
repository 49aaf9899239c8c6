package unnamed;

import android.os.Bundle;

/** A screen that can open the login flow itself (DeepLinkHandler's login links); extras may be null. */
public interface LoginHost {
    void openLogin(Bundle extras);
}
