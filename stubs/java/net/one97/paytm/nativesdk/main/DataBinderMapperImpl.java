// Stand-in for the Paytm native SDK's data-binding mapper (net.one97.paytm.nativesdk.main), which
// the app's DataBinderMapperImpl lists as a dependency; the SDK is not served by the registry.
package net.one97.paytm.nativesdk.main;

/** The stand-in SDK has no bound layouts of its own, so its mapper finds no binding. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
