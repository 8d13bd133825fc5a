/*
 * Holds the server's update-check answer as two integer flags filled by Gson, and MAP turns them
 * into an Updater. OsType lists integer platform codes that exist only in source.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Updater;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.functions.Func1;

public class UpdaterDTO extends BaseDTO {

    /**
     * Only the value 1 becomes true, so 0, any other number or a missing field left at its default
     * of 0 all give false.
     */
    public static Func1<UpdaterDTO, Updater> MAP = dto -> {
        Updater.UpdaterBuilder builder = Updater.builder();
        builder.setNeedToUpdate(dto.mNeedToUpdate == 1 ? true : false);
        builder.setAllowToContinue(dto.mAllowToContinue == 1 ? true : false);
        return builder.build();
    };

    @SerializedName("need_to_update")
    private int mNeedToUpdate;
    @SerializedName("allow_to_continue")
    private int mAllowToContinue;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OsType {
        int ANDROID = 1;
        int IOS = 2;
        int WEB = 3;
    }

}
