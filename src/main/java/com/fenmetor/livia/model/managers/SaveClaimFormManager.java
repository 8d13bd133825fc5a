/*
 * Keeps one ClaimFormDTO as Gson JSON in SharedPreferences under KEY_CLAIM, along with an
 * in-memory copy. The constructor fills that copy from storage, and save and clear keep it in step
 * with storage.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;

import javax.inject.Inject;

import rx.Observable;

public class SaveClaimFormManager {

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Gson mGson;
    private ClaimFormDTO claimForm = null;

    public SaveClaimFormManager() {
        BaseApplication.getAppComponent().inject(this);
        // Needs mSharedPreferences and mGson, so it must run after the inject call above.
        claimForm = loadClaimForm();
    }

    /**
     * Returns null when the key is missing, holds an empty string, or fails to parse; a parse
     * error is only printed.
     */
    private ClaimFormDTO loadClaimForm() {
        String json = mSharedPreferences.getString(KEY_CLAIM, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, ClaimFormDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized void clear() {
        mSharedPreferences.edit().remove(KEY_CLAIM).apply();
        claimForm = null;
    }

    public synchronized ClaimFormDTO getClaimForm() {
        // A null cache triggers a fresh read on each call, so while no form is stored every call
        // costs one preferences lookup.
        if (claimForm == null) {
            claimForm = loadClaimForm();
        }
        return claimForm;
    }

    public Observable<String> asObservable(String value) {
        return Observable.just(value);
    }

    public synchronized boolean save(ClaimFormDTO claimForm) {
        String json = mGson.toJson(claimForm);
        // The cache takes the new form before the write and keeps it even when commit() returns
        // false.
        this.claimForm = claimForm;
        return mSharedPreferences.edit().putString(KEY_CLAIM, json).commit();
    }

    private static final String KEY_CLAIM = "KEY_CLAIM";


}
