/*
 * Turns failed server calls into user-facing messages and status values. Retrofit HTTP errors with
 * the bad-request code have their error body parsed with Gson into a BaseDTO whose first message
 * is used; other errors keep their own message, and missing DTO data falls back to the
 * error_server string or the UNHANDLED status.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.antalika.pharmacy.R;
import com.google.gson.Gson;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.dto.BaseDTO;

import retrofit2.adapter.rxjava.HttpException;

public abstract class ErrorUtils {

    /**
     * Returns the first message of the DTO, or the generic server error when the DTO or its
     * message list is null or empty.
     */
    public static String getDtoErrorMessage(Context context, BaseDTO dto) {
        return (dto == null || dto.getMessages() == null || dto.getMessages().size() <= 0)
                ? context.getString(R.string.error_server)
                : dto.getMessages().get(0);

    }

    public static String getThrowableMessage(Context context, Throwable e) {
        Gson gson = new Gson();
        String errorMessage = e.getMessage();
        // Only a bad-request response has its body parsed; a parse failure is printed and leaves
        // the throwable's own message, which may be null.
        if (e instanceof HttpException
                && ((HttpException) e).code() == ResponseStatus.BAD_REQUEST.getStatusCode()) {
            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
            retrofit2.Response<?> response = httpException.response();
            BaseDTO tempDtoError = null;
            try {
                tempDtoError = gson.fromJson(response.errorBody().string(), BaseDTO.class);
                errorMessage = tempDtoError != null && tempDtoError.getMessages().size() > 0 ? tempDtoError.getMessages()
                        .get(0) : context.getString(R.string.error_server);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return errorMessage;
    }

    /**
     * Throwables that are not HTTP errors, such as network exceptions, map to UNHANDLED; HTTP
     * codes go through ResponseStatus.getStatusByCode.
     */
    public static ResponseStatus getResponseStatus(Throwable e) {
        if (e instanceof HttpException) {
            return ResponseStatus.getStatusByCode(((HttpException) e).code());
        } else {
            return ResponseStatus.UNHANDLED;
        }
    }

    public static int getDtoStatusCode(BaseDTO dto){
      return (dto == null ||dto.getStatus() == null )
                ? ResponseStatus.UNHANDLED.getStatusCode()
                : dto.getStatus();

    }


    /**
     * Returns null for anything but a bad-request HTTP error, and also when reading or parsing the
     * body fails.
     */
    public static BaseDTO parseErrorBody(Throwable e) {
        Gson gson = new Gson();
        try{
            if (e instanceof retrofit2.adapter.rxjava.HttpException
                && ((retrofit2.adapter.rxjava.HttpException) e).code() == ResponseStatus.BAD_REQUEST.getStatusCode()) {
                retrofit2.adapter.rxjava.HttpException httpException = (retrofit2.adapter.rxjava.HttpException) e;
                retrofit2.Response<?> response = httpException.response();
                  return gson.fromJson(response.errorBody().string(), BaseDTO.class);
            } else {
            return null;
        }}catch (Exception e1){
            e1.printStackTrace();
            return null;
        }
    }

}
