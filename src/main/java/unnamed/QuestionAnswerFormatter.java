/*
 * Singleton function object that formats a Question as its title followed by its answer values,
 * for cd143 in FeedbackTracker.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.Question;

import java.util.ArrayList;

public final class QuestionAnswerFormatter extends Lambda<CharSequence> implements Function1<Question, CharSequence> {
    public static final QuestionAnswerFormatter INSTANCE = new QuestionAnswerFormatter();

    public QuestionAnswerFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Question question) {
        String str = question.title;
        ArrayList<Answer> answers = question.answers;
        // Answer values are joined with commas through AnswerValueSelector, which gives entries
        // such as "Room:Clean,Quiet"; FeedbackTracker then separates questions with "|".
        return str + ":" + IterableHelpers.joinToString(answers, ",", null, null, 0, null, AnswerValueSelector.INSTANCE, 30, null);
    }
}
