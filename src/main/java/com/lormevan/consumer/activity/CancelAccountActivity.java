/*
 * Screen that lets a signed-in user cancel their account. On creation it binds the layout, wires
 * the back and cancel buttons, then fetches a server widget whose heading, sub-heading and typed
 * content items fill the labels, the agreement checkbox and the cancel button. Pressing the cancel
 * button needs the checkbox ticked and then a yes in a confirm dialog; only then is a cancellation
 * request built from the session's user id and phone. On success the session is cleared and the
 * app restarted; on failure a toast is shown and the user stays here. Each network callback checks
 * isActivityDead before touching views.
 */
package com.lormevan.consumer.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.model.CancelAccountRequestModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ActivityCancelAccountBinding;
import unnamed.AppUtils;
import unnamed.BookingStore;
import unnamed.ConfirmDialog;
import unnamed.JsonList;
import unnamed.JsonMap;
import unnamed.JsonValue;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.SessionCleaner;
import unnamed.SessionManager;
import unnamed.CancelAccountApiClient;

public final class CancelAccountActivity extends BaseActivity {

    /**
     * Set once in onCreate from the data-binding inflation; every other method reads views through
     * it, so none of them may run before onCreate.
     */
    public ActivityCancelAccountBinding binding;

    @Override
    public String getScreenName() {
        return "cancel account";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content in one step; the cast below holds because
        // this layout's binding class is ActivityCancelAccountBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account);
        this.binding = (ActivityCancelAccountBinding) viewDataBinding;
        // init must follow the binding assignment, because it registers listeners on binding views
        // and starts the widget load.
        init();
    }

    /**
     * Clears the stored session before restarting, so the restarted app does not start with the
     * cancelled user's data; the restart receives the application-wide instance, not this
     * activity.
     */
    public final void clearSessionAndExit() {
        new SessionCleaner().clear();
        BookingStore.restartApp(AppController.getInstance());
    }

    public final void loadCancelWidget() {
        // The progress dialog stays up until a callback hides it; both callbacks return early,
        // without hiding it, if the activity is already dead.
        showProgressDialog(R.string.please_wait);
        new CancelAccountApiClient().fetchCancelAccountWidget(new ResponseListener<JsonMap>() {

            @Override
            public void onResponse(JsonMap response) {
                JsonValue headingValue;
                JsonValue subHeadingValue;
                // Bail out if the activity was destroyed while the request was in flight, so no
                // view of a dead screen is touched.
                if (isActivityDead()) {
                    return;
                }
                hideProgressDialog();
                // The button starts hidden and only a content item of type button makes it visible
                // again, so without such an item there is no way to start cancellation here.
                // INVISIBLE keeps its layout space.
                binding.cancelAccountButton.setVisibility(View.INVISIBLE);
                if (response.isObject()) {
                    try {
                        // Expected shape: {my6_cancel_account_widget_widget: {data: {heading,
                        // sub_heading, content: [{type, content}, ...]}}}. Any level may be
                        // missing; a missing heading or sub_heading sets that label's text to
                        // null, clearing it.
                        JsonMap widget = response.getObject("my6_cancel_account_widget_widget");
                        JsonMap widgetData = widget != null ? widget.getObject("data") : null;
                        binding.headingText.setText((widgetData == null || (headingValue = widgetData.getValue("heading")) == null) ? null : headingValue.asString());
                        binding.subHeadingText.setText((widgetData == null || (subHeadingValue = widgetData.getValue("sub_heading")) == null) ? null : subHeadingValue.asString());
                        JsonList jsonArray = widgetData != null ? widgetData.getArray("content") : null;
                        if (jsonArray != null) {
                            int size = jsonArray.size();
                            // Items are applied in order, so when two items share a type the later
                            // text wins; for example, two list items leave only the second text in
                            // listText.
                            for (int i = 0; i < size; i++) {
                                // An element that is not an object yields a null item, so its type
                                // is null and it is skipped.
                                JsonMap item = jsonArray.get(i).asObject();
                                JsonValue contentValue = item != null ? item.getValue("content") : null;
                                String content = contentValue != null ? contentValue.asString() : null;
                                JsonValue typeValue = item != null ? item.getValue("type") : null;
                                String type = typeValue != null ? typeValue.asString() : null;
                                if (type != null) {
                                    // String switch in hashed form: each case constant is matched
                                    // first, then equals confirms the exact word, so a different
                                    // string with the same hash just breaks out. Types other than
                                    // button, list and checkbox are ignored.
                                    switch (type.hashCode()) {
                                        case -1377687758:
                                            if (type.equals("button")) {
                                                OyoTextView oyoTextView = binding.cancelAccountButton;
                                                oyoTextView.setVisibility(View.VISIBLE);
                                                oyoTextView.setText(content);
                                                break;
                                            } else {
                                                break;
                                            }
                                        case 3322014:
                                            if (type.equals("list")) {
                                                binding.listText.setText(content);
                                                break;
                                            } else {
                                                break;
                                            }
                                        case 1536891843:
                                            if (type.equals("checkbox")) {
                                                binding.agreementCheckBox.setText(content);
                                                break;
                                            } else {
                                                break;
                                            }
                                    }
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any failure while reading the JSON, such as a value of the wrong kind,
                        // is logged and answered with a retry toast; labels set before the failure
                        // keep their text.
                        Logger.logException(throwable);
                        AppUtils.showToast(R.string.try_again, CancelAccountActivity.this);
                    }
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (isActivityDead()) {
                    return;
                }
                hideProgressDialog();
                // On a server error the button stays hidden, so cancellation cannot start without
                // widget content.
                binding.cancelAccountButton.setVisibility(View.INVISIBLE);
            }
        });

    }

    public final void init() {
        binding.backButton.setOnClickListener(v -> {
            this.onBackPressed();
        });
        // Tapping cancel does not call the server directly; it goes through the checkbox and
        // confirmation gates in showConfirmDialog.
        binding.cancelAccountButton.setOnClickListener(v -> {
            this.showConfirmDialog();
        });
        loadCancelWidget();
    }

    public final void showConfirmDialog() {
        // The agreement checkbox must be ticked before any confirmation is offered; otherwise a
        // long toast asks the user to read the agreement and nothing else happens.
        if (!binding.agreementCheckBox.isChecked()) {
            Toast.makeText(activityContext, getString(R.string.read_agreement), Toast.LENGTH_LONG).show();
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activityContext);
        dialog.setMessage(getString(R.string.cancel_account_popup));
        dialog.setButtons(R.string.yes, R.string.cancel, new ConfirmDialog.ClickListener() {
            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // If the activity died while the dialog was open, no request is sent.
                if (isActivityDead()) {
                    return;
                }
                cancelAccount();
            }
        });
        dialog.show();
    }

    public final void cancelAccount() {
        showProgressDialog(R.string.please_wait);
        // The user id is turned into a string with String.valueOf; the request takes the phone
        // first, then the id, with the third argument null.
        String userId = String.valueOf(SessionManager.getInstance().getUserId());
        String userPhone = SessionManager.getInstance().getUserPhone();
        CancelAccountRequestModel cancelAccountRequestModel = new CancelAccountRequestModel(userPhone, userId, null);
        final CancelAccountApiClient apiClient = new CancelAccountApiClient();
        apiClient.requestAccountCancellation(cancelAccountRequestModel, new ResponseListener<JsonMap>() {
            @Override
            public void onResponse(JsonMap response) {
                // A successful cancellation clears the session and restarts even when the screen
                // is gone, so local state is not left signed in after the server accepted it; only
                // the dialog hiding and the toast are skipped.
                if (isActivityDead()) {
                    clearSessionAndExit();
                    return;
                }
                hideProgressDialog();
                Toast.makeText(activityContext, getString(R.string.cancel_account_success), Toast.LENGTH_LONG).show();
                clearSessionAndExit();
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (isActivityDead()) {
                    return;
                }
                // On failure the session is untouched, and the user stays on this screen with the
                // cancel button still wired, so they can try again.
                hideProgressDialog();
                Toast.makeText(activityContext, getString(R.string.cancel_account_fail), Toast.LENGTH_LONG).show();
            }
        });
    }
}
