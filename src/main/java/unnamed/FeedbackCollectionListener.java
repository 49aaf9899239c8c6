/*
 * Adapts a response listener to a FeedbackCollectionCallback. Parsed data is passed through, while
 * an error or a bodiless success both report null, so the callback cannot tell those two apart.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCollectionListener extends ResponseListener<FeedbackCollectionData> {
    public final FeedbackCollectionRepository.FeedbackCollectionCallback callback;

    public FeedbackCollectionListener(FeedbackCollectionRepository.FeedbackCollectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(FeedbackCollectionData response) {
        // Throws before the callback runs if the response is null; onErrorResponse checks its
        // error argument the same way.
        Intrinsics.checkNotNullParameter(response, "response");
        this.callback.onFeedbackCollected(response);
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.callback.onFeedbackCollected(null);
    }

    @Override
    public void onSuccess() {
        this.callback.onFeedbackCollected(null);
    }
}
