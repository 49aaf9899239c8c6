package unnamed;

import com.lormevan.consumer.api.model.QuestionSection;

import java.util.ArrayList;

public interface InStayFeedbackPresenter extends Presenter {
    EventLiveData<InStayFeedbackState> getViewStateStream();

    EventLiveData<FeedbackEvent> getEventStream();

    void setQuestionFlags(int questionIndex, boolean answered, boolean disabled, boolean submitted);

    void onSectionSelected(int questionnairePosition, int sectionPosition);

    int indexOfQuestionnaire(String remoteId);

    QuestionSection findSectionByRating(int rating);

    void submitFeedback(ArrayList<Integer> answerIds, boolean showMessage, int statusRating);

    void setQuestionsList(boolean questionsList);

    String getScreenName();
}
