/*
 * Describes a server or network failure with a code, type, message, status, endpoint and a
 * separate message for logging. Builder fixes the code when it is created, collects the other
 * fields through chained setters, and build copies them into a new model. The nested enum pairs
 * failure kinds with numeric codes from 1000 to 1013, and ErrorType holds the api type string.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ServerErrorModel extends BaseModel {
    public String errorMessageForLogging;
    public int code;
    public String type;
    public String message;
    public String status;
    public String endPoint;

    public static class Builder {
        private final int code;
        public String errorMessageForLogging;
        private String message;
        private String status;
        private String type;
        private String endPoint;

        /**
         * The code is final and set only here; every other field stays null until its setter is
         * called.
         */
        public Builder(int code) {
            this.code = code;
        }

        /**
         * Each call creates a new model, so one builder can produce several independent instances.
         */
        public ServerErrorModel build() {
            ServerErrorModel errorModel = new ServerErrorModel();
            errorModel.type = type;
            errorModel.code = code;
            errorModel.message = message;
            errorModel.status = status;
            errorModel.endPoint = endPoint;
            errorModel.errorMessageForLogging = errorMessageForLogging;
            return errorModel;
        }

        public Builder setEndPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        /**
         * Fills errorMessageForLogging, not message; setMessage sets the message field.
         */
        public Builder setErrorMessage(String errorMessage) {
            this.errorMessageForLogging = errorMessage;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * getCode returns the number given to each constant, for example 1002 for
     * SOCKET_TIME_OUT_ERROR.
     */
    public enum OyoErrorCode {
        NO_INTERNET_CONNECTION_ERROR(1000),
        CONNECT_TIME_OUT_ERROR(1001),
        SOCKET_TIME_OUT_ERROR(1002),
        JSON_PARSER_ERROR(1004),
        AUTH_PROBLEM(1005),
        CANCELLED_REQUEST(1006),
        NULL_BODY_ERROR(1007),
        BAD_URL_EXCEPTION(1008),
        SSL_EXCEPTION(1009),
        SOCKET_EXCEPTION(1010),
        UNKNOWN_STATUS_CODE_EXCEPTION(1011),
        SERVER_CONNECTION_EXCEPTION(1012),
        PROTOCOL_EXCEPTION(1013);

        private final int code;

        OyoErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

    }

    public static class ErrorType {

        public static String API = "api";
    }
}
