/*
 * Sends logged events to an Answers instance as custom events. The factories reject a null
 * instance with IllegalStateException. logEvent catches every Throwable, including failures inside
 * toCustomEvent, so logging never throws to the caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.answers.Answers;

public class AnswersLogger implements EventLogger {

    @NonNull
    public final Answers answers;

    public AnswersLogger(@NonNull Answers answers) {
        this.answers = answers;
    }

    @NonNull
    public static AnswersLogger createDefault() throws NoClassDefFoundError, IllegalStateException {
        return create(Answers.getInstance());
    }

    @NonNull
    public static AnswersLogger create(@Nullable Answers answers) throws IllegalStateException {
        if (answers == null) {
            throw new IllegalStateException("Answers must be initialized before logging kit events");
        } else {
            return new AnswersLogger(answers);
        }
    }

    @Override
    public void logEvent(@NonNull LoggedEvent event) {
        try {
            answers.logCustom(event.toCustomEvent());
        } catch (Throwable t) { }
    }
}
