/*
 * Runs the in-stay feedback flow: it loads a booking's questionnaires through
 * InStayFeedbackRepository and keeps them in an InStayFeedbackState, together with lists of
 * answered, disabled and submitted flags, one entry per questionnaire. Changes are published on
 * two EventLiveData streams. Picking a section either shows the answer list or sends an empty
 * submit at once. The repository reports every submit result through onFeedbackSubmitted. A
 * visible submit ends in a dialog and removes the questionnaire; a silent submit emits an event at
 * once and removes the questionnaire later, through a Timer task. The questionnaire list and the
 * flag lists share indices, so a removal has to update all of them together.
 */
package com.lormevan.consumer.instayfeedback;

import android.os.Handler;
import android.os.Looper;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.BookingFeedback;
import com.lormevan.consumer.api.model.Question;
import com.lormevan.consumer.api.model.QuestionSection;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.instayfeedback.ui.AnswerListFragment;
import com.lormevan.consumer.instayfeedback.ui.QuestionsListFragment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.ConfirmationDialog;
import unnamed.EventLiveData;
import unnamed.FeedbackEvent;
import unnamed.InStayFeedbackPresenter;
import unnamed.InStayFeedbackState;
import unnamed.InStayFeedbackView;
import unnamed.ResourceUtils;
import unnamed.SessionManager;

public class InStayFeedbackPresenterImpl implements InStayFeedbackPresenter,
        InStayFeedbackRepository.InStayFeedbackCallback {

    public InStayFeedbackRepository repository;
    public InStayFeedbackView view;

    /**
     * Set by onSectionSelected and read later by buildFeedback and buildQuestions, so a submit
     * always uses the section picked last.
     */
    public QuestionSection selectedSection;
    /**
     * Position in state.feedback.questionnaires; removeQuestionnaire moves it down when an earlier
     * entry is removed, so it keeps pointing at the same questionnaire.
     */
    public int selectedQuestionnaireIndex;

    /**
     * True while the questions list is on screen; apart from the toggle in onBackPressed, only
     * getScreenName reads it, to choose an analytics screen name.
     */
    public boolean questionsList;
    public EventLiveData<InStayFeedbackState> viewStateStream = new EventLiveData<>();
    public EventLiveData<FeedbackEvent> eventStream = new EventLiveData<>();
    public InStayFeedbackState state;

    public Timer timer;

    public InStayFeedbackPresenterImpl(InStayFeedbackRepository repository, InStayFeedbackView view) {
        this.repository = repository;
        this.view = view;
        state = new InStayFeedbackState();
        // true makes the timer thread a daemon, so pending removal tasks do not keep the process
        // alive.
        timer = new Timer(true);
    }


    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        repository.stop();
    }



    /**
     * Called by {@code ScheduledFeedbackTask}. Removes the questionnaire with the given id and
     * reports it as expired.
     *
     * @param id id of the questionnaire
     */
    public void onQuestionnaireExpired(String id) {
        // Reached on the main thread through ScheduledFeedbackTask. If the id is no longer listed,
        // the index is -1: nothing is removed, but the event is still emitted with questionIndex
        // -1.
        int index = indexOfQuestionnaire(id);
        removeQuestionnaire(index);
        FeedbackEvent event = new FeedbackEvent(id, false, true, false);
        event.questionIndex = index;
        eventStream.emit(event);
    }

    /**
     * Removes a questionnaire at the given index. Also updates according to any other questionnaire
     * index based states
     */
    public void removeQuestionnaire(int index) {
        // -1 is the not-found result of indexOfQuestionnaire.
        if(index < 0) {
            return;
        }
        // All four lists are removed at the same position, and List.remove(int) shifts later
        // entries left in each of them, so they stay aligned.
        state.answeredFlags.remove(index);
        state.feedback.questionnaires.remove(index);
        state.disabledFlags.remove(index);
        state.submittedFlags.remove(index);
        // Example: with 3 selected, removing 1 makes it 2, still the same questionnaire; removing
        // the selected one itself leaves the index unchanged.
        if(selectedQuestionnaireIndex > index) {
            selectedQuestionnaireIndex--;
        }
        if(state.feedback.questionnaires.isEmpty()) {
            view.onQuestionnairesEmpty();
        }
    }

    public void onBackPressed() {
        // Before any feedback has loaded, back presses leave questionsList unchanged.
        if(state.feedback == null) {
            return;
        }
        questionsList = !questionsList;
    }

    @Override
    public EventLiveData<InStayFeedbackState> getViewStateStream() {
        return viewStateStream;
    }

    @Override
    public EventLiveData<FeedbackEvent> getEventStream() {
        return eventStream;
    }


    public void applyFeedback(InStayFeedback feedback) {
        if(feedback == null) {
            return;
        }
        state.setFeedback(feedback);
    }

    public void fetchFeedback(int bookingId) {
        // -1 means reuse the booking of the feedback already loaded; if none is loaded, -1 is sent
        // to the repository as it is.
        if(bookingId == -1 && state.feedback != null && state.feedback.booking != null) {
            bookingId = state.feedback.booking.id;
        }

        repository.fetchFeedback(this, bookingId);
        // Set as soon as the request is issued, before any response arrives.
        questionsList = true;
    }

    @Override
    public void setQuestionFlags(int questionIndex, boolean answered,
                                 boolean disabled, boolean submitted) {
        // questionIndex must be below the flag lists' size, since List.set replaces an entry and
        // never adds one.
        state.answeredFlags.set(questionIndex, answered);
        state.disabledFlags.set(questionIndex, disabled);
        state.submittedFlags.set(questionIndex, submitted);
    }

    @Override
    public void onFeedbackLoaded(InStayFeedback feedback) {
        // A response with no questionnaires or no booking is ignored, and the state stays as it
        // was.
        if(feedback == null || AppUtils.isNullOrEmpty(feedback.questionnaires) ||
                feedback.booking == null) {
            return;
        }
        applyFeedback(feedback);
        viewStateStream.emit(state);

        StringBuffer id = new StringBuffer("");
        // Joins the questionnaire ids with a trailing comma; for example, ids a and b give "a,b,".
        for(int i=0; i<feedback.questionnaires.size(); i++) {
            id.append(feedback.questionnaires.get(i).id);
            id.append(",");
        }
        GaDimensionMap tracker = new GaDimensionMap()
                .with("cd130", "Questions List")
                .with("cd107", id.toString())
                .with("cd25", state.feedback.booking.id);

        // The event label is the number of questionnaires, written as text.
        AnalyticsTracker.sendEvent("Instay feedback",
                "Page Open", String.valueOf(feedback.questionnaires.size()),
                tracker);
    }

    /**
     * The repository's request errors (1000 for the load, 1001 for either submit) arrive here and
     * have no effect.
     */
    @Override
    public void onError(int requestId, ServerErrorModel error) {

    }

    @Override
    public void onSectionSelected(int questionnairePosition, int sectionPosition) {
        String sectionTitle;
        this.selectedQuestionnaireIndex = questionnairePosition;
        // Questionnaires of type "1" are rating based: sectionPosition is treated as a rating and
        // matched against the sections' ratings, and the rating becomes the analytics title. For
        // other types it indexes the sections directly.
        if ("1".equalsIgnoreCase(state.feedback.questionnaires.
                get(questionnairePosition).metaData.questionnaireType)) {
            // findSectionByRating reads selectedQuestionnaireIndex, so the assignment above has to
            // come first.
            this.selectedSection = findSectionByRating(sectionPosition);
            sectionTitle = String.valueOf(sectionPosition);
        } else {
            this.selectedSection = state.feedback.questionnaires.get(questionnairePosition)
                    .sections.get(sectionPosition);
            sectionTitle = selectedSection.title;
        }

        String questionnaireId = state.feedback.questionnaires.get(questionnairePosition).id;

        // A section without questions needs no answers, so the questionnaire is marked answered
        // and an empty silent submit is sent at once.
        if(selectedSection == null || AppUtils.isNullOrEmpty(selectedSection.questions)) {
            state.answeredFlags.set(questionnairePosition, true);
            FeedbackEvent event = new FeedbackEvent(questionnaireId, true, false, false);
            eventStream.emit(event);
            // A statusRating of -1 makes buildFeedback use selectedSection.title as the selected
            // label.
            submitFeedback(new ArrayList<>(), false, -1);
        } else {
            // For rating questionnaires, sectionPosition here is the rating, not a section index.
            AnswerListFragment fragment = AnswerListFragment.newInstance(state.feedback, sectionPosition,
                    state.feedback.questionnaires.get(questionnairePosition));
            view.showFragment(fragment, true,false);
        }

        AnalyticsTracker.sendEvent("Instay feedback",
                "Feedback initiated", "Custom Label",
                new GaDimensionMap()
                        .with("cd130", getScreenName())
                        .with("cd49", sectionTitle)
                        .with("cd107", questionnaireId)
                        .with("cd100", questionnairePosition)
                        .with("cd25", state.feedback.booking.id));
    }

    @Override
    public int indexOfQuestionnaire(String remoteId) {
        // Linear scan by remote id that returns the position of the first match, or -1; remoteId
        // must be non-null because equals is called on it.
        int index = 0;
        for(QuestionSections s : state.feedback.questionnaires) {
            if(remoteId.equals(s.id)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public QuestionSection findSectionByRating(int rating) {
        // Returns the first section whose ratings contain the rating as text; for example, rating
        // 4 matches a list containing "4". With no match, an empty QuestionSection is returned
        // instead of null.
        for(QuestionSection s : state.feedback.questionnaires.get(selectedQuestionnaireIndex).sections) {
            if(!AppUtils.isNullOrEmpty(s.ratings) &&
                    s.ratings.contains(String.valueOf(rating))) {
                return s;
            }
        }
        return new QuestionSection();
    }



    @Override
    public void onFeedbackSubmitted(BookingFeedback feedback, boolean showAlert) {
        // A response without a responseJson id counts as failed.
        boolean error = feedback == null || feedback.responseJson == null ||
                feedback.responseJson.id == null;
        if (showAlert) {
            if (error) {
                view.hideProgress();
                view.showError(ResourceUtils.getString(R.string.server_error_message));
            } else {
                // The questionnaire is removed as soon as the response arrives; the progress stays
                // on screen until the dialog is confirmed, and then the questions list fragment is
                // shown.
                removeQuestionnaire(indexOfQuestionnaire(feedback.responseJson.id));
                view.showMessageDialog(ResourceUtils.getString(R.string.thanks_for_feedback),
                        new ConfirmationDialog.ConfirmationDialogListener() {
                            @Override
                            public void onConfirm() {
                                view.hideProgress();
                                view.showFragment(QuestionsListFragment.newInstance(), false, true);
                            }
                        });
            }
        } else {
            if (error) {
                // A silent submit never showed progress, so only the error is shown.
                view.showError(ResourceUtils.getString(R.string.server_error_message));
            } else {
                // remove the submitted questionnaire after a delay
                ScheduledFeedbackTask task = new ScheduledFeedbackTask(feedback.responseJson.id);
                // After a silent submit, the questionnaire stays listed for 2000 ms.
                // ScheduledFeedbackTask then removes it and emits the expiry event on the main
                // thread.
                timer.schedule(task, 2000);

                // Emitted immediately, two seconds before the expiry event for the same id.
                FeedbackEvent event = new FeedbackEvent(feedback.responseJson.id, false,
                        false, true);
                eventStream.emit(event);
            }
        }

    }

    @Override
    public void submitFeedback(ArrayList<Integer> answerIds, boolean showMessage,
                               int statusRating) {
        // Reads selectedSection and selectedQuestionnaireIndex, so onSectionSelected must have run
        // first.
        BookingFeedback feedback = buildFeedback(answerIds, statusRating);
        // A visible submit shows progress that cannot be cancelled; onFeedbackSubmitted hides it
        // on either outcome.
        if (showMessage) {
            repository.submitFeedback(this, feedback);
            view.showProgress(ResourceUtils.getString(R.string.msg_sending_feedback));
            view.setProgressCancelable(false);
        } else {
            repository.submitFeedbackSilently(this, feedback);
        }

        // A positive rating takes precedence: 4 gives "4". For 0 or -1 the label is the one
        // buildFeedback chose, which is then the section title.
        String sectionTitle = statusRating > 0 ? String.valueOf(statusRating) : feedback.selectedLabel;
        // The analytics event is built from the locally built request, not the server response, so
        // it is sent before the request completes.
        AnalyticsTracker.sendEvent("Instay feedback",
                "Feedback submitted", "Custom Label",
                new GaDimensionMap()
                        .with("cd130", getScreenName())
                        .with("cd107", feedback.responseJson.id)
                        .with("cd49", sectionTitle)
                        .with("cd100", selectedQuestionnaireIndex)
                        .with("cd140", answerIds.size())
                        .with("cd141", sectionTitle + ":" +
                                getAnswersString(feedback))
                        .with("cd25", state.feedback.booking.id));
    }

    /**
     * Lists only the first question's answers, each value followed by a comma; returns an empty
     * string when there is no question or no answer.
     */
    public final String getAnswersString(BookingFeedback feedback) {
        if(!AppUtils.isNullOrEmpty(feedback.responseJson.section.questions) &&
                !AppUtils.isNullOrEmpty(feedback.responseJson.section.questions.get(0).answers)) {
            StringBuilder answersBuffer = new StringBuilder("");
            for (Answer answer : feedback.responseJson.section.questions.get(0).answers) {
                answersBuffer.append(answer.value).append(",");
            }
            return answersBuffer.toString();
        }
        return "";
    }

    /**
     * Fills the request with the session's user id and the loaded booking and hotel ids. The
     * response section keeps the section title even when selectedLabel holds a rating.
     */
    public final BookingFeedback buildFeedback(ArrayList<Integer> answerIds, int statusStars) {
        BookingFeedback feedback = new BookingFeedback();
        feedback.producerEntityUniqId = String.valueOf(SessionManager.getInstance().getUserId());
        feedback.receiverEntityUniqId = String.valueOf(state.feedback.booking.id);
        feedback.hotelId = String.valueOf(state.feedback.booking.hotelId);
        feedback.selectedLabel = statusStars > 0 ? String.valueOf(statusStars) :
               selectedSection.title;
        feedback.feedbackType = state.feedback.questionnaires.get(selectedQuestionnaireIndex)
                .metaData.questionnaireCategory;

        QuestionSections questionSections = new QuestionSections();

        QuestionSection section = new QuestionSection();
        section.questions = buildQuestions(answerIds);
        section.selectedLabel = selectedSection.title;
        questionSections.id = state.feedback.questionnaires.get(selectedQuestionnaireIndex).id;
        questionSections.section = section;
        feedback.responseJson = questionSections;
        return feedback;
    }

    public ArrayList<Question> buildQuestions(ArrayList<Integer> answerIds) {
        ArrayList<Question> questions = new ArrayList<>();
        // Only the section's first question is answered, and all answerIds go to it; a section
        // without questions gives an empty list.
        if (!AppUtils.isNullOrEmpty(selectedSection.questions)) {
            Question question = Question.getQuestion(selectedSection.questions.get(0), answerIds);
            questions.add(question);
        }
        return questions;
    }

    @Override
    public void setQuestionsList(boolean questionsList) {
        this.questionsList = questionsList;
    }

    @Override
    public String getScreenName() {
        return questionsList ? "Questions List" : "Answers List";
    }

    /**
     * Task which removes a submitted questionnaire when it fires
     */
    public class ScheduledFeedbackTask extends TimerTask {

        public String feedbackId;
        public ScheduledFeedbackTask(String id) {
            this.feedbackId = id;
        }

        @Override
        public void run() {
            // run executes on the timer's background thread, so the removal is posted to the main
            // looper before it touches state and the view.
            new Handler(Looper.getMainLooper()).post(() -> onQuestionnaireExpired(this.feedbackId));
        }
    }
}
