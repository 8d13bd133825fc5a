/*
 * AutoValue pharmacy entry for a preferred list that extends BaseDTO and is built through
 * builder(). It carries one mutable selection flag beside its immutable properties.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.model.dto.BaseDTO;

@AutoValue
public abstract class PreferredItem extends BaseDTO {

    private static final long serialVersionUID = 0L;

    @AutoValue.Builder
    public static abstract class PreferredItemBuilder {

        public abstract PreferredItemBuilder setId(Long p);

        public abstract PreferredItemBuilder setName(String p);

        public abstract PreferredItemBuilder setImage(String p);

        public abstract PreferredItemBuilder setPharmQrCode(String p);

        public abstract PreferredItemBuilder setPhysicalAddress(String p);

        public abstract PreferredItem build();

    }

    /**
     * Copies only the five abstract properties into a new builder.
     */
    abstract PreferredItemBuilder toBuilder();

    public static PreferredItemBuilder builder() {
        return new AutoValue_PreferredItem.PreferredItemBuilder();
    }

    public abstract Long id();

    public abstract String name();

    public abstract String image();

    public abstract String pharmQrCode();

    public abstract String physicalAddress();

    /**
     * This is not an AutoValue property, so the generated equals and hashCode ignore it. A copy
     * made through toBuilder starts with false again.
     */
    public boolean mSelected = false;


    public boolean getmSelected() {
        return mSelected;
    }
    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }
}
