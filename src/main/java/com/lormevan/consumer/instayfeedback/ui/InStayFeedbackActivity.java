package com.lormevan.consumer.instayfeedback.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.instayfeedback.InStayFeedbackPresenterImpl;
import com.lormevan.consumer.instayfeedback.InStayFeedbackRepository;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.ConfirmationDialog;
import unnamed.InStayFeedbackView;
import unnamed.ResponseListener;

/** Instay feedback screen: the questionnaires of the booking it is about (booking_id: its number, or a booking link's code). */
public class InStayFeedbackActivity extends BaseActivity implements InStayFeedbackView {

    public InStayFeedbackPresenterImpl presenter;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentViewWithToolbar(container, false);
        setTitle(getString(R.string.instay_feedback_title, getIntent().getStringExtra("booking_id")));
        presenter = new InStayFeedbackPresenterImpl(new InStayFeedbackRepository(), this);
        presenter.getViewStateStream().observe(state -> showFragment(QuestionsListFragment.newInstance(), false, true));
        String bookingId = getIntent().getStringExtra("booking_id");
        if (TextUtils.isDigitsOnly(bookingId)) {
            presenter.fetchFeedback(Integer.parseInt(bookingId));
            return;
        }
        // A booking link's id is the booking's code: the questions are asked by the number of the booking it names.
        presenter.repository.startRequest(new ApiRequestBuilder<>(Booking.class).get().url(ApiEndpoints.getModificationBookingUrl(bookingId))
                .tag(presenter.repository.getRequestTag()).listener(new ResponseListener<Booking>() {
                    @Override
                    public void onResponse(Booking booking) {
                        presenter.fetchFeedback(booking.id);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        showError(error.message);
                    }
                }).build());
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onQuestionnairesEmpty() {
        sendBroadcast(new android.content.Intent("instay_feedback_submitted"));
    }

    @Override
    public void showFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        if (clearBackStack) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(container.getId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showProgress(String message) {
        showProgressDialog(message);
    }

    @Override
    public void setProgressCancelable(boolean cancelable) {
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showMessageDialog(String message, ConfirmationDialog.ConfirmationDialogListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setCancelable(false)
                .show();
    }

    @Override
    public String getScreenName() {
        return "Instay feedback";
    }
}
