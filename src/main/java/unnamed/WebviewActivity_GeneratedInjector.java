package unnamed;

import com.lormevan.consumer.activity.WebviewActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface WebviewActivity_GeneratedInjector {
    void injectWebviewActivity(WebviewActivity instance);
}
