/*
 * Starts a GET request for feedback data at a caller-given URL. The request carries this manager's
 * tag and is answered through a FeedbackCollectionListener that forwards the result to the
 * caller's callback.
 */
package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCollectionRepository extends BaseRequestManager {
    public final void fetchFeedback(String url, FeedbackCollectionCallback listener) {
        // A null url or listener throws here, before any request is built or started.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(listener, "listener");
        startRequest(ApiRequestBuilder.buildDefault(new ApiRequestBuilder<>(FeedbackCollectionData.class).get().url(url).tag(getRequestTag()).listener(new FeedbackCollectionListener(listener)), false, 1, null));
    }


    /**
     * Receives the parsed data, or null when the request failed or succeeded without a body.
     */
    public interface FeedbackCollectionCallback {
        void onFeedbackCollected(FeedbackCollectionData feedbackCollectionData);
    }

}
