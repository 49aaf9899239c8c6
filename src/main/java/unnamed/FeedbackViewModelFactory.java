/*
 * Zero-argument function that builds a new FeedbackViewModel over a FeedbackRepository backed by a
 * FeedbackDataSource. It serves as the presenter's lazy initializer.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackViewModelFactory extends Lambda<FeedbackViewModel> implements Function0<FeedbackViewModel> {
  public static final FeedbackViewModelFactory INSTANCE = new FeedbackViewModelFactory();

  public FeedbackViewModelFactory() {
    super(0);
  }

  @Override
  public final FeedbackViewModel invoke() {
    // mask 2: the repository's second argument takes its default value.
    return new FeedbackViewModel(new FeedbackRepository(new FeedbackDataSource(), null, 2, null));
  }
}
