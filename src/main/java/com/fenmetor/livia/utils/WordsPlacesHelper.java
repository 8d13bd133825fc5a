/*
 * Resolves a map position to a place name through a three-word-address web service: getAddress
 * picks a language, requests the words for the coordinates, then requests place suggestions for
 * those words and emits the first suggestion's place, or an empty string when there are none. Each
 * response passes through checkStatus, which turns a non-success status into an error, and the
 * chain runs on the injected IO scheduler. The supported-language list is cached in a field after
 * it is first fetched, so later calls skip that request.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.dto.words.Base3WordsDTO;
import com.fenmetor.livia.model.dto.words.Language3WordsDTO;
import com.fenmetor.livia.model.dto.words.Suggestions3WordsDTO;
import com.fenmetor.livia.model.dto.words.Words3WordsDTO;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.events.LocationResolver;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

public class WordsPlacesHelper implements LocationResolver {

    Api3WordsInterface mWordsInterface;

    Context mContext;

    Scheduler mIOThread;

    /**
     * Written from stream callbacks on the IO scheduler and read by later calls; language also
     * feeds fetchPlaces.
     */
    private volatile List<Language3WordsDTO> languages;
    private volatile String language;

    public WordsPlacesHelper() {
        BaseApplication.getAppComponent()
                .inject(this);
    }

    private final Action1<? super Base3WordsDTO> statusChecker = this::checkStatus;

    private Observable<String> getCurrentLanguage() {

        // Observable.just reads the cached list when this method is called, not on subscription. A
        // null or empty cache yields null, which makes resolveLanguage fetch the list; otherwise
        // the device language is used if the list contains it, else en.
        return Observable.zip(
                Observable.just(languages),
                Observable.just(Locale.getDefault().getLanguage()),
                (cachedLanguages, deviceLanguage) -> {
                    if (cachedLanguages == null || cachedLanguages.size() <= 0) {
                        return null;
                    } else {
                        return cachedLanguages.contains(new Language3WordsDTO(deviceLanguage)) ? deviceLanguage : "en";
                    }
                }
        ).flatMap(this::resolveLanguage);
    }

    private void setLanguage(String language) {
        this.language = language;
    }

    private Observable<Words3WordsDTO> fetchWords(LatLng latLng, String language) {
        return mWordsInterface.getWordsByLocation("YOUR_W3W_API_KEY",
                language,
                "json",
                "full",
                latLng.latitude + "," + latLng.longitude);
    }

    private Observable<Suggestions3WordsDTO> fetchPlaces(LatLng latLng, String words) {
        // Uses the language field, not a parameter; getAddress sets that field in doOnNext before
        // this call, so the order of those steps matters.
        return mWordsInterface.getPlaceByWords("YOUR_W3W_API_KEY",
                language,
                "json",
                "full",
                latLng.latitude + "," + latLng.longitude,
                "1",
                words);
    }

    private Observable resolveLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return mWordsInterface.getLanguages("YOUR_W3W_API_KEY")
                    .doOnNext(statusChecker)
                    .map(languages3WordsDTO -> languages3WordsDTO.languages)
                    .doOnNext(this::setLanguages)
                    .map(list -> {
                        // Makes the same device-language-or-en choice as getCurrentLanguage, on
                        // the freshly fetched list after it is cached.
                        return list != null && list.size() > 0 &&
                                list.contains(new Language3WordsDTO(Locale.getDefault().getLanguage()))
                                ? Locale.getDefault().getLanguage() : "en" ;
                    });
        } else {
            return Observable.just(language);
        }
    }

    private void checkStatus(Base3WordsDTO wordsDTO) {
        // Throwing inside doOnNext reaches the subscriber as onError, carrying the service's
        // reason or the generic server error text.
        if(wordsDTO.status == null ||
                wordsDTO.status.status != ResponseStatus.SUCCESS
                        .getStatusCode()) {
            throw rx.exceptions.Exceptions.propagate(new Exception(wordsDTO.status != null ? wordsDTO.status.reason :
                    mContext.getString(R.string.error_server)));
        }
    }

    private void setLanguages(List languages) {
        this.languages = languages;
    }

    @Override
    public Observable<String> getAddress(LatLng location) {
        // A failure in any request or status check ends the chain with onError, so no address is
        // emitted.
        return getCurrentLanguage()
                .doOnNext(this::setLanguage)
                .flatMap(language -> fetchWords(location, language))
                .doOnNext(statusChecker)
                .map(wordsDTO -> wordsDTO.words)
                .flatMap(wordString -> fetchPlaces(location, wordString))
                .doOnNext(statusChecker)
                .map(dto -> dto.suggestions.size() > 0 ?
                        dto.suggestions.get(0).place :
                        "")
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<LatLng> getLocation(Place place) {
        // Only reads the coordinates the place already holds; no request is made.
        return Observable.just(place)
                .map(Place::latLng);
    }

    @Override
    public String formatAddress(LatLng location) {
        // Returns null for every location.
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

}
