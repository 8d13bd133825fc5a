/*
 * Carries a failed request's HTTP status and app code, which the route handlers throw to end a
 * request.
 */
package com.fenmetor.livia.stubserver;

/**
 * A failed call: the HTTP status and the app's own code/message, sent as a BaseDTO body
 * ({"code":..,"messages":[..]}), which the app's ErrorUtils parses for HTTP 400.
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /** App codes of constants.ResponseStatus. */
    static final int AUTHORIZATION_CODE_ERROR = 1400, MODERATION_ERROR = 1401, SHOW_DIALOG_ERROR = 3400,
            SHOW_TEXT_ERROR = 4400, SHOW_DIALOG_ADD_PAYOUT = 1309;

    final int http;
    final int code;

    ApiError(int http, int code, String message) {
        super(message);
        this.http = http;
        this.code = code;
    }

    static ApiError bad(int code, String message) {
        return new ApiError(400, code, message);
    }

    static ApiError text(String message) {
        return new ApiError(400, SHOW_TEXT_ERROR, message);
    }
}
