/*
 * Sends analytics events for one booking's feedback screen through BaseGaTracker.sendEvent. Every
 * event starts from baseDimensions, so each event carries the booking id under cd25. The rating
 * field is shared state: trackRated stores it, and trackSubmitted and trackFeedbackSubmitted
 * report it. For those two to carry the chosen star value, trackRated must be called before them;
 * otherwise they send 0.
 */
package unnamed;

import com.lormevan.consumer.api.model.BookingFeedback;
import com.lormevan.consumer.api.model.Question;
import com.lormevan.consumer.api.model.QuestionSection;
import com.lormevan.consumer.api.model.UploadResultResponse;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import java.util.ArrayList;

import kotlin.text.StringsKt;

@SuppressWarnings("UnusedReturnValue")
public final class FeedbackTracker extends BaseGaTracker {
    /**
     * Converted once in the constructor, so every event reuses the same string.
     */
    public final String bookingIdString;
    public int rating;

    public FeedbackTracker(int bookingId) {
        this.rating = 0;
        bookingIdString = String.valueOf(bookingId);
    }

    /**
     * Builds a new map on each call, so extra dimensions added for one event never leak into
     * another.
     */
    public final GaDimensionMap baseDimensions() {
        return new GaDimensionMap().putNonNull("cd25", bookingIdString);
    }

    public final void trackDisabledSubmit(boolean z, boolean z2) {
        // For example, z=true and z2=false give the label "Review Added: true, Tags Selected:
        // false".
        sendEvent("Feedback", "Disabled Submit Clicked", "Review Added: " + z + ", Tags Selected: " + z2, baseDimensions());
    }

    public final void trackSubmitted() {
        // Reads the rating stored by trackRated and adds it under cd75.
        sendEvent("Checkout", "Feedback Page Successfully Submitted", "Star", baseDimensions().putNonNull("cd75", String.valueOf(rating)));
    }

    public final void trackImageUploaded(UploadResultResponse uploadResultResponse) {
        String valueOf = String.valueOf(uploadResultResponse.getSuccess());
        GaDimensionMap baseDimensions = baseDimensions();
        // cd107 is reused with different content across events: the upload message here, a
        // selected-answer count in trackDoneClicked, and the comment state in
        // trackFeedbackSubmitted.
        baseDimensions.putNonNull("cd107", uploadResultResponse.getMessage());
        baseDimensions.putNonNull("cd152", uploadResultResponse.getUrl());
        sendEvent("Feedback", "Image Uploaded", valueOf, baseDimensions);
    }

    public final void trackDoneClicked(Question question) {
        String str = question != null ? question.title : null;
        GaDimensionMap baseDimensions = baseDimensions();
        // The count stays null when the question or its selectedAnswers list is null; orZero then
        // receives null before the value goes into cd107.
        Integer selectedCount = question != null ? question.selectedAnswers != null ? Integer.valueOf(question.selectedAnswers.size()) : null : null;
        sendEvent("Feedback Level 2", "Done Clicked", str, baseDimensions.putNonNull("cd107", Integer.valueOf(ValueExtensionsKt.orZero(selectedCount))));
    }

    public final void trackPageOpen() {
        sendEvent("Feedback", "Page Open", "Checkout feedback", baseDimensions());
    }

    public final void trackRated(int i) {
        // Stored before sending, so later submit events report this value.
        rating = i;
        // The rating is sent both as the label string and as the numeric event value.
        sendEvent("Feedback", "Rated", String.valueOf(i), baseDimensions(), (long) i);
    }

    public final void trackFeedbackSubmitted(BookingFeedback bookingFeedback) {
        GaDimensionMap gaDimensionMap = baseDimensions();
        QuestionSection questionSection;
        // The assignment inside the condition captures the section only when feedback,
        // responseJson and section are all non-null; otherwise the event still goes out with only
        // the booking id.
        if (bookingFeedback != null && bookingFeedback.responseJson != null
                && (questionSection = bookingFeedback.responseJson.section) != null) {
            String str = bookingFeedback.responseJson.comment;
            // A null, empty or whitespace-only comment such as "  " counts as "No Comments".
            gaDimensionMap.putNonNull("cd107", str == null || StringsKt.isBlank(str) ? "No Comments" : "Comments Inserted");
            // cd140 to cd143 are added only for a non-empty question list.
            if (questionSection.questions != null && !questionSection.questions.isEmpty()) {
                gaDimensionMap.putNonNull("cd140", questionSection.questions.size());
                ArrayList<Question> arrayList = questionSection.questions;
                // cd141 holds the question titles separated by commas.
                gaDimensionMap.putNonNull("cd141", IterableHelpers.joinToString(arrayList, ",", null, null, 0, null, QuestionTitleSelector.INSTANCE, 30, null));
                ArrayList<Question> arrayList2 = questionSection.questions;
                // cd142 holds one "title:answerCount" entry per question, separated by commas.
                gaDimensionMap.putNonNull("cd142", IterableHelpers.joinToString(arrayList2, ",", null, null, 0, null, QuestionAnswerCountFormatter.INSTANCE, 30, null));
                ArrayList<Question> arrayList3 = questionSection.questions;
                // cd143 separates questions with "|" because each entry already separates its
                // answer values with commas.
                gaDimensionMap.putNonNull("cd143", IterableHelpers.joinToString(arrayList3, "|", null, null, 0, null, QuestionAnswerFormatter.INSTANCE, 30, null));
            }
        }
        sendEvent("Feedback", "Feedback submitted", String.valueOf(rating), gaDimensionMap, (long) rating);
    }

    public final void trackGalleryOpen(boolean z) {
        sendEvent("Feedback", "Gallery Open", "First Time: " + z, baseDimensions());
    }

    public final void trackImageRemoved() {
        sendEvent("Feedback", "Image Item Removed", null, baseDimensions());
    }

    public final void trackImagePopupOpen() {
        sendEvent("Feedback", "Image Popup Open", null, baseDimensions());
    }

    public final void trackImagePopupSkip() {
        sendEvent("Feedback", "Image Popup Skip Clicked", null, baseDimensions());
    }

    public final void trackImageUploadClicked(int i) {
        sendEvent("Feedback", "Image Upload Clicked", String.valueOf(i), baseDimensions());
    }
}
