/*
 * Declares Retrofit GET calls to a word-based location service, and each call returns an RxJava
 * Observable of the parsed response DTO. Every call passes the key as a query parameter. The paths
 * are relative, so Retrofit resolves each one against its base URL.
 */
package com.fenmetor.livia.model.api;

import com.fenmetor.livia.model.dto.words.Languages3WordsDTO;
import com.fenmetor.livia.model.dto.words.Suggestions3WordsDTO;
import com.fenmetor.livia.model.dto.words.Words3WordsDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface Api3WordsInterface {

    @GET("languages")
    Observable<Languages3WordsDTO> getLanguages(@Query("key") String key);

    /**
     * Each argument becomes a query parameter of the same name. Retrofit leaves out a parameter
     * whose value is null, so a caller can pass null for an option it does not set.
     */
    @GET("autosuggest")
    Observable<Suggestions3WordsDTO> getPlaceByWords(@Query("key") String key,
                                                     @Query("lang") String lang,
                                                     @Query("format") String format,
                                                     @Query("display") String display,
                                                     @Query("focus") String focus,
                                                     @Query("count") String count,
                                                     @Query("addr") String addr);

    /**
     * The coordinates travel as one string in coords, formatted by the caller.
     */
    @GET("reverse")
    Observable<Words3WordsDTO> getWordsByLocation(@Query("key") String key,
                                                  @Query("lang") String lang,
                                                  @Query("format") String format,
                                                  @Query("display") String display,
                                                  @Query("coords") String coord);
}
