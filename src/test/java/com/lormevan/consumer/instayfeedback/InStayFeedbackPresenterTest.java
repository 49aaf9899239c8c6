package com.lormevan.consumer.instayfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.ConfirmationDialog;
import unnamed.InStayFeedbackView;

/** InStayFeedbackPresenterImpl's questionnaire list: a removal keeps the index-aligned state together. */
@RunWith(RobolectricTestRunner.class)
public class InStayFeedbackPresenterTest {
    private static final class View implements InStayFeedbackView {
        boolean empty;

        @Override
        public void onQuestionnairesEmpty() {
            empty = true;
        }

        @Override
        public void showFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {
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
        }

        @Override
        public void showMessageDialog(String message, ConfirmationDialog.ConfirmationDialogListener listener) {
        }
    }

    @Test
    public void removingAQuestionnaireKeepsTheSelectionAndFlagsOnTheirOwn() {
        View view = new View();
        InStayFeedbackPresenterImpl presenter = new InStayFeedbackPresenterImpl(new InStayFeedbackRepository(), view);
        InStayFeedback feedback = new InStayFeedback();
        feedback.questionnaires = new ArrayList<>();
        for (String id : new String[] {"a", "b", "c"}) {
            QuestionSections questionnaire = new QuestionSections();
            questionnaire.id = id;
            feedback.questionnaires.add(questionnaire);
        }
        presenter.applyFeedback(feedback);
        presenter.setQuestionFlags(2, true, false, false);
        presenter.selectedQuestionnaireIndex = 2;

        presenter.removeQuestionnaire(presenter.indexOfQuestionnaire("a"));

        assertEquals(1, presenter.selectedQuestionnaireIndex);
        assertEquals("c", feedback.questionnaires.get(presenter.selectedQuestionnaireIndex).id);
        assertTrue(presenter.state.answeredFlags.get(1));
        assertEquals(-1, presenter.indexOfQuestionnaire("a"));
        assertFalse(view.empty);
    }

    @Test
    public void theDelayedRemovalAfterASilentSubmitRunsOnTheMainThread() throws InterruptedException {
        View view = new View();
        InStayFeedbackPresenterImpl presenter = new InStayFeedbackPresenterImpl(new InStayFeedbackRepository(), view);
        InStayFeedback feedback = new InStayFeedback();
        feedback.questionnaires = new ArrayList<>();
        QuestionSections questionnaire = new QuestionSections();
        questionnaire.id = "a";
        feedback.questionnaires.add(questionnaire);
        presenter.applyFeedback(feedback);

        Thread timerThread = new Thread(presenter.new ScheduledFeedbackTask("a"));
        timerThread.start();
        timerThread.join();

        assertEquals(0, presenter.indexOfQuestionnaire("a"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, presenter.indexOfQuestionnaire("a"));
        assertTrue(view.empty);
    }
}
