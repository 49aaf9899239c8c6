/*
 * Drives the SOS button and dialog for one request. start calls refresh, which hides the button
 * unless status is 1, reuses a loaded SosApiModel if it was loaded for the current requestId, and
 * otherwise asks the repository to fetch one. The repository reports back through onSosApiSuccess,
 * onApiError and onTicketResponse. A click opens a dialog built from the model's options; a picked
 * option may first go through a confirmation box, and then its '+'-joined steps call an api or
 * open a deeplink. Button visibility is published as SosState events through stateSubject.
 * setRequestIds has to run before start, or status stays 0 and refresh only hides the button.
 */
package com.lormevan.consumer.sos.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.sos.model.ConfirmationDialogModel;
import com.lormevan.consumer.sos.model.SosApiInfoModel;
import com.lormevan.consumer.sos.model.SosApiModel;
import com.lormevan.consumer.sos.model.SosDialogModel;
import com.lormevan.consumer.sos.model.SosOption;
import com.lormevan.consumer.sos.model.SosTicketApiResponse;
import com.lormevan.consumer.sos.model.ToastModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ConfirmationDialog;
import unnamed.EventLiveData;
import unnamed.EventObserver;
import unnamed.IconCodes;
import unnamed.SosApiRepository;
import unnamed.SosDialogParams;
import unnamed.SosOptionItem;
import unnamed.SosOptionMapper;
import unnamed.SosPresenter;
import unnamed.SosState;
import unnamed.SosView;
import unnamed.Subscription;

public class SosPresenterImpl extends BasePresenter
        implements SosPresenter, SosApiRepository.Listener {

    public final SosView view;
    public final SosApiRepository apiRepository;

    public SosApiModel apiModel;
    /**
     * status acts as a gate, and only the value 1 lets the button load. requestId is the current
     * request, and modelRequestId is the request that apiModel was loaded for.
     */
    public int status;
    public int requestId;
    public int modelRequestId;

    public final EventLiveData<SosState> stateSubject = new EventLiveData<>();
    /**
     * The last state set by refresh or showSosButton; hideSosButton publishes a hidden state
     * without updating this field.
     */
    public SosState sosState;

    public SosPresenterImpl(SosApiRepository repository, SosView view) {
        apiRepository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        refresh();
    }

    @Override
    public void stop() {
        super.stop();
        apiRepository.stop();
    }

    @Override
    public void setRequestIds(int status, int requestId) {
        this.status = status;
        this.requestId = requestId;
    }

    public final void refresh() {
        // Any status other than 1, including the default 0, publishes an invisible state and skips
        // loading.
        if (1 != status) {
            SosState state = new SosState();
            state.visible = false;
            sosState = state;
            stateSubject.setValue(sosState);
            return;
        }

        // reuse the loaded model when it belongs to the same request
        if (apiModel != null && requestId == modelRequestId) {
            showSosButton();
            return;
        }

        // The id is sent as a string, so 42 becomes "42". This presenter is passed as the listener
        // for the result.
        apiRepository.fetchSos(String.valueOf(requestId), this);
    }

    @Override
    public void onSosClicked() {
        // Options that the mapper turns into null are left out of the dialog, so dialog positions
        // count only mapped options; onOptionClicked relies on this.
        SosDialogModel dialogModel = apiModel.getDialogModel();
        if (dialogModel != null) {
            SosDialogParams dialogParams = new SosDialogParams();
            dialogParams.header = dialogModel.getHeader();
            dialogParams.icon = IconCodes.getIcon(dialogModel.getIcon());
            dialogParams.options = new ArrayList<>();
            for (SosOption option : dialogModel.getOptions()) {
                SosOptionItem item = SosOptionMapper.toOptionItem(option);
                if (item != null) {
                    dialogParams.options.add(item);
                }
            }
            view.showDialog(dialogParams, this);
        }
        // The loader is hidden and the click is tracked even when the model has no dialog.
        view.hideLoader();
        AnalyticsTracker.track(
                "Home Page",
                "SOS button clicked"
        );
    }

    @Override
    public void onApiError(int requestId, ServerErrorModel error, Map<String, Object> extras) {
        // Only errors for request id 101 are shown; errors for any other id are ignored.
        if (requestId == 101) {
            view.showError(error.message);
        }
    }

    @Override
    public void onSosApiSuccess(SosApiModel model) {
        // A null or invalid response leaves the previous apiModel and button state unchanged.
        // Storing the current requestId lets a later refresh for the same request skip the fetch.
        if (model != null && model.isSosValid()) {
            apiModel = model;
            modelRequestId = requestId;
            showSosButton();
        }
    }

    @Override
    public void onTicketResponse(SosTicketApiResponse response) {
        if (response != null) {
            ToastModel toast = response.getBottomToast();
            if (toast != null) {
                view.showToast(toast.getIcon(), toast.getText());
            }
        }
    }

    @Override
    public void onOptionClicked(int position) {
        SosDialogModel dialogModel = apiModel.getDialogModel();
        // position indexes the shown options, so only options that map to an item are counted,
        // as the dialog does.
        SosOption picked = null;
        // Example: with options A (unmapped), B and C, position 1 skips A, counts B as 0 and picks
        // C.
        int shown = 0;
        for (SosOption candidate : dialogModel.getOptions()) {
            if (SosOptionMapper.toOptionItem(candidate) != null && shown++ == position) {
                picked = candidate;
                break;
            }
        }
        final SosOption option = picked;
        final String title = option.getTitle();
        AnalyticsTracker.track(
                "Home Page",
                title + " clicked"
        );
        ConfirmationDialogModel confirmationBox = option.getConfirmationBoxModel();

        // With a confirmation box, the steps run only after the positive button. The negative
        // button is only tracked and does not dismiss the dialog here.
        if (confirmationBox != null) {
            final ConfirmationDialogModel model = confirmationBox;
            view.showConfirmation(
                    model,
                    new ConfirmationDialog.Listener() {
                        @Override
                        public void onPositiveClicked() {
                            String action = title
                                    + " "
                                    + model.getPositiveBtnText()
                                    + " clicked";
                            AnalyticsTracker.track(
                                    "Home Page",
                                    action
                            );
                            view.dismissDialog();
                            handleOptionAction(option);
                        }

                        @Override
                        public void onNegativeClicked() {
                            String action = title
                                    + " "
                                    + model.getNegativeBtnText()
                                    + " clicked";
                            AnalyticsTracker.track(
                                    "Home Page",
                                    action
                            );
                        }
                    }
            );
        } else {
            view.dismissDialog();
            handleOptionAction(option);
        }
    }

    @Override
    public void hideSosButton() {
        // Publishes a hidden state without storing it in sosState.
        SosState state = new SosState();
        state.visible = false;
        stateSubject.setValue(state);
    }

    @Override
    public Subscription observeState(EventObserver<SosState> observer) {
        return stateSubject.observe(observer);
    }

    public final void handleOptionAction(SosOption option) {
        String actionString = option.getAction();
        // an action may combine several steps joined by '+'
        String[] actions = actionString.split("\\+");

        if (SosOptionMapper.containsAction(actions, "api_call")) {
            SosApiInfoModel apiInfoModel = option.getApiInfo();

            if (apiInfoModel != null) {
                apiRepository.callApi(option.getApiInfo(), this);
            }
        }

        if (SosOptionMapper.containsAction(actions, "deeplink")) {
            view.openDeeplink(option.getDeeplinkUrl());
        }
    }

    public final void showSosButton() {
        // The button shows only when SosOptionMapper.isSosActive accepts the model; otherwise
        // nothing is published and the earlier state stays. Every successful display is tracked
        // again.
        if (SosOptionMapper.isSosActive(apiModel)) {
            SosState state = new SosState();
            state.visible = true;
            sosState = state;
            stateSubject.setValue(sosState);
            AnalyticsTracker.track(
                    "Home Page",
                    "SOS button displayed"
            );
        }
    }
}
