/*
 * Binds a weakly held ViewDataBinding to one observed value. It registers that value with the
 * ObservableReference listener and removes it when the value is replaced or the binding is found
 * collected. The queue given to the constructor is where the JVM enqueues this reference once the
 * binding is cleared.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ObservableReference;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} to a binding that registers its observable with a listener.
 *
 * @param <T> The Observable being listened to
 */
public class WeakBindingReference<T> extends WeakReference<ViewDataBinding> {
    public final int bindingIndex;
    public final ObservableReference<T> listener;
    public T observable;

    public WeakBindingReference(ViewDataBinding binder, int bindingIndex,
                        ObservableReference<T> listener, ReferenceQueue<ViewDataBinding> queue) {
        super(binder, queue);
        this.bindingIndex = bindingIndex;
        this.listener = listener;
    }

    public ViewDataBinding getBinding() {
        // Once the binding is collected, this returns null and also detaches the current
        // observable from the listener.
        ViewDataBinding binding = get();
        if (binding == null) {
            unregister();
        }
        return binding;
    }

    public void setValue(T value) {
        // The old value is always detached first, so setting the same value removes and then
        // re-adds it. Setting null just detaches.
        unregister();
        this.observable = value;
        if (observable != null) {
            listener.addListener(value);
        }
    }

    /**
     * Returns true only if a value was detached, and leaves observable null either way.
     */
    public boolean unregister() {
        boolean result = false;
        if (observable != null) {
            listener.removeListener(observable);
            result = true;
        }
        observable = null;
        return result;
    }

    public T getValue() {
        return observable;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        listener.setLifecycleOwner(lifecycleOwner);
    }
}
