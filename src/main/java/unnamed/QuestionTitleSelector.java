/*
 * Singleton function object mapping a Question to its title. FeedbackTracker uses it to build the
 * comma-separated title list sent as cd141.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.api.model.Question;

public final class QuestionTitleSelector extends Lambda<CharSequence> implements Function1<Question, CharSequence> {
    public static final QuestionTitleSelector INSTANCE = new QuestionTitleSelector();

    public QuestionTitleSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Question question) {
        return question.title;
    }
}
