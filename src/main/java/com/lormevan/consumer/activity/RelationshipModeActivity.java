/*
 * Shows an introduction to relationship mode with a switch to turn it on or off, a continue button
 * and a referral share button. onCreate reads its options from the intent and sets up the views.
 * Switch changes are sent to the server through RelationshipModeInteractor and, on success,
 * written to the session user held by SessionManager. Every network callback checks
 * isActivityClosed first, and onDestroy stops the interactor.
 */
package com.lormevan.consumer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RMShareInfo;
import com.lormevan.consumer.api.model.ReferralMessages;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.BaseUser;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.BackgroundExecutor;
import unnamed.ContactHelper;
import unnamed.RelationshipModeInteractor;
import unnamed.ResponseListener;
import unnamed.ServerErrorHandler;
import unnamed.SessionManager;

public class RelationshipModeActivity extends BaseActivity implements View.OnClickListener {
    public OyoSwitch relationshipSwitch;
    public OyoTextView continueButton;
    public View shareButton;
    public ReferralMessages referralMessages;
    public boolean hideToggle;
    public ViewGroup switchContainer;

    public RelationshipModeInteractor relationshipService;

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Relationship mode intro";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_relationship_mode_intro);

        relationshipService = new RelationshipModeInteractor();

        // hide_toggle hides the switch and the continue button. shareable defaults to true and
        // deal changes the title.
        hideToggle = getIntent().getBooleanExtra("hide_toggle", false);
        boolean shareText = getIntent().getBooleanExtra("shareable", true);
        boolean deal = getIntent().getBooleanExtra("deal", false);
        ReferralMessages shareInfo = getIntent().getParcelableExtra("share_info");

        relationshipSwitch = (OyoSwitch) findViewById(R.id.rel_switch);
        continueButton = (OyoTextView) findViewById(R.id.btn_continue);
        switchContainer = (ViewGroup) findViewById(R.id.switch_container);
        shareButton = findViewById(R.id.share);

        if (deal) {
            OyoTextView titleTextView = findViewById(R.id.title);
            titleTextView.setText(getString(R.string.looking_for_room_for_two));
        }
        if (shareText) {
            // Share info from the intent is used as is. Without it the info is fetched, and a
            // failed fetch leaves the share button in its layout state.
            if(shareInfo != null) {
                showReferralShare(shareInfo);
            } else {
                relationshipService.fetchShareInfo(new ResponseListener<RMShareInfo>() {
                    @Override
                    public void onErrorResponse(ServerErrorModel error) { }

                    @Override
                    public void onResponse(RMShareInfo response) {
                        if(isActivityClosed()) {
                            return;
                        }
                        if (response != null) {
                            showReferralShare(response.shareInfo);
                        }
                    }
                });
            }
        }
        shareButton.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        if (hideToggle) {
            switchContainer.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            if (SessionManager.getInstance().isRelationshipMode()) {
                continueButton.setVisibility(View.VISIBLE);
                // Called before the listener is attached, so showing the saved state does not send
                // an update.
                relationshipSwitch.setChecked(true);
            }
            relationshipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Ignores changes that match the session state. When a failed update sets the
                    // switch back, the listener fires again with the old value, which still
                    // matches the session, so no second request goes out.
                    if (SessionManager.getInstance().isRelationshipMode() == checked) {
                        return;
                    }
                    updateRelationshipMode(checked);
                }
            });

            continueButton.setOnClickListener(this);

            // The page-open event is only logged when the switch is shown.
            AnalyticsTracker.trackEvent("RM Popup", "Page Open");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        relationshipService.stop();
    }

    /**
     * Does nothing for a user id of 0, and the switch then stays where the user put it. Turning
     * the mode on also sends marital_status Single, unless the status is already Single in any
     * case; a null status also counts as not Single. The status that results is kept to write to
     * the session once the update succeeds.
     */
    public void updateRelationshipMode(final boolean enabled) {
        final long userId = SessionManager.getInstance().getUserId();
        if (userId == 0) {
            return;
        }

        activity.showProgress("");
        OyoJSONObject oyoJSONObject = new OyoJSONObject();
        oyoJSONObject.put("is_relationship_mode_on", enabled);

        BaseUser userPojo = SessionManager.getInstance().getUser();
        final String savedMaritalStatus;
        if (enabled) {
            String maritalStatus = userPojo.maritalStatus;
            if (!"Single".equalsIgnoreCase(maritalStatus)) {
                oyoJSONObject.put("marital_status", "Single");
                savedMaritalStatus = "Single";
            } else {
                savedMaritalStatus = userPojo.maritalStatus;
            }
        } else {
            savedMaritalStatus = userPojo.maritalStatus;
        }

        relationshipService.updateUser(userId, oyoJSONObject, new ResponseListener<AnalyticsEvent>() {
            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if(isActivityClosed()) {
                    return;
                }
                activity.hideProgress();
                ServerErrorHandler.showError(error);
                // Sets the switch back to its old state. The check at the top of the listener
                // stops this from sending another request.
                relationshipSwitch.setChecked(!enabled);
                AnalyticsTracker.trackLabeledEvent("RM Popup", "switch_clicked", "RM Turned " + AnalyticsTracker.toOnOffLabel(enabled) + " Failure");
            }

            @Override
            public void onResponse(AnalyticsEvent response) {
                if(isActivityClosed()) {
                    return;
                }
                User user = SessionManager.getInstance().getUser();
                user.setRelationshipMode(enabled);
                user.maritalStatus = savedMaritalStatus;
                SessionManager.getInstance().updateUser(user, "relationship_mode");
                // The popup-shown preference is written on BackgroundExecutor and only when it is
                // not already set.
                if (!AppPreferences.isRelationshipPopupShown()) {
                    BackgroundExecutor.getInstance().execute(() -> markPopupShown());
                }
                // Shows the continue button after the mode is turned on and fades it out after the
                // mode is turned off.
                animateContinueButton(enabled);
                activity.hideProgress();

                AnalyticsTracker.trackLabeledEvent("RM Popup", "switch_clicked", "RM Turned " + AnalyticsTracker.toOnOffLabel(enabled) + " Success");
            }

            public void markPopupShown() {
                AppPreferences.setRelationshipPopupShown(true);
            }
        });
    }

    /**
     * A null message hides the share button. Otherwise the message is kept for the share click.
     */
    public void showReferralShare(ReferralMessages message) {
        if (message == null) {
            shareButton.setVisibility(View.GONE);
            return;
        }
        referralMessages = message;

        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
    }


    public void animateContinueButton(boolean show) {
        if (show) {
            // Setting alpha to 0 first makes a fully visible button fade in again, not jump.
            if (continueButton.getAlpha() == 1) {
                continueButton.setAlpha(0);
            }
            // The view's animator keeps its listener between animations. Clearing it stops a
            // listener left by an earlier fade-out from making the button invisible when this
            // fade-in ends.
            continueButton.animate().alpha(1).setListener(null);
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // INVISIBLE keeps the button's space in the layout.
                    continueButton.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_continue) {
            // Continue returns RESULT_OK. Close goes through onBackPressed, which does not set a
            // result.
            setResult(RESULT_OK);
            finish();
            AnalyticsTracker.trackEvent("RM Popup", "continue_book_clicked");
        } else if (id == R.id.close) {
            AnalyticsTracker.trackEvent("RM Popup", "Popup Closed");
            onBackPressed();
        } else if (id == R.id.share) {
            ContactHelper.shareReferral(this, referralMessages);
            AnalyticsTracker.trackEvent("RM Popup", "Share Click");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
