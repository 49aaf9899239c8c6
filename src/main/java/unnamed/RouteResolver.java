package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** Asks the server which route (city, place, search) a link stands for, and hands it to the listener. */
public class RouteResolver extends BaseRequestManager {

    public interface Listener {
        void onRouteResolved(RouteResolverV2 route, Uri resolvedUri);

        void onErrorResponse(ServerErrorModel error);
    }

    private final Context context;

    public RouteResolver(Context context) {
        this.context = context;
    }

    public void resolve(final Uri uri, final Listener listener) {
        startRequest(new ApiRequestBuilder<>(RouteResolverV2.class).get().url(ApiEndpoints.getRouteResolverUrl(uri.toString()))
                .listener(new ResponseListener<RouteResolverV2>() {
                    @Override
                    public void onResponse(RouteResolverV2 response) {
                        listener.onRouteResolved(response, uri);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onErrorResponse(error);
                    }
                }).build());
    }
}
