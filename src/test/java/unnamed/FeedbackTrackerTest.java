package unnamed;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.BookingFeedback;
import com.lormevan.consumer.api.model.Question;
import com.lormevan.consumer.api.model.QuestionSection;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.stubs.TelemetryBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The booking feedback page's analytics: what a submitted feedback reports about its questions,
 * answers, comment and rating.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTrackerTest {

    @Before
    public void clearEvents() {
        TelemetryBackend.clear();
    }

    private static Question question(String title, String... answers) {
        Question question = new Question();
        question.title = title;
        question.answers = new ArrayList<>();
        for (String value : answers) {
            Answer answer = new Answer();
            answer.value = value;
            question.answers.add(answer);
        }
        return question;
    }

    private static Map<String, Object> lastEvent(String name) {
        List<TelemetryBackend.Event> events = TelemetryBackend.events();
        TelemetryBackend.Event event = events.get(events.size() - 1);
        assertEquals(name, event.name);
        return event.params;
    }

    @Test
    public void submittedFeedbackReportsItsQuestionsAnswersAndTheLastRating() {
        FeedbackTracker tracker = new FeedbackTracker(42);
        tracker.trackRated(4);
        BookingFeedback feedback = new BookingFeedback();
        feedback.responseJson = new QuestionSections();
        feedback.responseJson.comment = "  ";
        feedback.responseJson.section = new QuestionSection();
        feedback.responseJson.section.questions = new ArrayList<>(Arrays.asList(
                question("Room", "Clean", "Quiet"), question("Staff")));

        tracker.trackFeedbackSubmitted(feedback);

        Map<String, Object> params = lastEvent("Feedback: Feedback submitted");
        assertEquals("4", params.get("label"));
        assertEquals(4L, params.get("value"));
        assertEquals("42", params.get("cd25"));
        assertEquals("No Comments", params.get("cd107"));
        assertEquals(2, params.get("cd140"));
        assertEquals("Room,Staff", params.get("cd141"));
        assertEquals("Room:2,Staff:0", params.get("cd142"));
        assertEquals("Room:Clean,Quiet|Staff:", params.get("cd143"));
    }

    @Test
    public void feedbackWithoutASectionReportsOnlyTheBookingAndRating() {
        FeedbackTracker tracker = new FeedbackTracker(7);
        BookingFeedback feedback = new BookingFeedback();
        feedback.responseJson = new QuestionSections();
        feedback.responseJson.comment = "Lovely stay";

        tracker.trackFeedbackSubmitted(feedback);

        Map<String, Object> params = lastEvent("Feedback: Feedback submitted");
        assertEquals("0", params.get("label"));
        assertEquals("7", params.get("cd25"));
        assertEquals(null, params.get("cd107"));
        assertEquals(null, params.get("cd141"));
    }
}
