/*
 * Shows a guest list in a bottom sheet dialog. newInstance stores the non-null guests as a
 * parcelable list under "guest_info_list". onViewCreated reads the list back, dismisses at once
 * when it is missing or empty, and otherwise builds a GuestListAdapter, wires the buttons, sizes
 * the list and fills it. setGuestListener must be called before onViewCreated because the adapter
 * captures guestListener when it is created; the Listener is read only when the action button is
 * clicked, so it can be set later.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.GuestInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GuestListAdapter;
import unnamed.GuestListBottomSheetBinding;
import unnamed.GuestListFragment;
import unnamed.IconCodes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public final class GuestListBottomDialog extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public GuestListAdapter adapter;
    public GuestListBottomSheetBinding binding;
    /**
     * This is notified only by the action button; closing through the close button does not call
     * it.
     */
    public Listener listener;
    public GuestListAdapter.ItemClickListener guestListener;
    public GuestListFragment tracker = new GuestListFragment();

    public interface Listener {
        void onDone();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GuestListBottomDialog newInstance(List<GuestInfo> list) {
            GuestListBottomDialog guestListBottomDialog = new GuestListBottomDialog();
            Bundle bundle = new Bundle();
            // The given list is copied through CollectionsKt.filterNotNull, and a null list becomes an empty
            // one, which then dismisses the dialog on open.
            List guests = list != null ? CollectionsKt.filterNotNull(list) : null;
            bundle.putParcelableArrayList("guest_info_list", new ArrayList<>((Collection) (guests == null ? CollectionsKt.emptyList() : guests)));
            guestListBottomDialog.setArguments(bundle);
            return guestListBottomDialog;
        }
    }

    /**
     * The order here is the listener's onDone, then the guest event on tracker, then dismiss.
     */
    public static final void onActionButtonClick(GuestListBottomDialog guestListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(guestListBottomDialog, "this$0");
        Listener listener = guestListBottomDialog.listener;
        if (listener != null) {
            listener.onDone();
        }
        guestListBottomDialog.tracker.postAddGuestEvent();
        guestListBottomDialog.dismiss();
    }

    /**
     * Closing uses dismissAllowingStateLoss, so it still works after the state has been saved, and
     * it sends no event.
     */
    public static final void onCloseButtonClick(GuestListBottomDialog guestListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(guestListBottomDialog, "this$0");
        guestListBottomDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is inflated without a parent, so the dialog attaches its root view itself.
        GuestListBottomSheetBinding inflated = GuestListBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = inflated;
        return inflated != null ? inflated.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        ArrayList parcelableArrayList = arguments != null ? arguments.getParcelableArrayList("guest_info_list") : null;
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        this.adapter = new GuestListAdapter(this.guestListener);
        // The adapter can close the dialog through this callback.
        this.adapter.setCallback(new GuestListAdapter.Callback() {
            @Override
            public void onDismiss() {
                GuestListBottomDialog.this.dismiss();
            }
        });
        GuestListBottomSheetBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this.adapter);
            // The list height is set to one third of the screen height; for example, a 1920-pixel
            // screen gives a 640-pixel list.
            recyclerView.getLayoutParams().height = AppUtils.getScreenHeight(recyclerView.getContext()) / 3;
            binding.titleView.setTypeface(ViewUtils.TITLE_TYPEFACE);
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    GuestListBottomDialog.onActionButtonClick(GuestListBottomDialog.this, v);
                }
            });
            binding.closeIcon.setImageDrawable(ResourceUtils.getDrawable(getContext(), IconCodes.getIcon(2055).iconId));
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    GuestListBottomDialog.onCloseButtonClick(GuestListBottomDialog.this, v);
                }
            });
        }
        GuestListAdapter guestListAdapter = this.adapter;
        if (guestListAdapter != null) {
            // The guests are passed to the adapter only after it is attached to the RecyclerView
            // and the buttons are wired.
            guestListAdapter.setGuests(parcelableArrayList);
        }
        this.tracker.postPageOpenEvent();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setGuestListener(GuestListAdapter.ItemClickListener itemClickListener) {
        this.guestListener = itemClickListener;
    }
}
