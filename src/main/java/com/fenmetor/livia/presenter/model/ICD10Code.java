/*
 * Immutable AutoValue pair of a diagnosis code and its description, plus one mutable selection
 * flag. Equality depends on the code alone, and getFullText formats both parts for display.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
@AutoValue
public abstract class ICD10Code implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Mutable field outside the AutoValue properties, and equals does not compare it, so toggling
     * it never changes whether two codes match. Each newly built instance starts at false.
     */
    public Boolean isSelected = false;

    public static Builder builder() {
        return new AutoValue_ICD10Code.ICD10CodeBuilder();
    }

    public abstract String code();

    public abstract String codeDescription();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ICD10Code icd10Code = (ICD10Code) o;

        // Two separate instances match only when the code is non-empty and identical. With empty
        // codes they are never equal, not even to each other.
        return !TextUtils.isEmpty(code()) && code().equals(icd10Code.code());
    }

    /**
     * Code "X1" with description "desc" gives "X1 (desc)". An empty description leaves just "X1".
     */
    public String getFullText() {
        String value = "";

        if (!TextUtils.isEmpty(code())) {
            value += code();
        }
        if (!TextUtils.isEmpty(codeDescription())) {
            value += " (" + codeDescription() + ")";
        }

        return value;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCode(String code);

        public abstract Builder setCodeDescription(String codeDescription);

        public abstract ICD10Code build();
    }
}
