/*
 * Shows a bottom sheet that asks how a booking went and routes the answer to an ExpRatingCallback.
 * The fragment is built from either a parcelled RateBookingExpConfig or a plain list of negative
 * reasons. The listener must be set before the view is created, or the sheet dismisses itself at
 * once. onViewCreated fills the CTA row, and onCtaClicked splits the flow: a positive CTA records
 * the rating and asks for a store review, and any other CTA swaps the row for toggleable reason
 * chips. Chip clicks update selectedReasons, which the submit button filters and reports before
 * dismissing.
 */
package com.lormevan.consumer.bookingconfirmation.widget.rateExperience;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model.ModalRateBookingExperience;
import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model.RateBookingExpConfig;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.ui.view.Chip;
import com.lormevan.consumer.utils.app_store.BookingExpRatingDialog.ExpRatingCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.VersionConfigManager;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BaseCta;
import unnamed.BooleanUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import unnamed.CtaClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DesignRateBookingExperienceBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import unnamed.RateBookingExpUseCase;
import unnamed.RatingCallback;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class RateBookingExperience extends BaseBottomSheetDialogFragment implements CtaClickListener, RatingCallback {
    public static final Companion Companion = new Companion(null);
    public static final int SPACING_DP = 8;
    /**
     * Set in onCreateView. Any access before that, or after onCreateView bailed out for a missing
     * listener, throws the uninitialized-property exception.
     */
    public DesignRateBookingExperienceBinding binding;
    /**
     * Must be set through setListener before the view is created, because onCreateView dismisses
     * the sheet while it is still null. Every later callback is skipped while it is null.
     */
    public ExpRatingCallback listener;
    /**
     * Optional. When it is null at bindConfig time, the default two-CTA list is shown instead of
     * the mapped config CTAs.
     */
    public RateBookingExpUseCase ctaMapper;
    public final String screenName = "Booking Exp Rating Dialog";
    /**
     * Filled in onViewCreated from the config or from the string-list argument. If it is null or
     * empty, a negative answer dismisses the sheet with an empty reason list.
     */
    public List<String> negativeReasons;
    /**
     * Selection state keyed by reason text, so chips with equal text share one entry. An entry
     * appears only after its chip is first clicked.
     */
    public final HashMap<String, Boolean> selectedReasons = new HashMap<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the config under the key that onViewCreated reads first, so this path takes
         * precedence over the reason-list path.
         */
        public final RateBookingExperience newInstance(RateBookingExpConfig rateBookingExpConfig) {
            Intrinsics.checkNotNullParameter(rateBookingExpConfig, "config");
            RateBookingExperience rateBookingExperience = new RateBookingExperience();
            Bundle bundle = new Bundle();
            bundle.putParcelable("config", rateBookingExpConfig);
            rateBookingExperience.setArguments(bundle);
            return rateBookingExperience;
        }

        /**
         * A null or empty list leaves the fragment with no arguments at all. onViewCreated then
         * falls back to the default CTAs, and a negative answer ends the sheet at once with no
         * reasons.
         */
        public final RateBookingExperience newInstanceWithReasons(List<String> list) {
            RateBookingExperience rateBookingExperience = new RateBookingExperience();
            Collection collection = list;
            if (!(collection == null || collection.isEmpty())) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("rateBookingExp_unSatisfiedList", new ArrayList<>(collection));
                rateBookingExperience.setArguments(bundle);
            }
            return rateBookingExperience;
        }
    }

    /**
     * Flips the stored state for this reason and mirrors it on the chip, keeping the map and the
     * visible selection in step. Example: clicks on A, B, A leave A mapped to false and B to true.
     */
    public static final void onReasonClicked$lambda$2(RateBookingExperience rateBookingExperience, String str, Chip chip, View view) {
        Intrinsics.checkNotNullParameter(rateBookingExperience, "this$0");
        Intrinsics.checkNotNullParameter(str, "$it");
        Intrinsics.checkNotNullParameter(chip, "$reasonView");
        boolean z = !BooleanUtils.isTrue(rateBookingExperience.selectedReasons.get(str));
        rateBookingExperience.selectedReasons.put(str, Boolean.valueOf(z));
        chip.setSelected(z);
    }

    @Override
    public void onCtaClicked(BaseCta baseCta, int i) {
        Intrinsics.checkNotNullParameter(baseCta, "cta");
        if (((ModalRateBookingExperience) baseCta).isPositive()) {
            submitRating();
            return;
        }
        DesignRateBookingExperienceBinding designRateBookingExperienceBinding = this.binding;
        if (designRateBookingExperienceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designRateBookingExperienceBinding = null;
        }
        // Hides the rating choices so only the reasons view stays.
        designRateBookingExperienceBinding.ctaContainer.setVisibility(View.GONE);
        // Either reveals the reason chips or, when there are no reasons, ends the sheet right
        // away.
        showImproveReasons();
    }

    /**
     * Adds one unselected chip per non-null reason to reasonsContainer, each wired to toggle its
     * own entry in selectedReasons. Null entries are skipped without a chip.
     */
    public final void addReasonChips(List<String> list) {
        DesignRateBookingExperienceBinding designRateBookingExperienceBinding = this.binding;
        if (designRateBookingExperienceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        for (String str : list) {
            if (str != null) {
                Chip chip = new Chip(requireContext());
                chip.setSelected(false);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int j = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp);
                // Margins are 0 on the left and the 8dp dimension on top, right and bottom, so
                // there is a gap after each chip but none before the first.
                marginLayoutParams.setMargins(0, j, j, j);
                chip.setLayoutParams(marginLayoutParams);
                chip.setText(str);
                // The lambda captures this reason text and this chip, so each click toggles
                // exactly its own map entry and its own selected state.
                chip.setOnClickListener(view -> onReasonClicked$lambda$2(this, str, chip, view));
                DesignRateBookingExperienceBinding designRateBookingExperienceBinding2 = this.binding;
                if (designRateBookingExperienceBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    designRateBookingExperienceBinding2 = null;
                }
                designRateBookingExperienceBinding2.reasonsContainer.addView(chip);
            }
        }
    }

    /**
     * Fallback CTA list used when there is no config or no ctaMapper. The unsatisfied CTA comes
     * first and the satisfied one second. The two entries differ in text, id string and the fourth
     * constructor argument.
     */
    public final List<ModalRateBookingExperience> buildDefaultCtas() {
        String t = ResourceUtils.getString(R.string.rateBookingExpereice_satisfied);
        Intrinsics.checkNotNullExpressionValue(t, "getString(...)");
        ModalRateBookingExperience satisfiedCta = new ModalRateBookingExperience(t, "1189", false, true, 4, null);
        String t2 = ResourceUtils.getString(R.string.rateBookingExpereice_unsatisfied);
        Intrinsics.checkNotNullExpressionValue(t2, "getString(...)");
        return CollectionsKt.listOf(new ModalRateBookingExperience(t2, "1191", false, false, 12, null), satisfiedCta);
    }

    /**
     * When negative reasons are present, turns the sheet into a reasons form: it shows the submit
     * button and chip container, replaces the title, adds the chips and installs the submit
     * handler. Without reasons it dismisses and reports an empty list, so the listener still
     * learns the outcome.
     */
    public final void showImproveReasons() {
        Collection<String> reasons = this.negativeReasons;
        if (!(reasons == null || reasons.isEmpty())) {
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding = this.binding;
            if (designRateBookingExperienceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding = null;
            }
            designRateBookingExperienceBinding.submitButton.setVisibility(View.VISIBLE);
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding2 = this.binding;
            if (designRateBookingExperienceBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding2 = null;
            }
            designRateBookingExperienceBinding2.reasonsContainer.setVisibility(View.VISIBLE);
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding3 = this.binding;
            if (designRateBookingExperienceBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding3 = null;
            }
            designRateBookingExperienceBinding3.titleView.setText(getString(R.string.what_should_we_improve));
            List<String> list = this.negativeReasons;
            // The assertion holds because this branch is entered only for a non-empty list.
            Intrinsics.checkNotNull(list);
            addReasonChips(list);
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding4 = this.binding;
            if (designRateBookingExperienceBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Reports the selected reasons to the listener once the submit button is clicked
            final class SubmitReasonsClickListener extends Lambda implements Function1 {
                public SubmitReasonsClickListener() {
                    super(1);
                }

                /**
                 * Dismisses first, then reports only the reasons whose entry is currently true, so
                 * toggled-off and never-clicked reasons are left out. With A=false and B=true, the
                 * listener receives [B]. The order follows HashMap key iteration, not display or
                 * click order.
                 */
                public final void onSubmitClicked(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RateBookingExperience.this.dismissAllowingStateLoss();
                    ExpRatingCallback expRatingCallback = RateBookingExperience.this.listener;
                    if (expRatingCallback != null) {
                        Set<String> keys = RateBookingExperience.this.selectedReasons.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        Iterable iterable = (Iterable) CollectionsKt.toList(keys);
                        ArrayList<String> selected = new ArrayList<>();
                        for (Object item : iterable) {
                            String reason = (String) item;
                            if (BooleanUtils.isTrue(RateBookingExperience.this.selectedReasons.get(reason))) {
                                selected.add(reason);
                            }
                        }
                        expRatingCallback.onReasonsSubmitted(selected);
                    }
                }

                /**
                 * Adapts the one-argument function call to onSubmitClicked and returns Unit, as
                 * the function type requires.
                 */
                @Override
                public Object invoke(Object o) {
                    onSubmitClicked((View) o);
                    return Unit.INSTANCE;
                }
            }
            designRateBookingExperienceBinding4.submitButton.setOnClickListener(new SubmitReasonsClickListener());
            return;
        }
        // There are no reasons to ask for, so a negative answer closes the sheet immediately.
        dismissAllowingStateLoss();
        ExpRatingCallback expRatingCallback = this.listener;
        if (expRatingCallback != null) {
            expRatingCallback.onReasonsSubmitted(CollectionsKt.emptyList());
        }
    }

    /**
     * Persists the rated flag on a background thread and tells the listener without waiting for
     * that write. It then either starts the in-app review or, when the version config disables it,
     * goes straight to onFailure, which opens the store listing.
     */
    public final void submitRating() {
        BackgroundExecutor.getInstance().execute(() -> saveBookingExpRated());
        ExpRatingCallback expRatingCallback = this.listener;
        if (expRatingCallback != null) {
            expRatingCallback.onPositiveRating();
        }
        if (VersionConfigManager.getInstance().shouldShowInAppRating()) {
            // Passes this fragment as the RatingCallback that the review flow reports back to.
            AppUtils.requestInAppReview(getActivity(), this);
        } else {
            onFailure((Exception) null);
        }
    }

    /**
     * Static, so the background task needs no reference to the fragment. It only sets the stored
     * preference to true.
     */
    public static final void saveBookingExpRated() {
        AppPreferences.setBookingExpRated(true);
    }

    /**
     * Takes effect only if called before onViewCreated, because bindConfig reads it once there.
     */
    public final void setCtaMapper(RateBookingExpUseCase rateBookingExpUseCase) {
        this.ctaMapper = rateBookingExpUseCase;
    }

    public final void setListener(ExpRatingCallback expRatingCallback) {
        Intrinsics.checkNotNullParameter(expRatingCallback, "listener");
        this.listener = expRatingCallback;
    }

    /**
     * Sets the title and submit text from the config. It then fills ctaContainer with the mapped
     * config CTAs when a ctaMapper exists, and with the default pair otherwise. The unit variable
     * only records whether the mapper branch ran.
     */
    public final void bindConfig(RateBookingExpConfig rateBookingExpConfig) {
        DesignRateBookingExperienceBinding designRateBookingExperienceBinding = this.binding;
        Unit unit = null;
        if (designRateBookingExperienceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designRateBookingExperienceBinding = null;
        }
        designRateBookingExperienceBinding.titleView.setText(rateBookingExpConfig.getTitle());
        DesignRateBookingExperienceBinding designRateBookingExperienceBinding2 = this.binding;
        if (designRateBookingExperienceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designRateBookingExperienceBinding2 = null;
        }
        designRateBookingExperienceBinding2.submitButton.setText(rateBookingExpConfig.getSubmitButtonText());
        RateBookingExpUseCase rateBookingExpUseCase = this.ctaMapper;
        if (rateBookingExpUseCase != null) {
            List<BaseCta> ctas = rateBookingExpUseCase.mapCtas(rateBookingExpConfig.getCtas());
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding3 = this.binding;
            if (designRateBookingExperienceBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding3 = null;
            }
            designRateBookingExperienceBinding3.ctaContainer.setDataWithCallBack(ctas, this);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding4 = this.binding;
            if (designRateBookingExperienceBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding4 = null;
            }
            designRateBookingExperienceBinding4.ctaContainer.setDataWithCallBack(buildDefaultCtas(), this);
        }
    }

    @Override
    public boolean isDismissibleOnOutsideTap() {
        return true;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        if (this.listener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        ViewDataBinding h = DataBindingUtil.inflate(layoutInflater, R.layout.design_rate_booking_experience, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(h, "inflate(...)");
        DesignRateBookingExperienceBinding designRateBookingExperienceBinding = (DesignRateBookingExperienceBinding) h;
        this.binding = designRateBookingExperienceBinding;
        if (designRateBookingExperienceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            designRateBookingExperienceBinding = null;
        }
        return designRateBookingExperienceBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        ExpRatingCallback expRatingCallback = this.listener;
        if (expRatingCallback != null) {
            expRatingCallback.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        RateBookingExpConfig parcelable;
        Unit unit;
        if (arguments != null && (parcelable = (RateBookingExpConfig) arguments.getParcelable("config")) != null) {
            this.negativeReasons = parcelable.getNegativeReasonList();
            bindConfig(parcelable);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Bundle arguments2 = getArguments();
            this.negativeReasons = arguments2 != null ? arguments2.getStringArrayList("rateBookingExp_unSatisfiedList") : null;
            DesignRateBookingExperienceBinding designRateBookingExperienceBinding = this.binding;
            if (designRateBookingExperienceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                designRateBookingExperienceBinding = null;
            }
            designRateBookingExperienceBinding.ctaContainer.setDataWithCallBack(buildDefaultCtas(), this);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Logger.logException(exc);
        AppUtils.openAppStoreListing(getActivity());
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancelClicked() {
        ExpRatingCallback expRatingCallback = this.listener;
        if (expRatingCallback != null) {
            expRatingCallback.onCancelled();
        }
        dismissAllowingStateLoss();
    }
}
