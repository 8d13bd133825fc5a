/*
 * AutoValue medical procedure with an id, code, description and fee, built through builder().
 * getFullText composes a display label from the code and description.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
@AutoValue
public abstract class Procedure implements Serializable {

    private static final long serialVersionUID = 0L;
    
    @AutoValue.Builder
    public static abstract class ProcedureBuilder {

        public abstract ProcedureBuilder setId(Long id);

        public abstract ProcedureBuilder setCode(String code);

        public abstract ProcedureBuilder setDescription(String description);

        public abstract ProcedureBuilder setProcedureFee(String procedureFee);

        public abstract Procedure build();
    }

    public static ProcedureBuilder builder() {
        return new AutoValue_Procedure.ProcedureBuilder();
    }

    public abstract Long id();

    public abstract String code();

    public abstract String description();

    public abstract String procedureFee();

    /**
     * Appends the code, then the description in parentheses, skipping any part that is null or
     * empty. Code "A12" with description "Consult" gives "A12 (Consult)". The description alone
     * gives " (Consult)" with a leading space, and neither part gives "".
     */
    public String getFullText() {
        StringBuilder r = new StringBuilder();

        if (!TextUtils.isEmpty(code())) {
            r.append(code());
        }

        if (!TextUtils.isEmpty(description())) {
            r.append(" (");
            r.append(description());
            r.append(")");
        }

        return r.toString();
    }
}
