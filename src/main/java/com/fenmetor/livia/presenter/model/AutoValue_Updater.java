/*
 * Wraps two nullable Boolean flags, needToUpdate and allowToContinue, in an immutable value.
 * UpdaterBuilderImpl collects them and build() passes them straight to the private constructor.
 * Neither flag is required, so build() never fails, and a flag that was never set stays null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Updater extends Updater {

    private static final long serialVersionUID = 0L;
    private final Boolean needToUpdate;
    private final Boolean allowToContinue;

    private AutoValue_Updater(
            Boolean needToUpdate,
            Boolean allowToContinue) {
        this.needToUpdate = needToUpdate;
        this.allowToContinue = allowToContinue;
    }

    @Override
    public Boolean needToUpdate() {
        return needToUpdate;
    }

    @Override
    public Boolean allowToContinue() {
        return allowToContinue;
    }

    @Override
    public String toString() {
        return "Updater{"
                + "needToUpdate=" + needToUpdate + ", "
                + "allowToContinue=" + allowToContinue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Updater through its accessors and treats two nulls as equal.
        if (o instanceof Updater) {
            Updater that = (Updater) o;
            return ((this.needToUpdate == null) ? (that.needToUpdate() == null) : this.needToUpdate.equals(that.needToUpdate()))
                    && ((this.allowToContinue == null) ? (that.allowToContinue() == null) : this.allowToContinue.equals(that.allowToContinue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme, with 0 for a null flag, so equal flag pairs
        // hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (needToUpdate == null) ? 0 : needToUpdate.hashCode();
        h$ *= 1000003;
        h$ ^= (allowToContinue == null) ? 0 : allowToContinue.hashCode();
        return h$;
    }

    static final class UpdaterBuilderImpl extends UpdaterBuilder {
        private Boolean needToUpdate;
        private Boolean allowToContinue;
        UpdaterBuilderImpl() {
        }
        @Override
        public UpdaterBuilder setNeedToUpdate(Boolean needToUpdate) {
            this.needToUpdate = needToUpdate;
            return this;
        }
        @Override
        public UpdaterBuilder setAllowToContinue(Boolean allowToContinue) {
            this.allowToContinue = allowToContinue;
            return this;
        }
        /**
         * Performs no validation, so a builder with nothing set yields an Updater whose flags are
         * both null.
         */
        @Override
        public Updater build() {
            return new AutoValue_Updater(
                    this.needToUpdate,
                    this.allowToContinue);
        }
    }

}
