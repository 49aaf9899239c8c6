package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

/**
 * A sign-in that can be started from a screen, or from the launcher (which the sign-in screen is
 * told); it watches its screen's lifecycle.
 */
public interface AuthFlow extends LifecycleObserver {

    void start();

    void launch(boolean isFromLauncher);

    /** A result for the sign-in's screens (LoginInterceptor takes the result code first). */
    void onActivityResult(int resultCode, int requestCode, Intent data);
}
