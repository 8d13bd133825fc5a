/*
 * Maps numeric response codes to named statuses. It mixes standard HTTP codes such as 200 and 401
 * with app codes from 1306 to 4400. getStatusByCode resolves a code, and any code not listed
 * becomes UNHANDLED.
 */
package com.fenmetor.livia.constants;

public enum ResponseStatus {
    /**
     * Code 0 and every unlisted code both resolve to this constant.
     */
    UNHANDLED(0),
    SUCCESS(200),
    BAD_REQUEST(400),
    DAWA_ALREADY_REGISTER(1307),
    UNAUTHORIZED(401),
    ACCESS_DENIED(403),
    METHOD_NOT_ALLOWED(405),
    INTERNAL_SERVER_ERROR(500),
    ALREADY_REGISTERED(1306),
    AUTHORIZATION_CODE_ERROR(1400),
    MODERATION_ERROR(1401),
    INSURANCE_ERROR(1404),
    TOKEN_ERROR(2400),
    SHOW_DIALOG_ERROR(3400),
    SHOW_DIALOG_ADD_PAYOUT(1309),
    ADD_CONS_FEES(1310),
    DOCTOR_ON_CALL(1311),
    DOCTOR_NOT_IN_YOUR_CITY(1312),
    SHOW_TEXT_ERROR(4400);

    private int statusCode;

    ResponseStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Does a linear search; the codes are unique, so there is at most one match. For example 403
     * gives ACCESS_DENIED, while 404 is not listed and gives UNHANDLED.
     */
    public static ResponseStatus getStatusByCode(int statusCode) {
        for (ResponseStatus respStatus : ResponseStatus.values()) {
            if (respStatus.getStatusCode() == statusCode) {
                return respStatus;
            }
        }
        return UNHANDLED;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
