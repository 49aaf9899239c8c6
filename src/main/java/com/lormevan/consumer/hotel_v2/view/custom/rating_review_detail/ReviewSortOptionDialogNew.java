/*
 * Bottom sheet that lists review sort options and reports the chosen one. newInstance puts the
 * options into the arguments Bundle and keeps the callback only as a field. onCreateView reads
 * both back and dismisses the dialog if either is missing. Otherwise it inflates the binding,
 * wires the close button and builds one item view per option. All item views share one lazily
 * created listener, which forwards the selection to the callback and then dismisses the dialog.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogReviewSortOptionBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.SortOptionListener;

public final class ReviewSortOptionDialogNew extends BaseBottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_OPTIONS = 8;

    /**
     * Created on first use, when the first item view is built. Every item view then gets this same
     * listener instance.
     */
    public final Lazy optionListener$delegate;
    public DialogReviewSortOptionBinding binding;
    public List<SortOption> sortOptions;
    /**
     * Not stored in the Bundle. An instance created without newInstance has this as null, and
     * onCreateView dismisses it.
     */
    public SortOptionListener resultCallback;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ReviewSortOptionDialogNew newInstance(List<SortOption> sortOptions, SortOptionListener resultCallback) {
            Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
            ReviewSortOptionDialogNew reviewSortOptionDialogNew = new ReviewSortOptionDialogNew();
            reviewSortOptionDialogNew.resultCallback = resultCallback;
            Bundle bundle = new Bundle();
            // The options are copied into an ArrayList because Bundle.putParcelableArrayList only
            // takes that type.
            bundle.putParcelableArrayList("data", new ArrayList(sortOptions));
            reviewSortOptionDialogNew.setArguments(bundle);
            return reviewSortOptionDialogNew;
        }

        public Companion() {
        }
    }

    public ReviewSortOptionDialogNew() {
        // Forwards the choice to the callback when one is set, then closes the sheet whether or
        // not a callback was set.
        this.optionListener$delegate = LazyKt.lazy(() -> new SortOptionListener() {
            @Override
            public void onSortOptionSelected(SortOption sortOption) {
                Intrinsics.checkNotNullParameter(sortOption, "sortOption");
                if (resultCallback != null) {
                    resultCallback.onSortOptionSelected(sortOption);
                }
                dismiss();
            }
        });
    }

    public final void addOptionViews() {
        Context context = getContext();
        // With no attached context no views can be built, so the method does nothing.
        if (context == null) {
            return;
        }
        List<SortOption> list = this.sortOptions;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortOptions");
            list = null;
        }
        // The last option is added without a divider
        int size = list.size() - 1;
        for (SortOption sortOption : this.sortOptions) {
            ReviewSortOptionItemViewNew reviewSortOptionItemViewNew = new ReviewSortOptionItemViewNew(context, null, 0);
            reviewSortOptionItemViewNew.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // size counts down once per option, so only the last option gets false. For example,
            // with 3 options the flags are true, true, false.
            reviewSortOptionItemViewNew.setData(sortOption, size != 0);
            reviewSortOptionItemViewNew.setListener(getOptionListener());
            DialogReviewSortOptionBinding dialogReviewSortOptionBinding = this.binding;
            // Item views are only added while the binding exists. If it is null, the views are
            // built and then dropped.
            if (dialogReviewSortOptionBinding != null) {
                ViewGroup viewGroup = dialogReviewSortOptionBinding.optionsContainer;
                if (viewGroup != null) {
                    viewGroup.addView(reviewSortOptionItemViewNew);
                }
            }
            size--;
        }
    }

    public final SortOptionListener getOptionListener() {
        return (SortOptionListener) this.optionListener$delegate.getValue();
    }

    public static final void onCloseClicked(ReviewSortOptionDialogNew this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public boolean isDraggable() {
        // The sheet cannot be dragged, so it closes only through the close button or a selection.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ArrayList<SortOption> parcelableArrayList = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            parcelableArrayList = arguments.getParcelableArrayList("data");
        }
        // Without the options list there is nothing to show, so the dialog dismisses itself and
        // returns no view. The state-loss variant is used because this can run during view
        // creation.
        if (parcelableArrayList == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Must be assigned before addOptionViews(), which reads this field.
        this.sortOptions = parcelableArrayList;
        if (resultCallback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // attachToRoot is false because the fragment attaches the returned root view itself.
        this.binding = DialogReviewSortOptionBinding.inflate(LayoutInflater.from(getContext()), container, false);
        DialogReviewSortOptionBinding dialogReviewSortOptionBinding = this.binding;
        View view;
        if (dialogReviewSortOptionBinding != null && (view = dialogReviewSortOptionBinding.closeButton) != null) {
            view.setOnClickListener(v -> onCloseClicked(this, v));
        }
        // Runs after the binding exists, so the options container is available to add item views
        // to.
        addOptionViews();
        DialogReviewSortOptionBinding dialogReviewSortOptionBinding2 = this.binding;
        if (dialogReviewSortOptionBinding2 != null) {
            return dialogReviewSortOptionBinding2.getRoot();
        }
        return null;
    }

    @Override
    public String getScreenName() {
        // Name reported by the base bottom-sheet class for this screen.
        return "Review Sort Dialog";
    }


}
