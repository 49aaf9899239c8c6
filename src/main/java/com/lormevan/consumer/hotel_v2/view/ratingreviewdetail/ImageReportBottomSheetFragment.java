/*
 * Bottom sheet for reporting a review image. onCreate reads the sheet content, the review, and the
 * image and review positions from the arguments, and derives the review and image ids.
 * onViewCreated fills the title, subtitle, button and reasons list, and onActivityCreated
 * subscribes to the view model's dismiss, loading and no-reason events. Reason choices and the
 * final submit go to a ReportViewModel scoped to the hosting activity. The others reason is
 * handled locally by showing a text input, and it reaches the view model only at submit time, if
 * that input is visible.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.hotel_v2.model.ReportReasonsModel;
import com.lormevan.consumer.hotel_v2.model.ReportSheetData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AppUtils;
import unnamed.ReasonsAdapter;
import unnamed.ReportBinding;
import unnamed.ReportViewModel;
import unnamed.ReasonListener;
import unnamed.ResourceUtils;
import kotlin.Unit;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;

public final class ImageReportBottomSheetFragment extends BaseBottomSheetDialogFragment {
    public ReportBinding binding;
    /**
     * Stays -1 when there is no review, no image at the position, or no image id.
     */
    public int imageId = -1;
    public String imageIdString;
    /**
     * Index of the reported image in reviewData's images; -1 when the fragment has no arguments.
     */
    public int imagePosition = -1;
    public int reviewDataPosition = -1;
    public ReasonsAdapter reasonsAdapter;
    public int reviewId = -1;
    public final String screenName = "Image Report Bottom Sheet";
    /**
     * Scoped to the activity rather than the fragment, so this is the same instance other code in
     * that activity gets from ViewModelProviders. The fragment must be attached, since the
     * activity is null-checked.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<ReportViewModel>() {
        @Override
        public final ReportViewModel invoke() {
            Function0<ReportViewModel> function0 = ImageReportBottomSheetFragment$ReportViewModelProvider.INSTANCE;
            if (function0 == null) {
                Fragment fragment = ImageReportBottomSheetFragment.this;
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                return (ReportViewModel) ViewModelProviders.of(activity).get(ReportViewModel.class);
            }
            Fragment fragment2 = ImageReportBottomSheetFragment.this;
            FragmentActivity activity2 = fragment2.getActivity();
            Intrinsics.checkNotNull(activity2);
            return (ReportViewModel) ViewModelProviders.of(activity2, new ViewModelFactory(function0)).get(ReportViewModel.class);
        }
    });
    public ReviewData reviewData;
    public ReportSheetData reportSheetData;
    /**
     * Adapter items: the sheet's reasons in order, with the others reason appended last when
     * present.
     */
    public List<ReportReasonsModel> reasons = new ArrayList();
    public final ReasonListener reasonListener = new ReasonListener() {
        @Override
        public void onReasonChanged(String str, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(str, "reason");
            // The "others" reason shows or hides the free-text input instead of selecting a reason.
            if (z2) {
                if (z) {
                    ImageReportBottomSheetFragment.access$getBinding$p(ImageReportBottomSheetFragment.this).otherReasonInput.setVisibility(View.VISIBLE);
                    return;
                }
                ImageReportBottomSheetFragment.access$getBinding$p(ImageReportBottomSheetFragment.this).otherReasonInput.setVisibility(View.GONE);
                AppUtils.hideKeyboard(ImageReportBottomSheetFragment.access$getBinding$p(ImageReportBottomSheetFragment.this).otherReasonInput);
                return;
            }
            // Ordinary reasons are selected or unselected in the view model by their text.
            ImageReportBottomSheetFragment.access$getViewModelOf(ImageReportBottomSheetFragment.this).updateReason(str, z);
        }
    };
    /**
     * Text of the others reason, set only when the sheet data provides one; submit uses it to
     * select that reason.
     */
    public String othersReason;

    public static final ReportBinding access$getBinding$p(ImageReportBottomSheetFragment imageReportBottomSheetFragment) {
        return imageReportBottomSheetFragment.binding;
    }

    public static final ReportViewModel access$getViewModelOf(ImageReportBottomSheetFragment imageReportBottomSheetFragment) {
        return imageReportBottomSheetFragment.getViewModel();
    }

    /**
     * Allows state loss, so a dismiss event that arrives after the host has saved its state does
     * not throw.
     */
    public final void dismissSheet() {
        dismissAllowingStateLoss();
    }

    public final ReportViewModel getViewModel() {
        return (ReportViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Observers are tied to the view lifecycle and stop with the view. This needs the view to
     * exist, which holds because it is called from onActivityCreated, after onViewCreated.
     */
    public final void observeViewModel() {
        getViewModel().getDismissEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ImageReportBottomSheetFragment.observeViewModel$lambda$5(ImageReportBottomSheetFragment.this, (Unit) obj);
            }
        });
        getViewModel().getLoadingEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ImageReportBottomSheetFragment.observeViewModel$lambda$6(ImageReportBottomSheetFragment.this, (Unit) obj);
            }
        });
        getViewModel().getNoReasonSelectedEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ImageReportBottomSheetFragment.observeViewModel$lambda$7(ImageReportBottomSheetFragment.this, (Unit) obj);
            }
        });
    }

    public static final void observeViewModel$lambda$5(ImageReportBottomSheetFragment imageReportBottomSheetFragment, Unit unit) {
        imageReportBottomSheetFragment.dismissSheet();
    }

    /**
     * Shows the loader and starts its animation when the view model reports work in progress.
     */
    public static final void observeViewModel$lambda$6(ImageReportBottomSheetFragment imageReportBottomSheetFragment, Unit unit) {
        ReportBinding reportBinding = imageReportBottomSheetFragment.binding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding = null;
        }
        reportBinding.loaderView.setVisibility(View.VISIBLE);
        reportBinding.loaderView.startLoading();
    }

    /**
     * Tells the user to pick a reason when the view model signals a submit with none selected.
     */
    public static final void observeViewModel$lambda$7(ImageReportBottomSheetFragment imageReportBottomSheetFragment, Unit unit) {
        AppUtils.showToast(ResourceUtils.getString(R.string.select_reason_to_report), true, imageReportBottomSheetFragment.getActivity());
    }

    /**
     * If the others input is open and an others reason exists, that reason is marked selected
     * first so the typed report counts as having a reason. Then the ids, review, positions and
     * typed text go to submitReport.
     */
    public static final void onSubmitClicked$lambda$4(ImageReportBottomSheetFragment imageReportBottomSheetFragment, View view) {
        Intrinsics.checkNotNullParameter(imageReportBottomSheetFragment, "this$0");
        ReportBinding reportBinding = imageReportBottomSheetFragment.binding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding = null;
        }
        if (reportBinding.otherReasonInput.getVisibility() == View.VISIBLE) {
            String othersReason = imageReportBottomSheetFragment.othersReason;
            if (othersReason != null) {
                imageReportBottomSheetFragment.getViewModel().updateReason(othersReason, true);
            }
        }
        ReportViewModel viewModel = imageReportBottomSheetFragment.getViewModel();
        int i = imageReportBottomSheetFragment.reviewId;
        int i2 = imageReportBottomSheetFragment.imageId;
        ReviewData reviewData = imageReportBottomSheetFragment.reviewData;
        int i3 = imageReportBottomSheetFragment.reviewDataPosition;
        int i4 = imageReportBottomSheetFragment.imagePosition;
        String str = imageReportBottomSheetFragment.imageIdString;
        ReportBinding reportBinding3 = imageReportBottomSheetFragment.binding;
        if (reportBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding3 = null;
        }
        // The input's text is sent even when the input is hidden; String.valueOf turns it into a
        // plain string.
        viewModel.submitReport(i, i2, reviewData, i3, i4, str, String.valueOf(reportBinding3.otherReasonInput.getText()));
    }

    public final void setupReasonsList() {
        ReportBinding reportBinding = this.binding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding = null;
        }
        RecyclerView recyclerView = reportBinding.reasonsList;
        // Vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.reasonsAdapter);
    }

    @Override
    public boolean shouldExpand() {
        return true;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        List<ReviewImageItem> images;
        ReviewImageItem reviewImageItem;
        ReportSheetData reportSheetData;
        Integer reviewId;
        List<ReviewImageItem> images2;
        ReviewImageItem reviewImageItem2;
        Integer imageIdValue;
        String id;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String str = null;
        // With no arguments every field keeps its -1 or null default. With arguments, a missing
        // int key reads as 0, the Bundle.getInt default.
        if (arguments != null) {
            reportSheetData = (ReportSheetData) arguments.getParcelable("report sheet data");
        } else {
            reportSheetData = null;
        }
        this.reportSheetData = reportSheetData;
        this.reviewData = arguments != null ? (ReviewData) arguments.getParcelable("review_data") : null;
        this.imagePosition = arguments != null ? arguments.getInt("image_position_in_review") : -1;
        this.reviewDataPosition = arguments != null ? arguments.getInt("review_data_positio") : -1;
        // -1 when there is no review or the review has no id.
        this.reviewId = (!(this.reviewData != null) || (reviewId = this.reviewData.getReviewId()) == null) ? -1 : reviewId.intValue();
        int i = -1;
        // The image position indexes reviewData's images, so it must be in range whenever images
        // are present. imageId and imageIdString both come from that same image, and fall back to
        // -1 and null.
        if ((this.reviewData != null) && (images2 = this.reviewData.getImages()) != null && (reviewImageItem2 = images2.get(this.imagePosition)) != null && (imageIdValue = reviewImageItem2.getImageId()) != null) {
            i = imageIdValue.intValue();
        }
        this.imageId = i;
        if ((this.reviewData != null) && (images = this.reviewData.getImages()) != null && (reviewImageItem = images.get(this.imagePosition)) != null && (id = reviewImageItem.getId()) != null) {
            str = id;
        }
        this.imageIdString = str;
        // Combined with the transparent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparent);
        // The activity-scoped view model is initialized here, before the view exists and before
        // observers attach in onActivityCreated.
        getViewModel().init();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the binding is kept for all later view access.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.image_report_bottom_sheet_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        ReportBinding reportBinding = (ReportBinding) inflated;
        this.binding = reportBinding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding = null;
        }
        View root = reportBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ReportBinding reportBinding = this.binding;
        if (reportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding = null;
        }
        // The others input starts hidden and appears only when the others reason is checked.
        reportBinding.otherReasonInput.setVisibility(View.GONE);
        // The adapter must exist before setupReasonsList so the RecyclerView receives it; its
        // items are set below once the reasons are built.
        this.reasonsAdapter = new ReasonsAdapter(this.reasonListener, null, 2, null);
        setupReasonsList();
        ReportBinding reportBinding2 = this.binding;
        if (reportBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportBinding2 = null;
        }
        ReportSheetData reportSheetData = this.reportSheetData;
        // Without sheet data the texts stay as inflated and the list stays empty, but the submit
        // listener is still attached.
        if (reportSheetData != null) {
            reportBinding2.titleText.setText(reportSheetData.getTitle());
            ReportBinding reportBinding3 = this.binding;
            if (reportBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reportBinding3 = null;
            }
            ViewUtils.applyStyle(reportBinding3.titleText);
            reportBinding2.subtitleText.setText(reportSheetData.getSubTitle());
            TextView textView = reportBinding2.reportButton;
            CTA reportCta = reportSheetData.getReportCta();
            textView.setText(reportCta != null ? reportCta.getTitle() : null);
            ReportBinding reportBinding4 = this.binding;
            if (reportBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reportBinding4 = null;
            }
            ViewUtils.applyStyle(reportBinding4.reportButton);
            List<String> reasons = reportSheetData.getReasons();
            if (reasons != null) {
                Iterator<String> it = reasons.iterator();
                while (it.hasNext()) {
                    // Example: reasons [A, B] with others text C give the items A, B, C. C is
                    // built with true where the plain reasons get false, and othersReason becomes
                    // C.
                    this.reasons.add(new ReportReasonsModel(it.next(), false, 2, null));
                }
            }
            String othersReasonString = reportSheetData.getOthersReasonString();
            if (othersReasonString != null) {
                this.reasons.add(new ReportReasonsModel(othersReasonString, true));
                this.othersReason = othersReasonString;
            }
            ReasonsAdapter reasonsAdapter = this.reasonsAdapter;
            if (reasonsAdapter != null) {
                reasonsAdapter.setItems(this.reasons);
            }
        }
        reportBinding2.reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ImageReportBottomSheetFragment.onSubmitClicked$lambda$4(ImageReportBottomSheetFragment.this, view2);
            }
        });
    }
}
