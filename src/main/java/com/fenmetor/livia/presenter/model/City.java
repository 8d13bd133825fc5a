/*
 * Represents a city as an abstract value with id, name and country fields, built through
 * CityBuilder. It also holds a mutable isSelected flag, which lives outside the builder and can
 * change after creation. getNameWithCountry() formats the name for display.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
public abstract class City implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract Long id();

    public abstract String name();

    public abstract Long countryId();

    public abstract String countryCode();

    public abstract String countryName();

    /**
     * Returns null when name() is null; the name alone when countryName() is null; otherwise both
     * values joined by a comma, so a name "Lyon" with country "France" gives "Lyon, France".
     */
    public String getNameWithCountry() {
        String name = null;
        if (name() != null) {
            name = name();
            if (countryName() != null) {
                name = name + ", " + countryName();
            }
        }
        return name;
    }

    /**
     * Public and mutable, it starts as false and is not set by the builder. Because it is a
     * Boolean, setSelected(null) is allowed, and unboxing that value later throws.
     */
    public Boolean isSelected = false;

    public Boolean getSelected() {
        return  isSelected ;
    }

    public void setSelected( Boolean selected ) {
        isSelected = selected ;
    }

    public static CityBuilder builder() {
        return new AutoValue_City.CityBuilderImpl();
    }

    public abstract static class CityBuilder {
        public abstract CityBuilder setId(Long id);

        public abstract CityBuilder setName(String name);

        public abstract CityBuilder setCountryId(Long countryId);

        public abstract CityBuilder setCountryCode(String countryCode);

        public abstract CityBuilder setCountryName(String countryName);

        public abstract City build();
    }
}
