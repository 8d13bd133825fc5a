/*
 * Keeps the signed-in user, the chosen city and several small session values in SharedPreferences,
 * and caches the user and city in memory. The user is stored as one Gson JSON string, while the
 * city is spread over five separate keys. Both are read in the constructor and reloaded by getUser
 * and getCity whenever the cache is null. Saving a user also saves or clears its city, and
 * clearUser clears the city as well. Most other members read or write a single key, such as the
 * SMS cooldown time, the entered phone or the comma-joined recent searches.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.utils.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserSessionManager {

    private SharedPreferences preferences;
    private Gson gson;
    /**
     * Cached copies of the stored user and city; null means nothing is stored or the stored value
     * could not be read.
     */
    private BaseUser user;
    private City city;

    /**
     * Both caches are filled here, so a user JSON that fails to parse or a missing city id leaves
     * the matching field null.
     */
    public UserSessionManager(Gson gson, SharedPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
        user = loadUser();
        city = loadCity();
    }

    private BaseUser loadUser() {
        String jsonUser = preferences.getString("KEY_USER_", null);
        // Missing or empty JSON means no user, and a string Gson cannot parse is also treated as
        // no user instead of throwing.
        if (TextUtils.isEmpty(jsonUser)) return null;
        try {
            return gson.fromJson(jsonUser, BaseUser.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private City loadCity() {
        // A city exists only when its stored id is positive, so a city saved with a null id
        // (written as -1) reads back as null.
        if (preferences.getLong("KEY_CITY_ID", -1) > 0
                ) {
            return City.builder()
                    .setId(preferences.getLong("KEY_CITY_ID", -1))
                    .setName(preferences.getString("KEY_CITY_NAME", null))
                    .setCountryId(preferences.getLong("KEY_COUNTRY_ID", -1))
                    .setCountryName(preferences.getString("KEY_COUNTRY_NAME", null))
                    .setCountryCode(preferences.getString("KEY_COUNTRY_CODE", null))
                    .build();
        } else {
            return null;
        }
    }

    /**
     * Removes all five city keys in separate asynchronous edits and drops the cache, so the next
     * getCity finds no id and returns null.
     */
    private void clearCity() {
        preferences.edit().remove("KEY_CITY_ID").apply();
        preferences.edit().remove("KEY_CITY_NAME").apply();
        preferences.edit().remove("KEY_COUNTRY_ID").apply();
        preferences.edit().remove("KEY_COUNTRY_NAME").apply();
        preferences.edit().remove("KEY_COUNTRY_CODE").apply();
        city = null;
    }

    public void saveMissedCall(String missedCall) {
        // commit writes synchronously on the calling thread, unlike the apply calls used for most
        // other keys.
        preferences.edit().putString("KEY_MISSED_CALL", missedCall).commit();
    }

    // Allowed for another phone number, or for the same one once 45 seconds have passed.
    public synchronized boolean shouldSendSms(final String phoneCalled) {
        // Example: with the last send at 100,000 ms and now at 130,000 ms, delta is 30,000, so the
        // same phone is refused and any other phone is allowed; a stored time of 0 gives a delta
        // large enough to allow any phone.
        final long lastTime = getLastSmsTime();

        final boolean samePhone = getEnteredPhone().equals(phoneCalled);
        final long delta = System.currentTimeMillis() - lastTime;
        final boolean after45seconds = delta > 45000;
        return !samePhone || after45seconds;
    }

    public void clearRecentSearch() {
        preferences.edit().remove("KEY_RECENT_SEARCH").commit();
    }

    public synchronized void clearTempInsurances() {
        preferences.edit().remove("KEY_TEMP_INSURANCES").apply();
    }

    public String getAmount() {
        return preferences.getString("KEY_AMOUNT", "");
    }

    public synchronized boolean isUserInsured() {
        return preferences.getBoolean("KEY_IS_USER_INSURED", false);
    }

    public synchronized long getLastSmsTime() {
        return preferences.getLong("KEY_LAST_TIME_TO_SEND_SMS_LOGIN", 0);
    }

    public String getMissedCall() {
        return preferences.getString("KEY_MISSED_CALL", "");
    }

    public synchronized City getCity() {
        if (city == null){
            city = loadCity();
        }
        return city;
    }

    public String getRecentSearch() {
        return preferences.getString("KEY_RECENT_SEARCH", "");
    }

    public ArrayList<String> getNatureOfTreatment() {
        // Values are kept as one '#'-joined string; an empty or absent value splits into no
        // elements and gives an empty list.
        String[] list = TextUtils.split(preferences.getString("KEY_NATUARE_OF_TREATMENT", ""), "#");
        return new ArrayList<>(Arrays.asList(list));
    }

    public String getPercent() {
        return preferences.getString("KEY_PERCENT", "");
    }

    public synchronized String getEnteredPhone() {
        return preferences.getString("KEY_ENTERED_PHONE", "");
    }

    public synchronized BaseUser getUser() {
        if (user == null){
            user = loadUser();
        }
        return user;
    }

    public synchronized String getUserEmail() {
        // Both getters expect a stored user, because getUser returns null when none is saved.
        return getUser().email();
    }

    public synchronized String getUserName() {
        return getUser().name();
    }

    public synchronized boolean hasCity(){
        Log.d("haveCityWithId", getCity() + "");
        // A city counts only when one is loaded and it has a non-null id.
        return (getCity() != null && getCity().id() != null);
    }

    public synchronized boolean hasUser() {
        // A user counts as present only when the cached or reloaded user has a non-null id.
        return (getUser() != null && getUser().id() != null);
    }


    public synchronized void clearUser() {
        // Logging out removes the user JSON and the missed-call value, then clears every city key
        // through clearCity.
        preferences.edit().remove("KEY_USER_").apply();
        preferences.edit().remove("KEY_MISSED_CALL").apply();
        user = null;
        clearCity();
    }

    public synchronized void saveUser(BaseUser user) {
        final String json = gson.toJson(user);
        Logger.infoObject(this, "save = " + json);
        preferences.edit().putString("KEY_USER_", json).apply();
        // The cache holds the same object that was serialised, and the user's city is then saved
        // or, when null, cleared.
        this.user = user;
        saveCity(user.city());
    }

    public synchronized void saveCity(City city) {
        if (city != null) {
            // putLong needs a primitive, so a null city id or country id is written as -1.
            preferences.edit().putLong("KEY_CITY_ID", city.id() != null ? city.id() : -1).apply();
            preferences.edit().putString("KEY_CITY_NAME", city.name()).apply();
            preferences.edit().putLong("KEY_COUNTRY_ID", city.countryId() != null ? city.countryId() : -1).apply();
            preferences.edit().putString("KEY_COUNTRY_NAME", city.countryName()).apply();
            preferences.edit().putString("KEY_COUNTRY_CODE", city.countryCode()).apply();
            this.city = city;
        } else {
            clearCity();
        }
    }

    /**
     * The withholding-tax percent and amount of the order statistics, as getPercent and getAmount
     * give them to the withholding-tax notice; a missing value is stored as "".
     */
    public void saveWithholdingTax(Double percent, BigDecimal amount) {
        // Example: percent 12.5 is stored as "12.5", and 10.0 as "10", because stripTrailingZeros
        // gives 1E+1 and toPlainString expands it; both keys go in one edit.
        preferences.edit().putString("KEY_PERCENT", percent == null ? "" : BigDecimal.valueOf(percent).stripTrailingZeros().toPlainString())
                .putString("KEY_AMOUNT", amount == null ? "" : amount.toPlainString()).apply();
    }

    public synchronized void saveEnteredPhone(String phone) {
        preferences.edit().putString("KEY_ENTERED_PHONE", phone).apply();
    }

    public synchronized void updateSmsTime() {
        long currentTime = System.currentTimeMillis();
        // String.equals(null) is false, so with a null phone the check passes and the current time
        // is written on each call.
        if (shouldSendSms(null)) {
            preferences.edit().putLong("KEY_LAST_TIME_TO_SEND_SMS_LOGIN", currentTime).apply();
        }
    }

    // Keeps at most five recent searches, oldest first.
    public void addRecentSearch(String searchText) {
        // Searches are stored as one comma-joined string, so a search text that contains a comma
        // comes back as several entries.
        String[] storedSearches = TextUtils.split(getRecentSearch(), ",");
        List<String> recentSearches = new ArrayList<>(Arrays.asList(storedSearches));
        if(recentSearches.size()>0) {
            // At five entries the oldest is dropped before the duplicate check, so adding "c" to
            // [a,b,c,d,e] gives [b,c,d,e] and adding "f" gives [b,c,d,e,f].
            if (recentSearches.size() >=5){
                recentSearches.remove(0);
            }
            if (!recentSearches.contains(searchText)) {
                recentSearches.add(searchText);
            }
        }else {
            recentSearches = new ArrayList<>();
            recentSearches.add(searchText);
        }
        String text = TextUtils.join(",",recentSearches);
        preferences.edit().putString("KEY_RECENT_SEARCH", text).commit();
    }

}
