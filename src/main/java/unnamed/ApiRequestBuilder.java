package unnamed;

import com.lormevan.consumer.network.okhttp.HttpRequest;

import java.util.Map;

/**
 * Collects the parts of one API call and builds its HttpRequest. The method is GET until post()
 * is called. build$default, buildDefault and buildWithDefaults are the forms in which callers
 * ask for build() with its default argument.
 */
public class ApiRequestBuilder<T> {
    private final Class<T> responseClass;
    private String method = "GET";
    private String url;
    private String body;
    private final HeaderMap<String, String> headers = new HeaderMap<>();
    private ResponseListener<T> listener;
    private String tag;
    private boolean shouldCache = true;
    private RequestOptions options = RequestOptions.defaults();

    public ApiRequestBuilder(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public ApiRequestBuilder<T> get() {
        this.method = "GET";
        return this;
    }

    public ApiRequestBuilder<T> asGet() {
        return get();
    }

    public ApiRequestBuilder<T> setMethodGet() {
        return get();
    }

    public ApiRequestBuilder<T> post() {
        this.method = "POST";
        return this;
    }

    /** A request that sends a body: POST, the method of most such requests. */
    public ApiRequestBuilder<T> usePrimaryMethod() {
        return post();
    }

    /** A body request that replaces what it names: PUT. */
    public ApiRequestBuilder<T> useSecondaryMethod() {
        this.method = "PUT";
        return this;
    }

    public ApiRequestBuilder<T> url(String url) {
        this.url = url;
        return this;
    }

    public ApiRequestBuilder<T> endpoint(String url) {
        return url(url);
    }

    public ApiRequestBuilder<T> setUrl(String url) {
        return url(url);
    }

    public ApiRequestBuilder<T> body(String body) {
        this.body = body;
        return this;
    }

    public ApiRequestBuilder<T> headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public ApiRequestBuilder<T> listener(ResponseListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public ApiRequestBuilder<T> setListener(ResponseListener<T> listener) {
        return listener(listener);
    }

    public ApiRequestBuilder<T> tag(String tag) {
        this.tag = tag;
        return this;
    }

    public ApiRequestBuilder<T> shouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public ApiRequestBuilder<T> options(RequestOptions options) {
        this.options = options;
        return this;
    }

    public HttpRequest<T> build() {
        return build(true);
    }

    /**
     * With addDefaultHeaders the request also carries RequestHeaders' default headers and the
     * signed-in user's access token (its auth headers); headers set on this builder win over them.
     */
    public HttpRequest<T> build(boolean addDefaultHeaders) {
        HeaderMap<String, String> all = new HeaderMap<>();
        if (addDefaultHeaders) {
            all.putAll(RequestHeaders.getAuthHeaders());
        }
        all.putAll(headers);
        if (!shouldCache) {
            all.put("Cache-Control", "no-cache");
        }
        return new HttpRequest<>(method, url, all, body, responseClass, listener, tag, options);
    }

    public static <T> HttpRequest<T> build$default(ApiRequestBuilder<T> builder, boolean addDefaultHeaders, int mask, Object marker) {
        return builder.build((mask & 1) != 0 || addDefaultHeaders);
    }

    public static <T> HttpRequest<T> buildDefault(ApiRequestBuilder<T> builder, boolean addDefaultHeaders, int mask, Object marker) {
        return build$default(builder, addDefaultHeaders, mask, marker);
    }

    public static <T> HttpRequest<T> buildWithDefaults(ApiRequestBuilder<T> builder, boolean addDefaultHeaders, int mask, Object marker) {
        return build$default(builder, addDefaultHeaders, mask, marker);
    }
}
