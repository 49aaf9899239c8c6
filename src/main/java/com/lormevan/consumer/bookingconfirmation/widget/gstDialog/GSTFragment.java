package com.lormevan.consumer.bookingconfirmation.widget.gstDialog;

import android.content.Context;
import android.os.Bundle;

import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GSTFragmentInjector;
import unnamed.UxCamAnalytics;

/**
 * The GST sheet of the booking page: it carries the booking's GST details (under "gstn_data"); the
 * booking page opens it with the GST request code.
 */
public class GSTFragment extends BaseBottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    public UxCamAnalytics uxCamAnalytics;

    public GstnData getGstnData() {
        return getArguments() == null ? null : getArguments().getParcelable("gstn_data");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (uxCamAnalytics == null) {
            ((GSTFragmentInjector) new FragmentComponentManager(this).generatedComponent()).injectGSTFragment(this);
        }
        uxCamAnalytics.trackScreen(getScreenName());
    }

    @Override
    public String getScreenName() {
        return "GST Details";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /** {@code editable}: the details are asked for again rather than only shown. */
        public GSTFragment newInstance(GstnData gstnData, boolean editable) {
            GSTFragment fragment = new GSTFragment();
            Bundle args = new Bundle();
            args.putParcelable("gstn_data", gstnData);
            args.putBoolean("editable", editable);
            fragment.setArguments(args);
            return fragment;
        }

        /** The call with defaults: bit 2 of the mask makes the sheet read-only. */
        public static GSTFragment newInstance(Companion companion, GstnData gstnData, boolean editable, int mask, Object unused) {
            return companion.newInstance(gstnData, (mask & 2) == 0 && editable);
        }
    }
}
