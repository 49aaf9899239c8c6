// Stand-in for the Facebook SDK's login callback (not served here), which the app imports under
// the name ResultCallback that another SDK's callback holds too.
package unnamed;

import com.facebook.FacebookException;

public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
