package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.gstDialog.GSTFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent), which GSTFragment casts its generated
 * component to; the static method sets GSTFragment's injected member.
 */
public interface GSTFragmentInjector {
    void injectGSTFragment(GSTFragment instance);

    static void injectUxCamAnalytics(GSTFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
