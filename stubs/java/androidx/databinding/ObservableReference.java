// Stand-in for androidx.databinding.ObservableReference (databinding-runtime, not served by the
// registry); WeakBindingReference names it by its shrunk name s49, with addListener as c,
// removeListener as b and setLifecycleOwner as a.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

/** Registers a binding's listener with an observable of type T. */
public interface ObservableReference<T> {
    void addListener(T target);

    void removeListener(T target);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
