package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HotelSearchResponse;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

import google.place.details.model.GoogleLocation;
import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestion list of a typed query, and what a picked suggestion opens.
 */
public final class PredictionUtils {

    private PredictionUtils() {
    }

    /**
     * The server's suggestions together with the app's cities that match the query and that the
     * server did not name (with withStates, a city also matches by its state), the cities before
     * the server's rows when citiesFirst.
     */
    public static List<PredictionInterface> buildPredictions(List<? extends PredictionInterface> predictions, String query,
            boolean withStates, boolean citiesFirst, List<City> cities) {
        List<PredictionInterface> server = new ArrayList<>();
        List<String> named = new ArrayList<>();
        if (predictions != null) {
            for (PredictionInterface prediction : predictions) {
                server.add(prediction);
                if (prediction.getType() == 3 && prediction.getDescription() != null) {
                    named.add(prediction.getDescription().toLowerCase());
                }
            }
        }
        List<PredictionInterface> local = new ArrayList<>();
        for (PredictionInterface city : CitySearchUtils.filterCities(query, cities, withStates)) {
            if (!named.contains(((City) city.get()).name.toLowerCase())) {
                local.add(city);
            }
        }
        List<PredictionInterface> all = new ArrayList<>(citiesFirst ? local : server);
        all.addAll(citiesFirst ? server : local);
        return all;
    }

    /** Hands a picked suggestion on by its kind: a city (3), a location (4), or a place (5) whose position comes later. */
    public static void dispatchPrediction(PredictionInterface prediction, PredictionSelectionListener listener) {
        switch (prediction.getType()) {
            case 3:
                listener.onCitySelected((City) prediction.get());
                break;
            case 4:
                listener.onLocationSelected((GoogleLocation) prediction.get());
                break;
            default:
                listener.onPredictionSelected(prediction);
                break;
        }
    }

    /** The hotel page of a picked hotel suggestion, for the stay searched and the deal, if any. */
    public static HotelPageInitModel getHotelPageInitModel(PredictionInterface prediction, String query, SearchParams searchParams,
            String sessionId, String searchPage, HomePageItem deal) {
        HotelPageInitModel model = new HotelPageInitModel();
        searchParams.searchText = prediction.getDescription() != null ? prediction.getDescription() : query;
        model.searchParams = searchParams;
        model.searchSource = searchPage;
        model.checkInDate = searchParams.getCheckInDate() != null ? searchParams.getCheckInDate().getDate() : null;
        model.checkOutDate = searchParams.getCheckOutDate() != null ? searchParams.getCheckOutDate().getDate() : null;
        Object response = prediction.getResponseObject();
        model.cityName = response instanceof HotelSearchResponse ? ((HotelSearchResponse) response).getCityName() : null;
        model.isDealFlow = deal != null;
        model.dealObject = deal;
        return model;
    }
}
