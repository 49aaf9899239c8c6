// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, not served by the
// registry), written from the app's callers.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** A bound layout's ViewStub: the stub until it is inflated, then the view that replaced it. */
public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            this.viewStub = null;
            if (onInflateListener != null) {
                onInflateListener.onInflate(stub, inflated);
            }
        });
    }

    /** Told of the inflation after the proxy has taken the inflated view. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            onInflateListener = listener;
        }
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }
}
