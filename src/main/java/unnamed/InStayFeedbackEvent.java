package unnamed;

import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/** The in-stay feedback card to show (or hide) on the home page. */
public class InStayFeedbackEvent {
    public InStayFeedback feedback;
    public boolean shouldShow;

    public InStayFeedback getFeedback() {
        return feedback;
    }

    public void setFeedback(InStayFeedback feedback) {
        this.feedback = feedback;
    }

    public boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
