package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.core.api.model.User;

/**
 * The launcher's sign-in: a LoginInterceptor that carries the launch's deep link. After signing
 * in the launcher goes on to home; giving up closes it.
 */
public final class LaunchDeepLinkHandlerFactory {
    private LaunchDeepLinkHandlerFactory() {
    }

    public static LoginInterceptor provideLaunchDeepLinkHandler(LauncherFragmentModule module, Activity activity, Uri deepLinkUri) {
        final BaseActivity launcher = (BaseActivity) activity;
        return new LoginInterceptor.LoginInterceptorBuilder()
                .setActivity(launcher)
                .setDeepLinkUri(deepLinkUri)
                .setCallback(new AuthCallback() {
                    @Override
                    public void onAuthStart() {
                    }

                    @Override
                    public void onAuthSuccess(User user) {
                        new LauncherNavigator().navigate(launcher, launcher.getIntent());
                        launcher.finish();
                    }

                    @Override
                    public void onAuthFailure(String message) {
                        launcher.finish();
                    }
                })
                .build();
    }
}
