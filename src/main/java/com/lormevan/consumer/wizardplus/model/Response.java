package com.lormevan.consumer.wizardplus.model;

import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * A request's outcome as a value: its data, the server's error, or still loading.
 */
public abstract class Response<T> {

    private Response() {
    }

    public static final class Success<T> extends Response<T> {
        private final T data;
        private final boolean fromCache;

        public Success(T data, boolean fromCache) {
            this.data = data;
            this.fromCache = fromCache;
        }

        /** The form with the fields that a caller leaves out marked in {@code mask} (bit 2: fromCache, false). */
        public Success(T data, boolean fromCache, int mask, Object marker) {
            this(data, (mask & 2) == 0 && fromCache);
        }

        public T getData() {
            return data;
        }

        public boolean isFromCache() {
            return fromCache;
        }
    }

    public static final class Error<T> extends Response<T> {
        private final ServerErrorModel error;

        public Error(ServerErrorModel error) {
            this.error = error;
        }

        public ServerErrorModel getError() {
            return error;
        }
    }

    public static final class Loading<T> extends Response<T> {
    }
}
