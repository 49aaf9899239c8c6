package com.lormevan.consumer.userrating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PendingFeedback;
import com.lormevan.consumer.api.model.Question;
import com.lormevan.consumer.api.model.QuestionSection;
import com.lormevan.consumer.api.model.QuestionSections;
import com.lormevan.consumer.api.model.UploadViewData;

import com.lormevan.consumer.standin.ApiStandInRule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiEndpoints;

/** The feedback form that UserFeedbackActivity shows for a booking's pending feedback. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
    }

    private static Question question(String title, String... answers) {
        Question question = new Question();
        question.title = title;
        question.answers = new ArrayList<>();
        for (String text : answers) {
            Answer answer = new Answer();
            answer.title = text;
            question.answers.add(answer);
        }
        return question;
    }

    private static PendingFeedback feedback() {
        Booking booking = new Booking();
        booking.id = 1001;
        booking.hotelId = 102;
        QuestionSection poor = new QuestionSection();
        poor.ratings = new ArrayList<>(Arrays.asList("1", "2", "3"));
        poor.questions = new ArrayList<>(Arrays.asList(question("Room", "Dirty", "Small"), question("Staff", "Rude")));
        QuestionSection good = new QuestionSection();
        good.ratings = new ArrayList<>(Arrays.asList("4", "5"));
        good.metaData = new QuestionSection.Metadata(android.os.Parcel.obtain());
        good.metaData.ratingText = new ArrayList<>(Arrays.asList("Good", "Great"));
        good.metaData.ratingUrl = new ArrayList<>(Arrays.asList("https://img.example/good.png", "https://img.example/great.png"));
        good.questions = new ArrayList<>();
        QuestionSections questionnaire = new QuestionSections();
        questionnaire.title = "How was your stay?";
        questionnaire.sections = new ArrayList<>(Arrays.asList(poor, good));
        return new PendingFeedback(booking, questionnaire, new UploadViewData("Add photos", "Of your room"));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserFeedbackActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFeedbackActivity.class);
        intent.putExtra("feedback_data", feedback());
        return start(intent);
    }

    private static UserFeedbackActivity start(Intent intent) {
        ActivityController<UserFeedbackActivity> controller = Robolectric.buildActivity(UserFeedbackActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    @Test
    public void aLowRatingAsksWhatWentWrongAndThenForTheAnswersOfThePickedQuestions() {
        UserFeedbackActivity activity = start();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(form instanceof UserFeedbackFragment);
        View view = form.requireView();
        assertEquals("How was your stay?", ((TextView) view.findViewById(R.id.title)).getText().toString());

        // The rating picks the section whose ratings hold it: its questions show as chips.
        activity.getViewModel().setRating(2);
        idle();
        ViewGroup chips = view.findViewById(R.id.feedback_chips);
        assertEquals(2, chips.getChildCount());
        assertEquals("Staff", ((TextView) chips.getChildAt(1)).getText().toString());
        View submit = view.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());

        // Picking "Staff" and submitting asks for its answers and offers the photo upload.
        chips.getChildAt(1).performClick();
        idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        idle();
        ViewGroup followUp = view.findViewById(R.id.follow_up_container);
        assertEquals("Staff", ((TextView) followUp.getChildAt(0)).getText().toString());
        assertEquals("Rude", ((TextView) ((ViewGroup) followUp.getChildAt(1)).getChildAt(0)).getText().toString());
        boolean uploadShown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            uploadShown |= fragment instanceof MediaUploadDialog;
        }
        assertTrue(uploadShown);

        // While the answers are asked for, back only lifts that block.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(activity.getViewModel().consumeSubmitBlock());
    }

    @Test
    public void aHighRatingWithoutQuestionsShowsItsTextAndCanBeSentAtOnce() {
        UserFeedbackActivity activity = start();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        activity.getViewModel().setRating(5);
        idle();
        assertEquals("Great", ((TextView) view.findViewById(R.id.rating_text)).getText().toString());
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.feedback_chips)).getChildCount());
        assertTrue(view.findViewById(R.id.submit_button).isEnabled());
    }

    /** A form opened at a rating (the prompt's stars) shows that rating's questions at once. */
    @Test
    public void aFormOpenedAtARatingShowsItsQuestions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFeedbackActivity.class);
        intent.putExtra("feedback_data", feedback()).putExtra("feedback_given_rating", 2).putExtra("feedback_fixed_rating", 2);
        View view = start(intent).getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        ViewGroup chips = view.findViewById(R.id.feedback_chips);
        assertEquals(2, chips.getChildCount());
        assertEquals("Staff", ((TextView) chips.getChildAt(1)).getText().toString());
    }

    /** The form that a feedback link names is fetched, and a mandatory review holds the submit back. */
    @Test
    public void feedbackFromALinkIsSentOnceWithItsMandatoryReview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFeedbackActivity.class);
        intent.putExtra("feedback_data_url", ApiEndpoints.getFeedbackDataUrl(1001, true));
        UserFeedbackActivity activity = start(intent);
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        activity.getViewModel().setRating(4);
        idle();
        assertEquals("Good", ((TextView) view.findViewById(R.id.rating_text)).getText().toString());
        View submit = view.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());
        ((TextView) view.findViewById(R.id.feedback_comment)).setText("Clean room, kind staff.");
        idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        await(() -> activity.getResultIntent().hasExtra("submit_success"));
        assertTrue(activity.getResultIntent().getBooleanExtra("submit_success", false));
        assertFalse(activity.isFinishing());

        // The booking has its feedback now: a second one is refused and the screen closes.
        UserFeedbackActivity again = start(intent);
        await(() -> again.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        again.getViewModel().setRating(4);
        again.getViewModel().submitFeedback();
        await(again::isFinishing);
        assertTrue(again.isFinishing());
        assertFalse(again.getResultIntent().hasExtra("submit_success"));
    }

    /** The photos that the guest picks are uploaded in the background, to the booking's feedback. */
    @Test
    public void pickedPhotosAreUploadedInTheBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        }
        File photo = File.createTempFile("stay", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        UserFeedbackViewModel viewModel = start().getViewModel();
        viewModel.uploadFilesForFeedback(Collections.singletonList(Uri.fromFile(photo)));
        await(() -> viewModel.getUploadImages().getValue().size() == 2);
        assertEquals(1, viewModel.getUploadImages().getValue().get(1).getType());

        viewModel.onUploadClick();
        // the upload's own work (the work manager outlives a test: other tests' works are in it too)
        WorkQuery succeeded = WorkQuery.Builder.fromTags(Collections.singletonList(UploadFileWorkManager.class.getName()))
                .addStates(Collections.singletonList(WorkInfo.State.SUCCEEDED)).build();
        await(() -> !WorkManager.getInstance(context).getWorkInfos(succeeded).get().isEmpty());
        assertEquals(1, WorkManager.getInstance(context).getWorkInfos(succeeded).get().size());
    }
}
