/*
 * Holds an immutable payment-method entry: an int name value, an optional number string, three int
 * resource ids and two flags. The nested builder keeps these values boxed so it can tell set from
 * unset, and build refuses to create an instance unless every primitive-backed value was set;
 * number alone may be left null. toBuilder seeds a builder from an existing entry, so a changed
 * copy, for example one with a different selected flag, is made without touching the original.
 * equals, hashCode and toString cover all seven values.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PaymentMethod extends PaymentMethod {

    private static final long serialVersionUID = 0L;
    private final int name;
    private final String number;
    private final int imageResId;
    private final int hintResId;
    private final int infoResId;
    private final boolean hasInfo;
    private final boolean selected;

    private AutoValue_PaymentMethod(
            int name,
            String number,
            int imageResId,
            int hintResId,
            int infoResId,
            boolean hasInfo,
            boolean selected) {
        this.name = name;
        this.number = number;
        this.imageResId = imageResId;
        this.hintResId = hintResId;
        this.infoResId = infoResId;
        this.hasInfo = hasInfo;
        this.selected = selected;
    }

    @Override
    public int name() {
        return name;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public int imageResId() {
        return imageResId;
    }

    @Override
    public int hintResId() {
        return hintResId;
    }

    @Override
    public int infoResId() {
        return infoResId;
    }

    @Override
    public boolean hasInfo() {
        return hasInfo;
    }

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public String toString() {
        return "PaymentMethod{"
                + "name=" + name
                + ", number=" + number
                + ", imageResId=" + imageResId
                + ", hintResId=" + hintResId
                + ", infoResId=" + infoResId
                + ", hasInfo=" + hasInfo
                + ", selected=" + selected
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethod) {
            PaymentMethod that = (PaymentMethod) o;
            // Primitive values compare with ==, so only number needs the null-aware check. As with
            // the other type, any PaymentMethod holding matching values is equal.
            return (this.name == that.name())
                    && (this.number == null ? that.number() == null : this.number.equals(that.number()))
                    && (this.imageResId == that.imageResId())
                    && (this.hintResId == that.hintResId())
                    && (this.infoResId == that.infoResId())
                    && (this.hasInfo == that.hasInfo())
                    && (this.selected == that.selected());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a name of 0 leaves h$ at 1000003 after the first XOR, since XOR with 0 changes
        // nothing; each later value is mixed in after another multiply by 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name;
        h$ *= 1000003;
        h$ ^= (number == null) ? 0 : number.hashCode();
        h$ *= 1000003;
        h$ ^= imageResId;
        h$ *= 1000003;
        h$ ^= hintResId;
        h$ *= 1000003;
        h$ ^= infoResId;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flags
        // hash the same way boxed Booleans would.
        h$ ^= hasInfo ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= selected ? 1231 : 1237;
        return h$;
    }

    @Override
    PaymentMethod.Builder toBuilder() {
        return new PaymentMethodBuilder(this);
    }

    /**
     * Fields are boxed so that null means never set. The copy constructor fills all seven from an
     * existing entry, so a builder from toBuilder always passes the build check.
     */
    static final class PaymentMethodBuilder extends PaymentMethod.Builder {
        private Integer name;
        private String number;
        private Integer imageResId;
        private Integer hintResId;
        private Integer infoResId;
        private Boolean hasInfo;
        private Boolean selected;
        PaymentMethodBuilder() {
        }
        private PaymentMethodBuilder(PaymentMethod source) {
            this.name = source.name();
            this.number = source.number();
            this.imageResId = source.imageResId();
            this.hintResId = source.hintResId();
            this.infoResId = source.infoResId();
            this.hasInfo = source.hasInfo();
            this.selected = source.selected();
        }
        @Override
        public PaymentMethod.Builder setName(int name) {
            this.name = name;
            return this;
        }
        @Override
        public PaymentMethod.Builder setNumber(String number) {
            this.number = number;
            return this;
        }
        @Override
        public PaymentMethod.Builder setImageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }
        @Override
        public PaymentMethod.Builder setHintResId(int hintResId) {
            this.hintResId = hintResId;
            return this;
        }
        @Override
        public PaymentMethod.Builder setInfoResId(int infoResId) {
            this.infoResId = infoResId;
            return this;
        }
        @Override
        public Builder setHasInfo(boolean hasInfo) {
            this.hasInfo = hasInfo;
            return this;
        }
        @Override
        public PaymentMethod.Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }
        @Override
        public PaymentMethod build() {
            // Collects the name of each unset required value, each with a leading space. For
            // example, if name and selected were never set, the message reads Missing required
            // properties: name selected; number is not checked.
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.imageResId == null) {
                missing += " imageResId";
            }
            if (this.hintResId == null) {
                missing += " hintResId";
            }
            if (this.infoResId == null) {
                missing += " infoResId";
            }
            if (this.hasInfo == null) {
                missing += " hasInfo";
            }
            if (this.selected == null) {
                missing += " selected";
            }
            // Throwing here stops an unset boxed value from being unboxed in the constructor call
            // below, which would fail with a NullPointerException.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaymentMethod(
                    this.name,
                    this.number,
                    this.imageResId,
                    this.hintResId,
                    this.infoResId,
                    this.hasInfo,
                    this.selected);
        }
    }

}
