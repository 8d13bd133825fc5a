/*
 * Keeps the missed-call list as one JSON string in the user manager. Every read parses the whole
 * string with Gson, and every change parses, edits, serializes and stores the whole list again
 * before handing it to the view. setView must run before showMissedCalls or saveMissedCall, since
 * both push their result to the typed view field.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.MissedCallsView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Lists the missed calls kept as JSON by the user manager and removes the ones the user opens.
 */
public class MissedCallsPresenter extends BaseDataPresenter {

    private MissedCallsView view;

    public MissedCallsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (MissedCallsView) presenter;
    }

    /**
     * A null or empty stored string gives a new empty list and is not handed to Gson.
     */
    private ArrayList<MissedCallModel> loadMissedCalls() {
        String missedCall = mUserManager.getMissedCall();
        if (TextUtils.isEmpty(missedCall)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MissedCallModel entries rather than generic maps.
        Type type = new TypeToken<ArrayList<MissedCallModel>>() {
        }.getType();
        return new Gson().fromJson(missedCall, type);
    }

    public void showMissedCalls() {
        view.showMissedCalls(loadMissedCalls());
    }

    /**
     * Same stored list as VideoCallDoctorPresenter.updateMissedCalls: the entry with the call's id
     * is removed, and it is added again at the end only when index == 1.
     */
    public void saveMissedCall(MissedCallModel call, int index) {
        ArrayList<MissedCallModel> calls = loadMissedCalls();
        // Only the first entry with a matching id is removed. The break right after remove also
        // ends the for-each loop, which would otherwise fail on the changed list.
        for (MissedCallModel model : calls) {
            if (model.getId().equals(call.getId())) {
                calls.remove(model);
                break;
            }
        }
        if (index == 1) calls.add(call);
        mUserManager.saveMissedCall(new Gson().toJson(calls));
        view.showMissedCalls(calls);
    }
}
