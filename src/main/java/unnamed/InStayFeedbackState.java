package unnamed;

import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The in-stay feedback as a screen shows it: the booking's feedback, whether the home page shows
 * its bottom bar, and for each questionnaire whether it is answered, disabled or submitted.
 */
public class InStayFeedbackState {
    public InStayFeedback feedback;
    public boolean isVisible;
    public final List<Boolean> answeredFlags = new ArrayList<>();
    public final List<Boolean> disabledFlags = new ArrayList<>();
    public final List<Boolean> submittedFlags = new ArrayList<>();

    /** Takes a new feedback: every questionnaire starts unanswered, enabled and unsent. */
    public void setFeedback(InStayFeedback feedback) {
        this.feedback = feedback;
        int count = feedback.questionnaires == null ? 0 : feedback.questionnaires.size();
        answeredFlags.clear();
        disabledFlags.clear();
        submittedFlags.clear();
        answeredFlags.addAll(Collections.nCopies(count, false));
        disabledFlags.addAll(Collections.nCopies(count, false));
        submittedFlags.addAll(Collections.nCopies(count, false));
    }
}
