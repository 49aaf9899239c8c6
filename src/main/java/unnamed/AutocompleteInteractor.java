package unnamed;

import com.lormevan.consumer.api.model.AutocompleteDetailsApiWrapper;
import com.lormevan.consumer.api.model.AutocompleteSearchApiWrapper;
import com.lormevan.consumer.api.model.ServerErrorModel;

import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's autocomplete: the suggestions of a typed query, a place's details (its position),
 * and the report of the suggestion that the user picked.
 */
public class AutocompleteInteractor extends BaseRequestManager {

    public interface Callback {
        void onFailure(String message);

        default void onAutocompleteResponse(AutocompleteSearchApiWrapper response) {
            onSearchResponse(response);
        }

        default void onSearchResponse(AutocompleteSearchApiWrapper response) {
        }

        default void onServerError(int code, ServerErrorModel error) {
            onError(code, error);
        }

        default void onError(int code, ServerErrorModel error) {
        }

        void onDetailsResponse(AutocompleteDetailsApiWrapper response);
    }

    public void searchAutocomplete(final Callback callback, String query, String scopeId) {
        startRequest(new ApiRequestBuilder<>(AutocompleteSearchApiWrapper.class).get()
                .url(ApiEndpoints.getAutocompleteUrl(query, scopeId)).tag(getRequestTag())
                .listener(new ResponseListener<AutocompleteSearchApiWrapper>() {
                    @Override
                    public void onResponse(AutocompleteSearchApiWrapper response) {
                        callback.onAutocompleteResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error.code, error);
                    }
                }).build());
    }

    /** A query typed within a locality; the locality names no city, so the query is not scoped. */
    public void search(Callback callback, String query, String locality) {
        searchAutocomplete(callback, query, null);
    }

    /** detailsApi is the details URL that the suggestion came with. */
    public void fetchDetails(String detailsApi, final Callback callback) {
        if (detailsApi == null) {
            callback.onFailure("no details url");
            return;
        }
        startRequest(new ApiRequestBuilder<>(AutocompleteDetailsApiWrapper.class).get().url(detailsApi).tag(getRequestTag())
                .listener(new ResponseListener<AutocompleteDetailsApiWrapper>() {
                    @Override
                    public void onResponse(AutocompleteDetailsApiWrapper response) {
                        callback.onDetailsResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error.code, error);
                    }
                }).build());
    }

    public void reportPredictionClick(PredictionInterface prediction, String query, List<PredictionInterface> shown, int position,
            Callback callback) {
        onPredictionSelected(prediction, query, shown, position, callback);
    }

    /** Reports the picked suggestion: the query, its row, and the suggestions that were shown. */
    public void onPredictionSelected(PredictionInterface prediction, String query, List<PredictionInterface> shown, int position,
            final Callback callback) {
        Map<String, Object> report = new HashMap<>();
        report.put("query", query);
        report.put("position", position);
        report.put("selected", prediction.getDescription());
        List<String> descriptions = new ArrayList<>();
        if (shown != null) {
            for (PredictionInterface item : shown) {
                descriptions.add(item.getDescription());
            }
        }
        report.put("shown", descriptions);
        startRequest(new ApiRequestBuilder<>(Object.class).post().url(ApiEndpoints.getAutocompleteClickUrl())
                .body(JsonUtils.toJson(report)).tag(getRequestTag()).listener(new ResponseListener<Object>() {
                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error.code, error);
                    }
                }).build());
    }
}
