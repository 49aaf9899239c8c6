package com.lormevan.consumer.network.okhttp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lormevan.consumer.api.model.ServerErrorModel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ApiRequest;
import unnamed.BaseRequestManager;
import unnamed.JsonUtils;
import unnamed.RequestOptions;
import unnamed.ResponseListener;

/**
 * One HTTP call made with OkHttp. The body is parsed into the response class on the network
 * thread (onDataParsed), then onResponse or onErrorResponse runs on the main thread. The server's
 * Date header is put into the extras as "network_time_millis".
 */
public class HttpRequest<T> implements ApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final String body;
    private final Class<T> responseClass;
    private final ResponseListener<T> listener;
    private final String tag;
    private final RequestOptions options;
    private final Bundle extras = new Bundle();
    private volatile Call call;
    private volatile boolean cancelled;

    public HttpRequest(String method, String url, Map<String, String> headers, String body,
                       Class<T> responseClass, ResponseListener<T> listener, String tag,
                       RequestOptions options) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.responseClass = responseClass;
        this.listener = listener;
        this.tag = tag;
        this.options = options;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void start() {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            // a GET carries no body (InviteEarnRepository sets an empty one)
            RequestBody requestBody = "GET".equals(method) ? null
                    : RequestBody.create(body == null ? "" : body, JSON);
            request = builder.method(method, requestBody).build();
        } catch (IllegalArgumentException e) {
            fail(error(ServerErrorModel.OyoErrorCode.BAD_URL_EXCEPTION.getCode(), e.getMessage()));
            return;
        }
        if (listener != null) {
            MAIN.post(() -> listener.onRequestStarted(this));
        }
        OkHttpClient client = options == null ? CLIENT
                : CLIENT.newBuilder().callTimeout(options.timeoutMs, TimeUnit.MILLISECONDS).build();
        call = client.newCall(request);
        if (cancelled) {
            call.cancel();
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(error(failureCode(e), e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? null : responseBody.string();
                    if (response.headers().getDate("Date") != null) {
                        extras.putLong("network_time_millis", response.headers().getDate("Date").getTime());
                    }
                    if (!response.isSuccessful()) {
                        fail(serverError(response.code(), text));
                        return;
                    }
                    if (text == null) {
                        fail(error(ServerErrorModel.OyoErrorCode.NULL_BODY_ERROR.getCode(), null));
                        return;
                    }
                    T data = parse(text);
                    if (listener != null) {
                        listener.onDataParsed(HttpRequest.this, data);
                    }
                    deliver(data);
                } catch (IOException e) {
                    fail(error(failureCode(e), e.getMessage()));
                } catch (RuntimeException e) {
                    fail(error(ServerErrorModel.OyoErrorCode.JSON_PARSER_ERROR.getCode(), e.getMessage()));
                }
            }
        });
    }

    @Override
    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        if (responseClass == String.class) {
            return (T) text;
        }
        return JsonUtils.fromJson(text, responseClass);
    }

    private void deliver(T data) {
        MAIN.post(() -> {
            BaseRequestManager.finished(this);
            if (!cancelled && listener != null && data == null) {
                listener.onSuccess();
            } else if (!cancelled && listener != null) {
                listener.onResponse(data);
            }
        });
    }

    private void fail(ServerErrorModel errorModel) {
        MAIN.post(() -> {
            BaseRequestManager.finished(this);
            if (!cancelled && listener != null) {
                listener.onErrorResponse(errorModel);
            }
        });
    }

    private int failureCode(IOException e) {
        if (cancelled) {
            return ServerErrorModel.OyoErrorCode.CANCELLED_REQUEST.getCode();
        }
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return ServerErrorModel.OyoErrorCode.SOCKET_TIME_OUT_ERROR.getCode();
        }
        if (e instanceof UnknownHostException) {
            return ServerErrorModel.OyoErrorCode.NO_INTERNET_CONNECTION_ERROR.getCode();
        }
        if (e instanceof SSLException) {
            return ServerErrorModel.OyoErrorCode.SSL_EXCEPTION.getCode();
        }
        return ServerErrorModel.OyoErrorCode.SERVER_CONNECTION_EXCEPTION.getCode();
    }

    private ServerErrorModel error(int code, String message) {
        return new ServerErrorModel.Builder(code).setMessage(message).setErrorMessage(message)
                .setType(ServerErrorModel.ErrorType.API).setEndPoint(url).build();
    }

    /**
     * An error body of the server ({"message", "status", "type"}) fills the model; any other
     * body is kept only as the message for logging.
     */
    private ServerErrorModel serverError(int code, String text) {
        ServerErrorModel parsed = null;
        try {
            parsed = text == null ? null : JsonUtils.fromJson(text, ServerErrorModel.class);
        } catch (RuntimeException ignored) {
            // not a JSON error body
        }
        ServerErrorModel.Builder builder = new ServerErrorModel.Builder(code).setErrorMessage(text)
                .setEndPoint(url).setType(ServerErrorModel.ErrorType.API);
        if (parsed != null) {
            builder.setMessage(parsed.message).setStatus(parsed.status);
            if (parsed.type != null) {
                builder.setType(parsed.type);
            }
        }
        return builder.build();
    }
}
