package unnamed;

import com.lormevan.consumer.homeyou.ui.MyAccountActivity;

/** MyAccountActivity_GeneratedInjector under the name and method that MyAccountHiltActivity calls. */
public interface MyAccountActivityInjector extends MyAccountActivity_GeneratedInjector {
    default void inject(MyAccountActivity activity) {
        injectMyAccountActivity(activity);
    }
}
