/*
 * flatMap step used by ApiModelImpl.updateClaimDetail. When the auth step emits its Boolean, it
 * forwards that flag and the stored ModelStub to updateClaimDetailInternal and returns the
 * resulting request Observable.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.model.ModelStub;

import rx.Observable;
import rx.functions.Func1;

public final class ClaimDetailCallFunc implements Func1<Boolean, Observable<BaseDTO>> {
    public final ApiModelImpl apiModel;
    public ModelStub claimDetail;

    public ClaimDetailCallFunc(ApiModelImpl apiModel, ModelStub modelStub) {
        this.apiModel = apiModel;
        this.claimDetail = modelStub;
    }

    @Override
    public Observable<BaseDTO> call(Boolean aBoolean) {
        return this.apiModel.updateClaimDetailInternal(this.claimDetail, aBoolean);
    }
}
