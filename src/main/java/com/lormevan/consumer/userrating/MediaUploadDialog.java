/*
 * Shows a dialog that lets the user pick images from the gallery, see them in a list and then
 * upload them or skip, with the state kept in a UserFeedbackViewModel. Factory.newInstance stores
 * the UploadViewData under "upload_data"; onViewCreated reads it back, binds it and subscribes to
 * the ViewModel, or dismisses at once if it is absent. The submit button first opens the picker
 * and only on a later press asks the ViewModel to upload; picked URIs come back through
 * onActivityResult, the ViewModel publishes the image list, and the adapter shows it. The dialog
 * dismisses itself on skip or when an upload is requested.
 */
package com.lormevan.consumer.userrating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UploadViewData;
import com.lormevan.consumer.fragment.BaseDialogFragment;

import java.util.List;

import unnamed.BooleanUtils;
import kotlin.collections.CollectionsKt;
import unnamed.CountryInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.FragmentViewModelStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MediaUploadBinding;
import unnamed.MutableStateLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class MediaUploadDialog extends BaseDialogFragment implements UploadImageAdapter.Listener {
    public static final Factory Companion = new Factory(null);
    public final String screenName;
    /**
     * Resolved from the ViewModel store provided for this fragment and built by
     * MediaUploadViewModelFactory, with the fragment arguments as saved-state defaults.
     */
    public final Lazy viewModel;
    public final Lazy binding;
    /**
     * Shared with the binding layout; while it is not true the picker has not been opened yet, and
     * once it is true the next submit press uploads.
     */
    public final MutableStateLiveData<Boolean> loadingState;
    public final Lazy adapter;

    public MediaUploadDialog() {
        this.screenName = "Media Upload Dialog";
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserFeedbackViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentViewModelFactoryProvider(this));
        this.binding = LazyKt.lazy(new BindingProvider(this));
        this.loadingState = new MutableStateLiveData<>();
        this.adapter = LazyKt.lazy(new AdapterProvider(this));
    }

    /**
     * Dismisses before telling the ViewModel, using the state-loss variant so the dismissal can
     * still go through after the fragment's state has been saved.
     */
    public static final void onCancelClick(MediaUploadDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        dialog.getViewModel().onUploadSkipClick();
    }

    /**
     * Works in two steps: while loadingState is not true, a press opens the gallery through
     * setLoading(true) and sets loadingState to true; every press after that calls onUploadClick
     * instead.
     */
    public static final void onSubmitClick(MediaUploadDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (BooleanUtils.isTrue(dialog.loadingState.getValue())) {
            dialog.getViewModel().onUploadClick();
        } else {
            dialog.setLoading(true);
            dialog.loadingState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }


    @Override
    public int getTheme() {
        return R.style.Oyo_Dialog_Theme_No_Full;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches and the platform cancel do not close the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the lazily inflated binding; the inflater passed in goes unused,
        // because the binding inflates with the dialog's own layout inflater.
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments;
        UploadViewData uploadData;
        // A missing Bundle and a missing "upload_data" entry both lead to dismissal, so no binding
        // or observers are set up without data.
        if (null != (arguments = getArguments())) {
            uploadData = (UploadViewData) arguments.getParcelable("upload_data");
        } else {
            uploadData = null;
        }

        if (null != uploadData) {
            this.bindUploadData(uploadData);
            this.observeViewModel();
        } else {
            this.dismissAllowingStateLoss();
        }
    }

    public final void observeViewModel() {
        UserFeedbackViewModel vm = this.getViewModel();
        // Observed with the view lifecycle owner, so callbacks stop when the dialog's view is
        // destroyed and do not pile up when the view is recreated.
        vm.getUploadImages().observe(this.getViewLifecycleOwner(), new Observer<List<UploadImageItemData>>() {
            @Override
            public final void onChanged(List<UploadImageItemData> list) {
                UploadImageAdapter uploadAdapter = MediaUploadDialog.this.getAdapter();
                // A null list from the ViewModel throws here rather than clearing the adapter.
                Intrinsics.checkNotNull(list);
                uploadAdapter.submitList(CollectionsKt.toList((Iterable) list));
            }
        });
        vm.getUploadRequested().observe(this.getViewLifecycleOwner(), new Observer<Unit>() {
            @Override
            public final void onChanged(Unit unit) {
                MediaUploadDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    public final void bindUploadData(UploadViewData data) {
        MediaUploadBinding binding = this.getBinding();
        binding.setLoadingState(this.loadingState);
        // Without a lifecycle owner the binding would not react to changes in loadingState.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setUploadData(data);
        binding.cancelButton.setOnClickListener((l) -> {
            onCancelClick(this, l);
        });
        binding.submitButton.setOnClickListener((l) -> {
            onSubmitClick(this, l);
        });
        // The adapter was built with this dialog as its listener, so image removals come back
        // through onRemoveImage.
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
    }



    @Override
    public void onRemoveImage(UploadImageItemData index) {
        Intrinsics.checkNotNullParameter(index, "index");
        this.getViewModel().removeImageItem(index);
    }

    @Override
    public void setLoading(boolean loading) {
        // The keyboard is hidden, the gallery open is tracked, and the picker answers to request
        // 1043 in onActivityResult.
        CountryInfo.INSTANCE.hideKeyboard(this);
        this.getViewModel().onGalleryOpen(loading);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 1043);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1043 is handled here, and only with RESULT_OK; other codes go to
        // the superclass.
        if (requestCode == 1043) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the URIs returned by getResultUris are passed on; a cancelled pick, or any
                // other result code, changes nothing.
                List<Uri> uris = CountryInfo.getResultUris(data);
                UserFeedbackViewModel vm = this.getViewModel();
                vm.uploadFilesForFeedback(uris);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each getter below resolves its Lazy on the first call, so the binding is not inflated before
     * something asks for it.
     */
    public final UserFeedbackViewModel getViewModel() {
        return (UserFeedbackViewModel)this.viewModel.getValue();
    }

    public final UploadImageAdapter getAdapter() {
        return (UploadImageAdapter)this.adapter.getValue();
    }

    public final MediaUploadBinding getBinding() {
        return (MediaUploadBinding)this.binding.getValue();
    }


    static final class BindingProvider extends Lambda<MediaUploadBinding> implements Function0<MediaUploadBinding> {
        private final MediaUploadDialog dialog;

        BindingProvider(MediaUploadDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public final MediaUploadBinding invoke() {
            // Runs once, on the first getBinding call, using the dialog's own layout inflater.
            return MediaUploadBinding.inflate(this.dialog.getLayoutInflater());
        }
    }

    static final class AdapterProvider extends Lambda<UploadImageAdapter> implements Function0<UploadImageAdapter> {
        private final MediaUploadDialog dialog;

        AdapterProvider(MediaUploadDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public final UploadImageAdapter invoke() {
            return new UploadImageAdapter(this.dialog);
        }
    }

    public static final class Factory {
        /**
         * The key "upload_data" must match the one onViewCreated reads, and data must be non-null.
         */
        public final MediaUploadDialog newInstance(UploadViewData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            MediaUploadDialog dialog = new MediaUploadDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("upload_data", data);
            dialog.setArguments(bundle);
            return dialog;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
