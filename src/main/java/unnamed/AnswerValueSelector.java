/*
 * Singleton function object that maps an Answer to its value field; QuestionAnswerFormatter hands
 * it to joinToString so that a question's answer values are listed.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.api.model.Answer;

public final class AnswerValueSelector extends Lambda<CharSequence> implements Function1<Answer, CharSequence> {
    public static final AnswerValueSelector INSTANCE = new AnswerValueSelector();

    public AnswerValueSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Answer answer) {
        return answer.value;
    }
}
