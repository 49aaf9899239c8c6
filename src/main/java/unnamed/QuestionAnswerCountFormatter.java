/*
 * Singleton function object that turns a Question into its title and answer count. FeedbackTracker
 * joins these entries with commas for cd142.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.api.model.Answer;
import com.lormevan.consumer.api.model.Question;

import java.util.ArrayList;

public final class QuestionAnswerCountFormatter extends Lambda<CharSequence> implements Function1<Question, CharSequence> {
    public static final QuestionAnswerCountFormatter INSTANCE = new QuestionAnswerCountFormatter();

    public QuestionAnswerCountFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Question question) {
        String str = question.title;
        ArrayList<Answer> arrayList = question.answers;
        // A null answers list passes null to orZero. A null title is written as "null" by string
        // concatenation.
        return str + ":" + ValueExtensionsKt.orZero(arrayList != null ? Integer.valueOf(arrayList.size()) : null);
    }
}
