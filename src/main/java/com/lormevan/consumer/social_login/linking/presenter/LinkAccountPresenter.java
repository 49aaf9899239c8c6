/*
 * Drives the account-linking screen: it lists the matching existing accounts, reacts to the user's
 * pick, and either fetches on-boarding data for a new user or runs OTP or social linking,
 * depending on the link type. setInitModel must run before start, and start before any selection,
 * because start builds the logger that every later path uses. Linking goes through a navigator
 * dialog. The dialog's answer builds a verification request from the shared requestVm and sends it
 * through the lazily created interactor. verificationCallback and onBoardingCallback turn the
 * replies into loader, error and navigation calls.
 */
package com.lormevan.consumer.social_login.linking.presenter;

import android.os.Handler;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.models.LinkingRequestVm;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.models.UserDetails;
import com.lormevan.consumer.social_login.models.VerificationApiResponse;
import com.lormevan.consumer.social_login.models.VerificationRequestData;

import java.util.List;

import unnamed.AdvertisingIds;
import unnamed.AuthResponseMapper;
import unnamed.BooleanUtils;
import unnamed.DialogResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LinkAccountPresenterContract;
import unnamed.LinkAccountLogger;
import unnamed.LinkAccountNavigator;
import unnamed.LinkAccountView;
import unnamed.LinkingDialogCallback;
import unnamed.LinkingInteractor;
import unnamed.OnBoardingListener;
import unnamed.ResourceUtils;
import unnamed.StringExtensions;
import kotlin.Unit;
import unnamed.UserSelectionListener;
import unnamed.VerificationRequestFactory;

public final class LinkAccountPresenter extends BasePresenter implements LinkAccountPresenterContract {

    public LinkAccountNavigator navigator;
    public LinkAccountView screenView;
    public LinkAccountLogger logger;
    public LinkingRequestVm requestVm;
    public LinkingFragmentInitModel initModel;
    /**
     * Link type copied from initModel: 1 is OTP linking and 2 is social linking. Null blocks every
     * selection, and any other value only allows the new-user on-boarding path.
     */
    public Integer mode;
    /**
     * Passed to the logger in start; it stays null when start runs without an init model.
     */
    public String gaLabel;
    /**
     * Written by dialog results that carry a terms flag, and read by verificationCallback only in
     * social mode.
     */
    public boolean termsAccepted;
    /**
     * Holds the LinkingInteractor that InteractorFactory builds on the first getInteractor call.
     */
    public final Lazy interactorLazy;
    public final UserSelectionListener userDetailsListener;
    public final OnBoardingListener onBoardingCallback;
    public final LinkingInteractor.VerificationListener verificationCallback;

    public LinkAccountPresenter(LinkAccountView view, LinkAccountNavigator linkNavigator) {
        // One request object is kept for the presenter's whole life; populateRequest overwrites
        // its user, mode and token fields before each linking attempt.
        this.requestVm = new LinkingRequestVm(null, null, null, null, null,
                null, null, 127, null);
        interactorLazy = LazyKt.lazy(InteractorFactory.INSTANCE);
        userDetailsListener = new UserSelectionListener() {
            @Override
            public void onUserSelected(UserDetails userDetails) {
                // Without setInitModel, nothing happens here, not even the new-user path.
                if (mode == null) return;

                // A user flagged as new goes to on-boarding whatever the link type is.
                if (BooleanUtils.isTrue(userDetails != null ? Boolean.valueOf(userDetails.isNewUser()) : null)) {
                    requestOnBoarding();
                } else if (!(mode != null && mode == 2)) {
                    if ((mode != null && mode == 1)) {
                        // Kotlin default-argument call
                        LinkAccountLogger.logUserSelected(logger, null, 1, null);
                        dispatchOtpLinking(userDetails);
                    }
                } else {
                    LinkAccountLogger.logUserSelected(logger, null, 1, null);
                    dispatchSocialLinking(userDetails);
                }
            }

        };

        verificationCallback = new LinkingInteractor.VerificationListener() {
            @Override
            public void onSuccess(VerificationApiResponse response) {
                if (mode != null && mode == 2) {
                    logger.logVerificationResult(termsAccepted, true);
                }

                AdvertisingIds.update(response.getData());
                logger.logVerificationSuccess();
                navigator.hideLoader();
                // The view stays in its loading state through the delay; showResult clears it.
                getView().setLoading(true);

                // Finish linking after a two-second delay
                Handler handler = new Handler();
                LinkAccountPresenter presenter = LinkAccountPresenter.this;
                // The Handler is bound to the Looper of the thread that delivers onSuccess, so the
                // result runs there 2000 ms later.
                handler.postDelayed(() -> showResult(presenter, response), 2000L);
            }

            @Override
            public void onError(int code, String error) {
                if (mode != null && mode == 2) {
                    logger.logVerificationResult(termsAccepted, false);
                }

                logger.logVerificationFailure();
                logger.logErrorShown();
                navigator.hideLoader();

                // A null message still hides the loader but shows no error.
                if (error != null) {
                    navigator.showError(error);
                }
            }

            public final void showResult(LinkAccountPresenter presenter, VerificationApiResponse response) {
                presenter.getView().setLoading(false);
                presenter.logger.logResultShown();

                // The raw response is mapped to an auth response and handed to the navigator with
                // fixed analytics data.
                presenter.getNavigator().onLinkingComplete(AuthResponseMapper.INSTANCE.fromVerificationResponse(response),
                        presenter.createAnalyticsData());
            }
        };

        onBoardingCallback = new OnBoardingListener() {
            @Override
            public void onSuccess(OnBoardingData response) {
                navigator.hideLoader();

                // Local copy, so the null check and the use see the same model; without an init
                // model only the loader is hidden.
                final LinkingFragmentInitModel model = initModel;
                if (model != null) {
                    // Name fields are filled in the response before it is passed on, so the
                    // on-boarding screen opens with the known name.
                    applyOnBoarding(response);
                    navigator.openOnBoarding(response, model.getMode(), model.getPhoneVerificationToken(),
                            model.getEmailVerificationToken(), 2);
                }
            }

            @Override
            public void onError(int code, String error) {
                navigator.hideLoader();
                // The error string is passed on unchanged, even when it is null.
                navigator.onOnBoardingFailed(error);
            }

        };

        this.navigator = linkNavigator;
        this.screenView = view;
    }

    @Override
    public UserSelectionListener getUserSelectionListener() {
        return userDetailsListener;
    }

    @Override
    public void onCloseClicked() {
        navigator.close();
    }

    @Override
    public void setInitModel(LinkingFragmentInitModel linkingFragmentInitModel) {
        this.initModel = linkingFragmentInitModel;
        // A null model clears mode, which makes later selections do nothing.
        this.mode = linkingFragmentInitModel != null ? linkingFragmentInitModel.getLinkType() : null;
    }

    @Override
    public void start() {
        super.start();

        final LinkingFragmentInitModel model = initModel;
        if (model != null) {
            screenView.showExistingAccounts(model.getLinkingData().getUsers(), model.getLinkType());
            List<UserDetails> users = model.getLinkingData().getUsers();
            // A null user list counts as zero accounts.
            int size = BooleanUtils.orZero(users != null ? Integer.valueOf(users.size()) : null);
            // Example: link type 1 gives the label OTP and the phone as description. Type 2 gives
            // Social and a description of the mode, a dash and the email. Any other type gives Not
            // defined and no description.
            if (mode == null || mode != 1) {
                if (mode == null || mode != 2) {
                    gaLabel = "Not defined";
                } else {
                    gaLabel = "Social";
                    StringBuilder builder = new StringBuilder();
                    builder.append(model.getMode()).append("-").append(model.getEmail());
                    screenView.showAccountsDescription(builder.toString(), size);
                }
            } else {
                gaLabel = "OTP";
                screenView.showAccountsDescription(model.getPhone(), size);
            }
        }

        String screenName = screenView.getScreenName();
        // The logger is created only here, after gaLabel is chosen, so any path that logs must not
        // run before start.
        logger = new LinkAccountLogger(screenName, gaLabel);
        logger.logScreenOpened(null);
    }

    private void dispatchOtpLinking(UserDetails userDetails) {
        linkWithOtp(userDetails);
    }

    private void dispatchSocialLinking(UserDetails userDetails) {
        linkWithSocial(userDetails);
    }

    public final void linkWithOtp(final UserDetails userDetails) {
        // A null user is ignored and no dialog opens.
        if (userDetails == null) return;

        populateRequest(userDetails);
        navigator.startOtpLinking(2, userDetails.getLinkToken(), requestVm,
                createDialogCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean bool) {
                        if (BooleanUtils.isTrue(bool)) {
                            // A confirmed answer logs the auth mode and builds the OTP request
                            // from the filled requestVm; any other answer shows the generic error.
                            logger.logOtpLinkConfirmed(requestVm.getAuthMode());
                            VerificationRequestFactory requestBuilder = new VerificationRequestFactory(requestVm);
                            submitVerification(requestBuilder.createOtpRequest());
                        } else {
                            navigator.showError(ResourceUtils.getString(R.string.error_occurred));
                        }
                        return Unit.INSTANCE;
                    }
                }), screenView.getScreenName());
    }

    public final void linkWithSocial(final UserDetails userDetails) {
        if (userDetails == null) return;
        populateRequest(userDetails);

        String userId = userDetails.getUserId();
        // A null user id is sent as an empty string, while email and phone are passed as they are.
        navigator.startSocialLinking(3, requestVm, userId == null ? "" : userId,
                userDetails.getEmail(), userDetails.getPhone(), createDialogCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean bool) {
                        if (BooleanUtils.isTrue(bool)) {
                            logger.logSocialLinkConfirmed();
                            VerificationRequestFactory requestBuilder = new VerificationRequestFactory(requestVm);
                            submitVerification(requestBuilder.createSocialRequest());
                        } else {
                            navigator.showError(ResourceUtils.getString(R.string.error_occurred));
                        }
                        return Unit.INSTANCE;
                    }
                }), screenView.getScreenName());
    }

    public final void submitVerification(VerificationRequestData verificationRequestData) {
        // The loader shown here is hidden by both verificationCallback branches.
        navigator.showLoader();
        getInteractor().verifyAccount(verificationRequestData, verificationCallback);
    }

    public final void populateRequest(UserDetails userDetails) {
        // Fields not set here keep what earlier calls left. Without an init model, mode and both
        // tokens become null.
        requestVm.setUserId(userDetails.getUserId());
        requestVm.setMode(initModel != null ? initModel.getMode() : null);
        requestVm.setEmailVerificationToken(initModel != null ? initModel.getEmailVerificationToken() : null);
        requestVm.setPhoneVerificationToken(initModel != null ? initModel.getPhoneVerificationToken() : null);
    }

    public void requestOnBoarding() {
        // Needs start to have run first, since the logger is created there.
        logger.logOnBoardingRequested();
        navigator.showLoader();
        // Phone, email and mode come from initModel and are each null when it is absent; mode is
        // passed twice, as the third and fifth arguments.
        getInteractor().fetchOnBoardingData(initModel != null ? initModel.getPhone() : null,
                initModel != null ? initModel.getEmail() : null, initModel != null ? initModel.getMode() : null,
                onBoardingCallback, initModel != null ? initModel.getMode() : null);
    }

    private void applyOnBoarding(OnBoardingData onBoardingData) {
        fillNameFields(onBoardingData);
    }

    public final void fillNameFields(OnBoardingData onBoardingData) {
        // A null field list leaves the data untouched.
        if (onBoardingData.getFields() != null) {
            for (EditViewType viewType : onBoardingData.getFields()) {
                // Entries that are not a UserDetailFields are skipped, and later entries are
                // still filled.
                if (!(viewType instanceof UserDetailFields)) {
                    continue;
                } else {
                    UserDetailFields detailFields = (UserDetailFields) viewType;

                    // Only fields whose type matches name are filled, with initModel's name, or
                    // null without an init model.
                    if (StringExtensions.equals(detailFields.getType(), "name", true)) {
                        detailFields.setCurrentValue(initModel != null ? initModel.getName() : null);
                    }
                }
            }
        }
    }

    public final LinkingInteractor getInteractor() {
        // The first call builds the interactor; later calls return that same instance.
        return (LinkingInteractor) interactorLazy.getValue();
    }

    public final UserAnalyticsData createAnalyticsData() {
        // Only the screen name varies; the flags, the empty string and the zero are fixed.
        return new UserAnalyticsData(false, false, false, "", false, screenView.getScreenName(), 0L);
    }

    public final LinkingDialogCallback createDialogCallback(final Function1<? super Boolean, Unit> callback) {
        return new LinkingDialogCallback() {

            @Override
            public void onDialogResult(boolean status, boolean termsPresent, DialogResultCallback resultCallbackForDialog) {
                // The result is handled before termsPresent is stored in termsAccepted.
                onResult(status);
                termsAccepted = termsPresent;
            }

            @Override
            public void onResult(boolean status) {
                callback.invoke(status);
            }

            @Override
            public void onResultWithMessage(boolean status, boolean termsPresent, String msg) {
                // Only the status is forwarded; termsPresent and msg are dropped, and
                // termsAccepted keeps its previous value.
                onResult(status);
            }

        };
    }

    public final LinkAccountNavigator getNavigator() {
        return this.navigator;
    }

    public final LinkAccountView getView() {
        return screenView;
    }

}
