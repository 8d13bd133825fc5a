/*
 * AutoValue pair of flags saying whether an update is needed and whether continuing is allowed,
 * created through builder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Updater implements Serializable {

    private static final long serialVersionUID = 0L;

    @AutoValue.Builder
    public static abstract class UpdaterBuilder {

        public abstract UpdaterBuilder setNeedToUpdate(Boolean need);

        public abstract UpdaterBuilder setAllowToContinue(Boolean yes);

        public abstract Updater build();
    }

    public static UpdaterBuilder builder() {
        return new AutoValue_Updater.UpdaterBuilderImpl();
    }

    public abstract Boolean needToUpdate();

    public abstract Boolean allowToContinue();
}
