package com.lormevan.consumer.instayfeedback;

import static com.lormevan.consumer.standin.ApiStandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.instayfeedback.ui.AnswerListFragment;
import com.lormevan.consumer.instayfeedback.ui.QuestionsListFragment;
import com.lormevan.consumer.standin.ApiStandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ConfirmationDialog;
import unnamed.InStayFeedbackView;

/**
 * In-stay feedback through InStayFeedbackPresenterImpl and the API stand-in: a checked-in guest's
 * questionnaire loads, a star rating opens the answers of the section that offers it, and the sent
 * answer removes the questionnaire and thanks the guest.
 */
@RunWith(RobolectricTestRunner.class)
public class InStayFeedbackPresenterTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static final class View implements InStayFeedbackView {
        Fragment fragment;
        String message;
        String error;
        ConfirmationDialog.ConfirmationDialogListener listener;
        boolean empty;

        @Override
        public void onQuestionnairesEmpty() {
            empty = true;
        }

        @Override
        public void showFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {
            this.fragment = fragment;
        }

        @Override
        public void showProgress(String message) {
        }

        @Override
        public void setProgressCancelable(boolean cancelable) {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showError(String message) {
            error = message;
        }

        @Override
        public void showMessageDialog(String message, ConfirmationDialog.ConfirmationDialogListener listener) {
            this.message = message;
            this.listener = listener;
        }
    }

    @Test
    public void checkedInGuestRatesTheStay() throws Exception {
        View view = new View();
        InStayFeedbackPresenterImpl presenter = new InStayFeedbackPresenterImpl(new InStayFeedbackRepository(), view);
        presenter.fetchFeedback(1003);
        await(() -> presenter.state.feedback != null);
        assertEquals("How was your stay?", presenter.state.feedback.questionnaires.get(0).title);

        presenter.onSectionSelected(0, 2);
        assertTrue(view.fragment instanceof AnswerListFragment);

        presenter.submitFeedback(new ArrayList<>(Collections.singletonList(0)), true, 2);
        await(() -> view.message != null || view.error != null);
        assertEquals("Thanks for your feedback", view.message);
        assertTrue(view.empty);
        view.listener.onConfirm();
        assertTrue(view.fragment instanceof QuestionsListFragment);
    }
}
