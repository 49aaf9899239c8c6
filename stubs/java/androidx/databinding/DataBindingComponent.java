// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by the
// registry), written from the app's callers: the bindings and mappers only pass it along.
package androidx.databinding;

/** Supplies binding-adapter instances to the bindings; the app declares no instance adapters. */
public interface DataBindingComponent {
}
