/*
 * Shows a bottom sheet listing cancellation policies. newInstance packs a title and the non-null
 * policies into a CancellationPolicyData stored under "data". onCreateContentView reads it back
 * and dismisses the sheet when the list is empty. onViewCreated then finds the LinearLayout
 * container before addPolicyViews renders one view per policy into it, and that order is required
 * because addPolicyViews reads the container.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CancellationPolicy;
import com.lormevan.consumer.api.model.CancellationPolicyData;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import unnamed.CancellationPolicyViews;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUtils;

public final class CancellationPolicyBSDialog extends BaseBottomSheetDialogFragmentCompat {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public LinearLayout container;
    /**
     * policies is filled only from the "data" argument; reading it before then raises an
     * uninitialized-property exception.
     */
    public List<? extends CancellationPolicy> policies;
    public String title;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        List<? extends CancellationPolicy> policyList;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This reads the parcelable that newInstance stored under the same key.
            CancellationPolicyData cancellationPolicyData = (CancellationPolicyData) arguments.getParcelable("data");
            if (cancellationPolicyData != null) {
                this.title = cancellationPolicyData.getTitle();
                this.policies = cancellationPolicyData.getPolicies();
            }
        }
        List<? extends CancellationPolicy> list = this.policies;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policies");
            policyList = null;
        }
        else {
            policyList = list;
        }
        // With no policies, the sheet dismisses itself and returns no content view, so there is
        // nothing left to fill.
        if (policyList.isEmpty()) {
            dismissAllowingStateLoss();
            return null;
        }
        return layoutInflater.inflate(R.layout.cancellation_policy_dialog, viewGroup, false);
    }

    public final void addPolicyViews() {
        List<? extends CancellationPolicy> list = this.policies;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("policies");
            list = null;
        }
        // CancellationPolicyViews.renderer builds each row, and policies for which it returns null
        // are skipped. Policies of type 0 get margin_dp_16 of padding above and below.
        for (CancellationPolicy cancellationPolicy : list) {
            View policyView = CancellationPolicyViews.renderer.createView(cancellationPolicy, getContext());
            if (policyView != null) {
                if (cancellationPolicy.getType() == 0) {
                    int padding = ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_16);
                    policyView.setPadding(0, padding, 0, padding);
                }
                LinearLayout linearLayout = this.container;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                    linearLayout = null;
                }
                linearLayout.addView(policyView);
            }
        }
    }

    /**
     * This opts the sheet out of screen tracking.
     */
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public BaseBottomSheetDialogFragmentCompat.ToolbarType getSizeMode() {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED;
    }

    @Override
    public String getScreenName() {
        return "Safety Meaasure Dialog";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.root_view_ll);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (LinearLayout) findViewById;
        addPolicyViews();
        setTitleAndSubtitle(null, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CancellationPolicyBSDialog newInstance(String title, List<? extends CancellationPolicy> policies) {
            CancellationPolicyBSDialog cancellationPolicyBSDialog = new CancellationPolicyBSDialog();
            Bundle bundle = new Bundle();
            String str = title;
            if (str == null) {
                // A null title is stored as an empty string, so the parcel always carries a
                // non-null title.
                str = "";
            }
            // The given list is copied through CollectionsKt.filterNotNull before it is stored, and a null
            // list becomes an empty one.
            List filteredPolicies = policies != null ? CollectionsKt.filterNotNull(policies) : null;
            bundle.putParcelable("data", new CancellationPolicyData(str, filteredPolicies == null ? CollectionsKt.emptyList() : filteredPolicies));
            cancellationPolicyBSDialog.setArguments(bundle);
            return cancellationPolicyBSDialog;
        }
    }
}
