package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The image report sheet's state: the reasons checked, and the report of a review's image sent
 * with them (the image is marked reported once the server has it); the sheet closes when done.
 */
public class ReportViewModel extends ViewModel {
    private final SingleLiveEvent<Unit> dismissEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Unit> loadingEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Unit> noReasonSelectedEvent = new SingleLiveEvent<>();
    private final Set<String> reasons = new LinkedHashSet<>();
    private final BaseRequestManager requests = new BaseRequestManager();

    public void init() {
        reasons.clear();
    }

    public void updateReason(String reason, boolean checked) {
        if (checked) {
            reasons.add(reason);
        } else {
            reasons.remove(reason);
        }
    }

    public void submitReport(int reviewId, int imageId, ReviewData reviewData, int reviewDataPosition, int imagePosition,
            String imageIdString, String otherReason) {
        if (reasons.isEmpty()) {
            noReasonSelectedEvent.setValue(Unit.INSTANCE);
            return;
        }
        loadingEvent.setValue(Unit.INSTANCE);
        JsonObject body = new JsonObject();
        body.addProperty("image_id", imageIdString);
        JsonArray reasonList = new JsonArray();
        reasons.forEach(reasonList::add);
        body.add("reasons", reasonList);
        body.addProperty("other_reason", otherReason);
        requests.startRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getReviewImageReportUrl(reviewId))
                .body(body.toString())
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        ReviewImageItem image = reviewData == null || reviewData.getImages() == null ? null
                                : reviewData.getImages().get(imagePosition);
                        if (image != null) {
                            image.setReportStatus(true);
                        }
                        dismissEvent.postValue(Unit.INSTANCE);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        dismissEvent.postValue(Unit.INSTANCE);
                    }
                })
                .tag(requests.getRequestTag())
                .build());
    }

    public LiveData<Unit> getDismissEvent() {
        return dismissEvent;
    }

    public LiveData<Unit> getLoadingEvent() {
        return loadingEvent;
    }

    public LiveData<Unit> getNoReasonSelectedEvent() {
        return noReasonSelectedEvent;
    }

    @Override
    protected void onCleared() {
        requests.stop();
    }
}
