/*
 * Turns payment option picks into a current selection on a payment screen, while it is started,
 * instead of paying straight away; outside that state most overrides defer to PaymentPresenterV2.
 * Options pass through resolveOption, which expands UPI entries, keeps Google Pay only after an
 * asynchronous eligibility check, and lets PaymentHelper accept or reject other generic options.
 * setCurrentOption then either revalidates the choice or fires a lazy "api" CTA, and
 * onWalletsLazyResponse uses the returned eligibility list to swap a disabled mode for the first
 * usable one. Shared state (currentOption, lastSelectedConfig, lazyCta, eligibilityStatus,
 * paymentModeList, googlePayEligible, started) ties these paths together, and proceedWithPayment
 * finally hands currentOption to the option listener.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Badge;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.FromPaymentMethod;
import com.lormevan.consumer.api.model.BinMappings;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.PreferredModeAdditionalData;
import com.lormevan.consumer.payament.v2.assistants.BookingOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.PaymentAssistant;
import com.lormevan.consumer.payament.v2.models.AddCardConfigData;
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.InvalidItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionEligibility;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.AdditionalData;
import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BaseActivityDialog;
import unnamed.BinMatcher;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventObserver;
import unnamed.EventsManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import unnamed.PaymentViewContract;
import unnamed.OptionResolver;
import kotlin.Pair;
import unnamed.SelectedOptionListener;
import unnamed.PaymentCalculator;
import unnamed.PaymentFlowShowData;
import unnamed.PaymentSourceData;
import unnamed.PaymentHelper;
import unnamed.PaymentOptionFactory;
import unnamed.ResourceUtils;
import unnamed.TaskManager;
import kotlin.Unit;
import unnamed.WalletHelper;
import unnamed.WalletHelperBase;
import unnamed.WalletHelperFactory;

/**
 * Extends the base payment presenter and also serves as the network callback passed to
 * fetchLazyPaymentData by fireLazyCta and applyApiCta.
 */
public final class AttachablePaymentPresenterV2 extends PaymentPresenterV2 implements IAttachablePaymentPresenter, PaymentInteractor.PaymentNetworkCallback {

    /**
     * Runs the validation task built in validateOptionAsync; the synthetic constructor fills it
     * with BackgroundExecutor.get() when none is given.
     */
    public final TaskManager taskManager;
    /**
     * Added for event key 1 in the constructor and removed in stop(), so single-click events stop
     * reaching this presenter after stop.
     */
    public final EventObserver<Integer> singleClickListener;
    /**
     * Maps a lower-cased payment mode to its eligibility type ("ENABLE" or "DISABLE" are the
     * values compared). onWalletsLazyResponse fills it and clears it before returning, so
     * setCurrentOption sees it non-empty only during that response.
     */
    public HashMap<String, String> eligibilityStatus = new HashMap<>();
    /**
     * Set to true by proceedWithPayment and back to false by showBundleDialog.
     */
    public boolean paymentInProgress;
    /**
     * The option the screen shows as chosen; validateOptionAsync replaces a null or non-payable
     * value with an InvalidItemConfig.
     */
    public PaymentOptionItemConfig currentOption;
    /**
     * The config last passed to pickPaymentOption; isSameCardBin reads its card number, and
     * selectWithGooglePay or a non-matching add-card selection clears it.
     */
    public PaymentOptionItemConfig lastSelectedConfig;
    /**
     * Set by setCta, onPaymentModeData and applyApiCta, sent by fireLazyCta, and dropped at the
     * end of onWalletsLazyResponse.
     */
    public CTA lazyCta;
    public EventsManager eventsManager;
    /**
     * Stored by applyPaymentModeData; the disabled-mode fallback walks it and
     * notifyPaymentConfigSelected compares against its first entry. Cleared after each wallets
     * response.
     */
    public List<? extends PaymentOptionItemConfig> paymentModeList;
    /**
     * Last data accepted by onPaymentModeData; notifyPaymentConfigSelected acts only when it is
     * set and preferred multi-mode.
     */
    public PaymentModeData paymentModeData;
    /**
     * Written when the validation task completes and used as the mode in result and error bundles.
     */
    public String selectedPaymentMode;
    /**
     * True between start() and onPaymentViewDetach(); stop() does not clear it.
     */
    public boolean started;
    /**
     * When true, pickPaymentOption passes the option straight to the view rather than selecting
     * it, and onPaymentModeData accepts data even after an option is chosen.
     */
    public boolean preferredMode;
    /**
     * Set only from the mode-data Google Pay eligibility callback; while false, resolveOption
     * drops every "googlepay" generic option.
     */
    public boolean googlePayEligible;
    /**
     * Creates the PaymentHelper through HelperFactory on first use and returns that same instance
     * afterwards.
     */
    public final Lazy<PaymentHelper> helperLazy = LazyKt.lazy(HelperFactory.INSTANCE);

    public AttachablePaymentPresenterV2(PaymentInteractor paymentInteractor, PaymentViewContract navigator, TaskManager taskManager) {
        super(paymentInteractor, navigator);
        Intrinsics.checkNotNullParameter(paymentInteractor, "interactor");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(taskManager, "taskManager");
        this.taskManager = taskManager;
        // Builds the option for the event's integer id from the page response and picks it only
        // when it exists and is single-click; null ids and ids with no option are ignored.
        this.singleClickListener = new EventObserver<Integer>() {
            @Override
            public void onEvent(Integer num) {
                if (num != null) {
                    AttachablePaymentPresenterV2 attachablePaymentPresenterV2 = AttachablePaymentPresenterV2.this;
                    int intValue = num.intValue();
                    PaymentPageResponse paymentPageResponse = attachablePaymentPresenterV2.pageResponse;
                    Intrinsics.checkNotNullExpressionValue(paymentPageResponse, "paymentPageResponse");
                    PaymentOptionItemConfig d = new PaymentOptionFactory<>(paymentPageResponse).createForId(intValue);
                    // orFalse turns a null (no option built) into false.
                    if (BooleanUtils.orFalse(d != null ? Boolean.valueOf(d.isSingleClick()) : null)) {
                        AttachablePaymentPresenterV2.pickFromEvent(attachablePaymentPresenterV2, d);
                    }
                }
            }
        };
        this.eventDispatcher.addObserver(1, this.singleClickListener);
    }

    /**
     * Synthetic default-argument constructor: when bit 4 of i is set the taskManager argument is
     * ignored, so i = 4 uses BackgroundExecutor.get() while i = 0 keeps the given manager.
     */
    public AttachablePaymentPresenterV2(PaymentInteractor paymentInteractor, PaymentViewContract navigator, TaskManager taskManager, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(paymentInteractor, navigator, (i & 4) != 0 ? BackgroundExecutor.get() : taskManager);
    }

    /**
     * Static bridge so the anonymous listener can call pickPaymentOption on the outer presenter.
     */
    public static final void pickFromEvent(AttachablePaymentPresenterV2 attachablePaymentPresenterV2, PaymentOptionItemConfig paymentOptionItemConfig) {
        attachablePaymentPresenterV2.pickPaymentOption(paymentOptionItemConfig);
    }

    public final void setEventsManager(EventsManager eventsManager) {
        Intrinsics.checkNotNullParameter(eventsManager, "eventsManager");
        this.eventsManager = eventsManager;
    }

    public final void setPreferredMode(boolean preferredMode) {
        this.preferredMode = preferredMode;
    }

    /**
     * The first call creates the helper; later calls return the same object, so results from
     * evaluate overwrite each other.
     */
    public final PaymentHelper getPaymentHelper() {
        return (PaymentHelper) this.helperLazy.getValue();
    }

    @Override
    public boolean isPaymentInProgress() {
        return this.paymentInProgress;
    }

    @Override
    public PaymentOptionItemConfig getCurrentOption() {
        return this.currentOption;
    }

    @Override
    public void start() {
        super.start();
        this.started = true;
    }

    @Override
    public void stop() {
        super.stop();
        this.eventDispatcher.removeObserver(1, this.singleClickListener);
    }

    @Override
    public void onPaymentViewDetach() {
        this.started = false;
    }

    @Override
    public void fetchPaymentModes() {
        if (this.started) {
            super.fetchPaymentModes();
        }
    }

    @Override
    public void onPaymentFlowShow(PaymentFlowShowData paymentFlowShowData) {
        Intrinsics.checkNotNullParameter(paymentFlowShowData, "paymentFlowShowData");
        this.stayDetails = paymentFlowShowData.getStayDetails();
    }

    @Override
    public void handleWalletOption(WalletsPaymentOptionItemConfig walletsPaymentOptionItemConfig) {
        WalletItemConfig data;
        Intrinsics.checkNotNullParameter(walletsPaymentOptionItemConfig, "walletItemConfig");
        if (this.started) {
            WalletsPaymentOptionItemConfig walletsPaymentOptionItemConfig2 = walletsPaymentOptionItemConfig;
            if (BooleanUtils.isTrue((walletsPaymentOptionItemConfig2 == null || (data = walletsPaymentOptionItemConfig2.getData()) == null) ? null : Boolean.valueOf(data.isVerified()))) {
                pickPaymentOption(walletsPaymentOptionItemConfig);
                return;
            }
        }
        super.handleWalletOption(walletsPaymentOptionItemConfig);
    }

    @Override
    public void onWalletsLazyResponse(PaymentWalletsLazyResponse response) {
        if (response == null) {
            return;
        }
        PaymentOptionItemConfig option = this.currentOption;
        if (!(option instanceof WalletsPaymentOptionItemConfig) && (!(option instanceof GenericPaymentOptionItemConfig)
                || !Intrinsics.areEqual(option.getPaymentMode(), "simpl"))) {
            return;
        }
        List<PaymentOptionEligibility> eligibilityOptionsData = response.getEligibilityOptionsData();
        if (eligibilityOptionsData != null) {
            // Both maps share keys: an entry {mode "Simpl", type "DISABLE"} is stored under
            // "simpl" in each.
            HashMap<String, PaymentOptionEligibility> eligibilityMap = buildEligibilityMap(eligibilityOptionsData);
            this.eligibilityStatus = buildEligibilityTypeMap(eligibilityOptionsData);
            PaymentOptionItemConfig current = this.currentOption;
            String selectedMode = null;
            // The current mode is lower-cased to match the map keys; a null mode gives a null key,
            // containsKey fails, and the current option is simply reselected.
            if (current != null && current.getPaymentMode() != null) {
                Locale locale = Locale.getDefault();
                selectedMode = current.getPaymentMode().toLowerCase(locale);
            }
            // Only a "DISABLE" type forces a replacement; any other type, or a mode absent from
            // the response, keeps the current option.
            if (eligibilityMap.containsKey(selectedMode) && Intrinsics.areEqual("DISABLE", this.eligibilityStatus.get(selectedMode))) {
                List<? extends PaymentOptionItemConfig> modeList = this.paymentModeList;
                // Index is -1 when the list is null or the current option is not in it, and the
                // locking badge is then skipped, but the fallback below still runs.
                int index = BooleanUtils.orDefault(modeList != null ? Integer.valueOf(CollectionsKt.indexOf(modeList, this.currentOption)) : null, -1);
                if (index >= 0) {
                    List<? extends PaymentOptionItemConfig> list = this.paymentModeList;
                    PaymentOptionItemConfig config = list != null ? list.get(index) : null;
                    AdditionalData additionalData = config != null ? config.getAdditionalData() : null;
                    if (additionalData instanceof AnalyticsEvent) {
                        // The option's additional data is read as PreferredModeAdditionalData to
                        // get the locking message; a parse that returns null skips the badge.
                        PreferredModeAdditionalData data = JsonUtils.fromJson((AnalyticsEvent) additionalData, PreferredModeAdditionalData.class);
                        if (data != null) {
                            String modeLockingErrorMessage = data.getModeLockingErrorMessage();
                            EventsManager manager = this.eventsManager;
                            if (modeLockingErrorMessage != null && manager != null) {
                                // Shows the locking message as a badge on the disabled mode
                                String background = AppUtils.colorToHex(ResourceUtils.getColor(R.color.crimson), R.color.crimson);
                                String textColor = AppUtils.colorToHex(ResourceUtils.getColor(R.color.white), R.color.white);
                                manager.sendEvent(39, new Badge(background, modeLockingErrorMessage, textColor));
                            }
                        }
                    }
                }
                // Falls back to the first resolvable mode that is not disabled
                PaymentOptionItemConfig fallback = null;
                List<? extends PaymentOptionItemConfig> options = this.paymentModeList;
                if (options != null) {
                    int size = options.size();
                    for (int i = 0; i < size; i++) {
                        // resolveOption can return null (no UPI app options, Google Pay not
                        // eligible, helper rejection) and, for plain generic options, also updates
                        // the order listener as a side effect.
                        PaymentOptionItemConfig resolved = resolveOption(options.get(i));
                        // A mode that is absent from the eligibility map counts as usable. The
                        // mode is lower-cased before the lookup, matching the map keys.
                        String resolvedMode = resolved != null && resolved.getPaymentMode() != null ? resolved.getPaymentMode().toLowerCase(Locale.getDefault()) : null;
                        // Example: list [simpl (DISABLE), card (absent from response)] gives card;
                        // a mode whose type is neither "ENABLE" nor absent is skipped.
                        if (resolved != null && (!eligibilityMap.containsKey(resolvedMode)
                                || Intrinsics.areEqual("ENABLE", this.eligibilityStatus.get(resolvedMode)))) {
                            fallback = resolved;
                            break;
                        }
                    }
                }
                if (fallback == null) {
                    // No usable mode: the selection is cleared so validateOptionAsync installs and
                    // shows an InvalidItemConfig.
                    this.currentOption = null;
                    validateOptionAsync();
                } else {
                    // eligibilityStatus is still filled here, so a wallet or simpl fallback goes
                    // through revalidateSelection in setCurrentOption rather than the lazy CTA
                    // path.
                    selectOption(fallback);
                }
            } else {
                // Reselecting the same option refreshes its display with the new eligibility data
                // still in place.
                selectOption(this.currentOption);
            }
            PaymentOptionItemConfig updated = this.currentOption;
            // Checks the option as it stands after the reselection or fallback above; the mode is
            // "simpl" here, which already matches its lower-cased key.
            if (updated instanceof GenericPaymentOptionItemConfig && Intrinsics.areEqual(updated.getPaymentMode(), "simpl")) {
                String mode = updated.getPaymentMode();
                if (eligibilityMap.containsKey(mode) && Intrinsics.areEqual("ENABLE", this.eligibilityStatus.get(mode))) {
                    PaymentOptionEligibility eligibility = eligibilityMap.get(mode);
                    String disabilityMessage = eligibility != null ? eligibility.getDisabilityMessage() : null;
                    EventsManager manager = this.eventsManager;
                    // No badge when the message is null or empty or no events manager has been
                    // set.
                    if (disabilityMessage != null && disabilityMessage.length() != 0 && manager != null) {
                        String background = AppUtils.colorToHex(ResourceUtils.getColor(R.color.subtitle_colour), R.color.subtitle_colour);
                        String textColor = AppUtils.colorToHex(ResourceUtils.getColor(R.color.white), R.color.white);
                        manager.sendEvent(39, new Badge(background, disabilityMessage, textColor));
                    }
                }
            }
        }
        // Only a WalletHelper result receives the wallet data; any other helper type leaves the
        // wallets unchanged.
        WalletHelperBase helper = new WalletHelperFactory(null, 6).create();
        if (helper instanceof WalletHelper) {
            WalletHelper walletHelper = (WalletHelper) helper;
            walletHelper.updateWallets(response.getWalletsData(), null, this.currentOption);
            if (walletHelper.hasChanges()) {
                // The option is redrawn only when the wallet update reports changes.
                this.paymentView.showSelectedOption(this.currentOption);
            }
        }
        // Reset so later setCurrentOption calls no longer see this response's eligibility, and the
        // next lazy response starts from a fresh mode list and CTA.
        this.eligibilityStatus.clear();
        this.paymentModeList = null;
        this.lazyCta = null;
    }

    /**
     * Keeps only entries with a non-empty mode and a non-empty eligibility type, keyed by the
     * lower-cased mode; with duplicate modes the later entry wins, and a null list gives an empty
     * map.
     */
    public final HashMap<String, PaymentOptionEligibility> buildEligibilityMap(List<PaymentOptionEligibility> list) {
        HashMap<String, PaymentOptionEligibility> hashMap = new HashMap<>();
        if (list != null) {
            for (PaymentOptionEligibility paymentOptionEligibility : list) {
                if (!(paymentOptionEligibility.getPaymentMode() == null || Intrinsics.areEqual(paymentOptionEligibility.getPaymentMode(), "")) && !(paymentOptionEligibility.getEligibilityType() == null || Intrinsics.areEqual(paymentOptionEligibility.getEligibilityType(), ""))) {
                    String paymentMode = paymentOptionEligibility.getPaymentMode();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = paymentMode.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    hashMap.put(lowerCase, paymentOptionEligibility);
                }
            }
        }
        return hashMap;
    }

    /**
     * Uses exactly the same filter and keys as buildEligibilityMap, so both maps hold the same
     * modes, but the value here is just the eligibility type string.
     */
    public final HashMap<String, String> buildEligibilityTypeMap(List<PaymentOptionEligibility> list) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (list != null) {
            for (PaymentOptionEligibility paymentOptionEligibility : list) {
                if (!(paymentOptionEligibility.getPaymentMode() == null || Intrinsics.areEqual(paymentOptionEligibility.getPaymentMode(), "")) && !(paymentOptionEligibility.getEligibilityType() == null || Intrinsics.areEqual(paymentOptionEligibility.getEligibilityType(), ""))) {
                    String paymentMode = paymentOptionEligibility.getPaymentMode();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = paymentMode.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    hashMap.put(lowerCase, paymentOptionEligibility.getEligibilityType());
                }
            }
        }
        return hashMap;
    }

    /**
     * A null input keeps the existing currentOption and reruns setCurrentOption on it. An add-card
     * option reverts to lastSelectedConfig when isSameCardBin matches and otherwise clears it;
     * every other option goes through selectWithGooglePay.
     */
    public final void selectOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        Unit unit;
        if (paymentOptionItemConfig != null) {
            this.currentOption = paymentOptionItemConfig;
            if (paymentOptionItemConfig instanceof AddCardItemConfig) {
                if (isSameCardBin((AddCardItemConfig) paymentOptionItemConfig)) {
                    this.currentOption = this.lastSelectedConfig;
                } else {
                    this.lastSelectedConfig = null;
                }
                setCurrentOption(this.currentOption);
            } else {
                selectWithGooglePay(paymentOptionItemConfig);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the input was null.
        if (unit == null) {
            setCurrentOption(this.currentOption);
        }
    }

    /**
     * False when lastSelectedConfig is not an add-card config or its card number is null or empty;
     * otherwise the number is tested against the new config's BIN mappings, which may be null when
     * the config has no data.
     */
    public final boolean isSameCardBin(AddCardItemConfig addCardItemConfig) {
        BinMappings binMappings;
        String cardNumber = this.lastSelectedConfig instanceof AddCardItemConfig ? ((AddCardItemConfig) this.lastSelectedConfig).getCardNumber() : null;
        AddCardConfigData configData = addCardItemConfig.getConfigData();
        if (configData != null) {
            binMappings = configData.getBinMappings();
        } else {
            binMappings = null;
        }
        return !(cardNumber == null || cardNumber.length() == 0) && new BinMatcher(binMappings).matches(cardNumber, true);
    }

    /**
     * Records the pick first, because selectOption's BIN check reads lastSelectedConfig. In
     * preferred mode the loader flag is on only for the synchronous onPaymentConfigSelected call
     * and a null option is ignored; the view is refreshed in every case.
     */
    public final void pickPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        this.lastSelectedConfig = paymentOptionItemConfig;
        if (this.preferredMode) {
            if (paymentOptionItemConfig != null) {
                paymentOptionItemConfig.setShowLoader(true);
                this.paymentView.onPaymentConfigSelected(paymentOptionItemConfig);
                paymentOptionItemConfig.setShowLoader(false);
            }
        } else {
            selectOption(paymentOptionItemConfig);
        }
        this.paymentView.refreshPaymentView();
    }

    /**
     * Google Pay eligibility callback for a direct selection: an eligible result installs a new
     * generic config built from the same data with the same additional data, while an ineligible
     * one clears the selection. The cast holds because selectWithGooglePay registers it only for
     * generic options.
     */
    public static final void onGooglePayEligibilityResult(PaymentOptionItemConfig paymentOptionItemConfig, AttachablePaymentPresenterV2 attachablePaymentPresenterV2, PaymentModeEligibility paymentModeEligibility) {
        Intrinsics.checkNotNullParameter(paymentOptionItemConfig, "$payMode");
        Intrinsics.checkNotNullParameter(attachablePaymentPresenterV2, "this$0");
        Intrinsics.checkNotNullParameter(paymentModeEligibility, "eligibility");
        if (paymentModeEligibility.eligible) {
            GenericPaymentOptionItemConfig genericPaymentOptionItemConfig = new GenericPaymentOptionItemConfig(((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getData());
            genericPaymentOptionItemConfig.setAdditionalData(paymentOptionItemConfig.getAdditionalData());
            attachablePaymentPresenterV2.setCurrentOption(genericPaymentOptionItemConfig);
        } else {
            attachablePaymentPresenterV2.setCurrentOption(null);
        }
    }

    /**
     * Clears lastSelectedConfig for every non-card choice. A UPI entry is replaced by its first
     * expanded option or null; a "googlepay" generic option with metadata is decided later in the
     * eligibility callback, leaving the raw option in currentOption until then; without metadata
     * the selection is cleared.
     */
    public final void selectWithGooglePay(PaymentOptionItemConfig paymentOptionItemConfig) {
        Unit unit;
        this.lastSelectedConfig = null;
        if (paymentOptionItemConfig instanceof UpiRazorPayOptionItemConfig) {
            List<PaymentOptionItemConfig> arrayList = new ArrayList<>();
            OptionResolver.addUpiOptions(new OptionResolver(this.viewContract), (UpiRazorPayOptionItemConfig) paymentOptionItemConfig, arrayList, null, 4, null);
            setCurrentOption((PaymentOptionItemConfig) CollectionsKt.getOrNull(arrayList, 0));
        } else if (paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig) {
            if (Intrinsics.areEqual(((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getPaymentMode(), "googlepay")) {
                GenericPaymentOptionData data = ((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getData();
                AnalyticsEvent metaData;
                if (data == null || (metaData = data.getMetaData()) == null) {
                    unit = null;
                } else {
                    this.viewContract.checkGooglePayEligibility(metaData, eligibility -> AttachablePaymentPresenterV2.onGooglePayEligibilityResult(paymentOptionItemConfig, this, eligibility));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    setCurrentOption(null);
                }
            } else {
                setCurrentOption(paymentOptionItemConfig);
            }
        } else {
            setCurrentOption(paymentOptionItemConfig);
        }
    }

    @Override
    public void openWalletRecharge(UserPaymentMethod userPaymentMethod) {
        Intrinsics.checkNotNullParameter(userPaymentMethod, "upm");
        if (this.started) {
            this.viewContract.hideLoader();
            PaymentPageResponse paymentPageResponse = this.pageResponse;
            Intrinsics.checkNotNullExpressionValue(paymentPageResponse, "paymentPageResponse");
            pickPaymentOption((WalletsPaymentOptionItemConfig) new PaymentOptionFactory<>(paymentPageResponse).createForUserPaymentMethod(userPaymentMethod));
            return;
        }
        super.openWalletRecharge(userPaymentMethod);
    }

    @Override
    public void onBalanceMethodSelected(IUserPaymentMethod iUserPaymentMethod) {
        this.viewContract.hideLoader();
        if (this.started && iUserPaymentMethod != null && this.pageResponse != null) {
            PaymentPageResponse paymentPageResponse = this.pageResponse;
            Intrinsics.checkNotNullExpressionValue(paymentPageResponse, "paymentPageResponse");
            WalletsPaymentOptionItemConfig walletsPaymentOptionItemConfig = (WalletsPaymentOptionItemConfig) new PaymentOptionFactory<>(paymentPageResponse).createForUserPaymentMethod(iUserPaymentMethod);
            WalletHelper.Companion companion = WalletHelper.Companion;
            if (companion.matchesPaymentMode(iUserPaymentMethod, walletsPaymentOptionItemConfig != null ? walletsPaymentOptionItemConfig.getPaymentMode() : null) && walletsPaymentOptionItemConfig != null) {
                WalletItemConfig data = walletsPaymentOptionItemConfig.getData();
                if (data != null) {
                    WalletHelper.Companion.applyUserPaymentMethod(companion, data, iUserPaymentMethod, null, null, 6, null);
                }
            }
            pickPaymentOption(walletsPaymentOptionItemConfig);
            return;
        }
        fireLazyCta();
        if (iUserPaymentMethod != null) {
            iUserPaymentMethod.isRechargeable = true;
        }
        super.onBalanceMethodSelected(iUserPaymentMethod);
    }

    @Override
    public void selectNetBank(String str, Bank bank, Boolean bool, SelectedOptionListener paymentCallback) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        if (this.started) {
            PaymentPageResponse paymentPageResponse = this.pageResponse;
            Intrinsics.checkNotNullExpressionValue(paymentPageResponse, "paymentPageResponse");
            NetBankingPaymentOptionItemConfig netBankingPaymentOptionItemConfig = (NetBankingPaymentOptionItemConfig) new PaymentOptionFactory<>(paymentPageResponse).createForType(2004);
            NetBankingItemConfig netBankingConfigData = netBankingPaymentOptionItemConfig != null ? netBankingPaymentOptionItemConfig.getNetBankingConfigData() : null;
            if (netBankingConfigData != null) {
                netBankingConfigData.setBankList(CollectionsKt.listOf(bank));
            }
            pickPaymentOption(netBankingPaymentOptionItemConfig);
            return;
        }
        super.selectNetBank(str, bank, bool, paymentCallback);
    }

    @Override
    public void onPaymentModeData(PaymentModeData paymentModeData) {
        CTA lazyDataCta;
        Intrinsics.checkNotNullParameter(paymentModeData, "data");
        if (BooleanUtils.isNull(this.currentOption) || this.preferredMode) {
            this.paymentModeData = paymentModeData;
            if (paymentModeData != null && (lazyDataCta = paymentModeData.getLazyDataCta()) != null) {
                this.lazyCta = lazyDataCta;
            }
            // Order matters: hasGooglePayWithMeta starts a check as a side effect, and the
            // short-circuit skips that check once eligibility is already true.
            if (this.googlePayEligible || !hasGooglePayWithMeta(paymentModeData)) {
                applyPaymentModeData(paymentModeData);
            }
            CTA changeModeCta = paymentModeData.getChangeModeCta();
            // The change-mode CTA is handled after the selection attempt, whether or not the data
            // was applied yet.
            if (changeModeCta != null) {
                handleChangeModeCta(changeModeCta);
            }
        }
    }

    @Override
    public void selectPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig, SelectedOptionListener paymentCallback) {
        Intrinsics.checkNotNullParameter(paymentOptionItemConfig, "paymentMethodConfig");
        if (this.started && paymentOptionItemConfig.isSingleClick()) {
            pickPaymentOption(paymentOptionItemConfig);
        } else {
            super.selectPaymentOption(paymentOptionItemConfig, paymentCallback);
        }
    }

    /**
     * Requests the lazy CTA's URL with this presenter as callback; a missing CTA, CTA data or
     * request does nothing.
     */
    public final void fireLazyCta() {
        CTAData ctaData;
        CTARequest request;
        CTA cta = this.lazyCta;
        if (cta != null && (ctaData = cta.getCtaData()) != null && (request = ctaData.getRequest()) != null) {
            this.paymentInteractor.fetchLazyPaymentData(request.getUrl(), this);
        }
    }

    /**
     * Returns the usable form of an option or null. UPI yields its first expanded option;
     * "googlepay" yields a fresh copy only when eligible; non-generic options pass unchanged;
     * other generic options are evaluated by PaymentHelper against the activity (null without a
     * view), the returned set goes to setOrderListener, and the boolean decides acceptance.
     */
    public final PaymentOptionItemConfig resolveOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        if (paymentOptionItemConfig instanceof UpiRazorPayOptionItemConfig) {
            List<PaymentOptionItemConfig> arrayList = new ArrayList<>();
            OptionResolver.addUpiOptions(new OptionResolver(this.viewContract), (UpiRazorPayOptionItemConfig) paymentOptionItemConfig, arrayList, null, 4, null);
            return (PaymentOptionItemConfig) CollectionsKt.getOrNull(arrayList, 0);
        } else if ((paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig) && Intrinsics.areEqual(((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getPaymentMode(), "googlepay")) {
            if (this.googlePayEligible) {
                GenericPaymentOptionItemConfig genericPaymentOptionItemConfig = new GenericPaymentOptionItemConfig(((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getData());
                genericPaymentOptionItemConfig.setAdditionalData(paymentOptionItemConfig.getAdditionalData());
                return genericPaymentOptionItemConfig;
            }
            return null;
        } else if (!(paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig)) {
            return paymentOptionItemConfig;
        } else {
            PaymentHelper paymentHelper = getPaymentHelper();
            BaseActivityDialog baseActivityDialog = this.viewContract;
            paymentHelper.evaluate(paymentOptionItemConfig, baseActivityDialog != null ? baseActivityDialog.getActivity() : null);
            Pair<Boolean, Set<String>> result = getPaymentHelper().getResult();
            setOrderListener(result.getSecond());
            return result.getFirst().booleanValue() ? paymentOptionItemConfig : null;
        }
    }

    /**
     * Tries options in list order and returns the first that resolves; a null list, an empty list
     * or no resolvable option gives null. Each generic option tried may reset the order listener.
     */
    public final PaymentOptionItemConfig firstResolvedOption(List<? extends PaymentOptionItemConfig> list) {
        if (list != null) {
            for (PaymentOptionItemConfig paymentOptionItemConfig : list) {
                PaymentOptionItemConfig resolveOption = resolveOption(paymentOptionItemConfig);
                if (resolveOption != null) {
                    return resolveOption;
                }
            }
            return null;
        }
        return null;
    }

    // Returns true when a Google Pay option with metadata was found and its eligibility check started
    public final boolean hasGooglePayWithMeta(PaymentModeData paymentModeData) {
        List<PaymentOptionItemConfig> paymentModeList = paymentModeData.getPaymentModeList();
        if (paymentModeList != null) {
            PaymentOptionItemConfig googlePayOption = null;
            // Only the first "googlepay" generic option in the list is considered.
            for (PaymentOptionItemConfig paymentOptionItemConfig : paymentModeList) {
                if ((paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig) && Intrinsics.areEqual(paymentOptionItemConfig.getPaymentMode(), "googlepay")) {
                    googlePayOption = paymentOptionItemConfig;
                    break;
                }
            }
            if (googlePayOption != null) {
                GenericPaymentOptionData data = ((GenericPaymentOptionItemConfig) googlePayOption).getData();
                AnalyticsEvent metaData = data != null ? data.getMetaData() : null;
                if (metaData != null) {
                    // The callback records eligibility and applies the whole mode data, so the
                    // caller must not apply it again.
                    this.viewContract.checkGooglePayEligibility(metaData, eligibility -> AttachablePaymentPresenterV2.onModeDataGooglePayEligibility(this, paymentModeData, eligibility));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the eligibility before applying, so resolveOption sees the new value for every
     * "googlepay" option in the list.
     */
    public static final void onModeDataGooglePayEligibility(AttachablePaymentPresenterV2 attachablePaymentPresenterV2, PaymentModeData paymentModeData, PaymentModeEligibility paymentModeEligibility) {
        Intrinsics.checkNotNullParameter(attachablePaymentPresenterV2, "this$0");
        Intrinsics.checkNotNullParameter(paymentModeData, "$paymentModeData");
        Intrinsics.checkNotNullParameter(paymentModeEligibility, "eligibility");
        attachablePaymentPresenterV2.googlePayEligible = paymentModeEligibility.eligible;
        attachablePaymentPresenterV2.applyPaymentModeData(paymentModeData);
    }

    /**
     * Falls back to resolving the data's single payment mode when no listed option resolves. The
     * list is stored before selecting, so setCurrentOption and notifyPaymentConfigSelected see it;
     * a null result keeps the current option via selectOption.
     */
    public final void applyPaymentModeData(PaymentModeData paymentModeData) {
        PaymentOptionItemConfig firstResolvedOption = firstResolvedOption(paymentModeData.getPaymentModeList());
        if (firstResolvedOption == null) {
            firstResolvedOption = resolveOption(paymentModeData.getPaymentMode());
        }
        this.paymentModeList = paymentModeData.getPaymentModeList();
        selectOption(firstResolvedOption);
    }

    /**
     * True only for a preferred response with at least two listed modes while preferredMode is
     * set; a one-entry list gives false.
     */
    public final boolean isPreferredMultiMode(PaymentModeData paymentModeData) {
        if (BooleanUtils.isTrue(paymentModeData.isPreferredResponse()) && paymentModeData.getPaymentModeList() != null) {
            List<PaymentOptionItemConfig> paymentModeList = paymentModeData.getPaymentModeList();
            return BooleanUtils.orZero(paymentModeList != null ? Integer.valueOf(paymentModeList.size()) : null) >= 2 && this.preferredMode;
        }
        return false;
    }

    /**
     * Wallet and "simpl" options revalidate when this response's eligibility map is non-empty and
     * does not mark the mode "DISABLE". With an empty map and a lazy CTA held, the CTA goes to
     * applyApiCta and nothing is validated or notified here; with no CTA they revalidate. Every
     * other option is validated, and the view notified when non-null.
     */
    public final void setCurrentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        this.currentOption = paymentOptionItemConfig;
        if (paymentOptionItemConfig != null && ((paymentOptionItemConfig instanceof WalletsPaymentOptionItemConfig) || ((paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig) && Intrinsics.areEqual(((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getPaymentMode(), "simpl")))) {
            if ((!this.eligibilityStatus.isEmpty()) && (!this.eligibilityStatus.containsKey(paymentOptionItemConfig.getPaymentMode()) || !Intrinsics.areEqual("DISABLE", this.eligibilityStatus.get(paymentOptionItemConfig.getPaymentMode())))) {
                revalidateSelection();
                return;
            }
            Unit unit = null;
            CTA cta = this.lazyCta;
            if (cta != null) {
                applyApiCta(cta, paymentOptionItemConfig);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                revalidateSelection();
                return;
            }
            return;
        }
        validateOptionAsync();
        if (paymentOptionItemConfig != null) {
            notifyPaymentConfigSelected(this.currentOption);
        }
    }

    /**
     * Only an "api" CTA carrying a request is stored and fetched; any other CTA is ignored and
     * lazyCta keeps its old value.
     */
    public final void applyApiCta(CTA cta, PaymentOptionItemConfig paymentOptionItemConfig) {
        CTAData ctaData;
        CTARequest request;
        if (Intrinsics.areEqual(cta.getType(), "api") && (ctaData = cta.getCtaData()) != null && (request = ctaData.getRequest()) != null) {
            this.lazyCta = cta;
            this.paymentInteractor.fetchLazyPaymentData(request.getUrl(), this);
        }
    }

    /**
     * The notification uses currentOption after validation, which may by then be an
     * InvalidItemConfig.
     */
    public final void revalidateSelection() {
        validateOptionAsync();
        notifyPaymentConfigSelected(this.currentOption);
    }

    public final void validateOptionAsync() {
        PaymentOptionItemConfig paymentOptionItemConfig = this.currentOption;
        // A null or non-payable option becomes an InvalidItemConfig so the view always receives an
        // option to show.
        if (paymentOptionItemConfig == null || !paymentOptionItemConfig.isPayEnabled()) {
            this.currentOption = new InvalidItemConfig(null);
        }
        // Both steps read currentOption when they run, so a selection made before the task
        // executes is what gets shown and stored.
        this.taskManager.newTask()
                .onExecute(() -> AttachablePaymentPresenterV2.showCurrentOption(this))
                .onComplete(() -> AttachablePaymentPresenterV2.storeSelectedPaymentMode(this))
                .execute();
    }

    /**
     * Task body: shows whatever option is current when it runs.
     */
    public static final void showCurrentOption(AttachablePaymentPresenterV2 attachablePaymentPresenterV2) {
        Intrinsics.checkNotNullParameter(attachablePaymentPresenterV2, "this$0");
        attachablePaymentPresenterV2.paymentView.showSelectedOption(attachablePaymentPresenterV2.currentOption);
    }

    /**
     * Completion step: keeps the previous mode when the option is null.
     */
    public static final void storeSelectedPaymentMode(AttachablePaymentPresenterV2 attachablePaymentPresenterV2) {
        Intrinsics.checkNotNullParameter(attachablePaymentPresenterV2, "this$0");
        PaymentOptionItemConfig paymentOptionItemConfig = attachablePaymentPresenterV2.currentOption;
        if (paymentOptionItemConfig != null) {
            attachablePaymentPresenterV2.selectedPaymentMode = paymentOptionItemConfig.getPaymentMode();
        }
    }

    /**
     * Acts only in preferred multi-mode, and then notifies the view, with the loader off, for any
     * non-null option other than the first entry of paymentModeList.
     */
    public final void notifyPaymentConfigSelected(PaymentOptionItemConfig paymentOptionItemConfig) {
        PaymentModeData paymentModeData = this.paymentModeData;
        if (paymentModeData != null && isPreferredMultiMode(paymentModeData)) {
            List<? extends PaymentOptionItemConfig> list = this.paymentModeList;
            if (!Intrinsics.areEqual(paymentOptionItemConfig, list != null ? (PaymentOptionItemConfig) list.get(0) : null) && paymentOptionItemConfig != null) {
                paymentOptionItemConfig.setShowLoader(false);
                this.paymentView.onPaymentConfigSelected(paymentOptionItemConfig);
            }
        }
    }

    @Override
    public String getSelectedPaymentMode() {
        return this.selectedPaymentMode;
    }

    @Override
    public void startAddCardPayment(String str, AnalyticsEvent analyticsEvent, PayLaterPaymentInfo payLaterPaymentInfo, SelectedOptionListener paymentCallback, AnalyticsEvent analyticsEvent2) {
        Intrinsics.checkNotNullParameter(str, "paymentCode");
        Intrinsics.checkNotNullParameter(analyticsEvent, "paymentInfo");
        if (this.started) {
            PaymentPageResponse paymentPageResponse = this.pageResponse;
            Intrinsics.checkNotNullExpressionValue(paymentPageResponse, "paymentPageResponse");
            AddCardItemConfig addCardItemConfig = (AddCardItemConfig) new PaymentOptionFactory<>(paymentPageResponse).createForType(2003);
            AddCardConfigData configData = addCardItemConfig != null ? addCardItemConfig.getConfigData() : null;
            if (configData != null) {
                configData.setCardType(str);
                configData.setCardInfo(analyticsEvent);
                configData.setPayLaterInfo(payLaterPaymentInfo);
            }
            pickPaymentOption(addCardItemConfig);
            return;
        }
        super.startAddCardPayment(str, analyticsEvent, payLaterPaymentInfo, paymentCallback, analyticsEvent2);
    }

    @Override
    public String getPayButtonTitle() {
        if (this.started) {
            String t = ResourceUtils.getString(R.string.select);
            Intrinsics.checkNotNull(t);
            return t;
        }
        String payButtonText = super.getPayButtonTitle();
        Intrinsics.checkNotNull(payButtonText);
        return payButtonText;
    }

    @Override
    public void showBundleDialog(boolean z, Bundle bundle) {
        super.showBundleDialog(z, bundle);
        this.paymentInProgress = false;
    }

    @Override
    public boolean isCouponEnabled() {
        return false;
    }

    @Override
    public void proceedWithPayment(double d, final String str, final String str2) {
        this.paymentInProgress = true;
        final PaymentOptionItemConfig paymentOptionItemConfig = this.currentOption;
        if (paymentOptionItemConfig != null) {
            updateWalletAmount(d);
            applyCouponCode(str);
            applyWalletCoupon(str2);
            getOptionListener().onPaymentOptionSelected(paymentOptionItemConfig, new SelectedOptionListener() {
                @Override
                public void onRetry() {
                    AttachablePaymentPresenterV2.this.getOptionListener().onPaymentOptionSelected(paymentOptionItemConfig, this);
                }
            });
        }
    }

    @Override
    public void setPaymentSource(PaymentSourceData paymentSourceData) {
        this.paymentSource = paymentSourceData.getSource();
    }

    /** The CTA that loads the lazily fetched payment data (fireLazyCta sends it). */
    @Override
    public void setCta(CTA cta) {
        this.lazyCta = cta;
    }

    @Override
    public String getPaymentDescription() {
        PaymentOptionItemConfig paymentOptionItemConfig = this.currentOption;
        return paymentOptionItemConfig != null ? paymentOptionItemConfig.getModeName() : null;
    }

    @Override
    public String currentPaymentId() {
        PaymentOptionItemConfig paymentOptionItemConfig = this.currentOption;
        return paymentOptionItemConfig != null ? paymentOptionItemConfig.getKey() : null;
    }

    /** The selected option shows the amount to pay under its label. */
    @Override
    public void updatePayableAmount(String amount, String label, String currencySymbol) {
        PaymentOptionItemConfig paymentOptionItemConfig = this.currentOption;
        if (paymentOptionItemConfig != null) {
            paymentOptionItemConfig.setPayableAmountTitle(ResourceUtils.getFormattedString(R.string.payable_amount_with_label, label, currencySymbol, amount));
            this.paymentView.showSelectedOption(paymentOptionItemConfig);
        }
    }

    /** The order's assistant builds its payment request for url through the callback. */
    @Override
    public void fetchPaymentRequest(String url, Function3<FromPaymentMethod, SourcePaymentGateway, Map<String, Object>, String> callback) {
        // A booking's order assistant hands its payment to the booking's assistant.
        PaymentAssistant assistant = this.orderAssistant instanceof BookingOrderAssistant
                ? ((BookingOrderAssistant) this.orderAssistant).bookingAssistant
                : this.orderAssistant instanceof PaymentAssistant ? (PaymentAssistant) this.orderAssistant : null;
        if (assistant != null) {
            // callback::invoke adapts the Kotlin function; with no matching assistant nothing is
            // sent and the callback is never called.
            assistant.initPayment(url, callback::invoke);
        }
    }

    @Override
    public void showPaymentResult(boolean success, String message, String currencySymbol) {
        showBundleDialog(success, new PaymentCalculator().buildResultBundle(this.orderAssistant.getOrder(), this.selectedPaymentMode, 0, message));
    }

    @Override
    public void showPaymentError(int resultCode, String error, String currencySymbol) {
        showBundleDialog(false, new PaymentCalculator().buildResultBundle(this.orderAssistant.getOrder(), this.selectedPaymentMode, resultCode, error));
    }
}
