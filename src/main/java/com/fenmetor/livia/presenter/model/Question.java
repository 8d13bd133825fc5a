/*
 * Immutable AutoValue question with an id, text, optional answer and selection flag. Changing the
 * selection produces a new instance through withSelected.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Question implements Serializable {

    private static final long serialVersionUID = 0L;

    @AutoValue.Builder
    public static abstract class QuestionBuilder {
        public abstract QuestionBuilder setId(long id);

        public abstract QuestionBuilder setQuestion(String question);

        public abstract QuestionBuilder setAnswer(String answer);

        public abstract QuestionBuilder setSelected(boolean selected);

        public abstract Question build();
    }

    public static QuestionBuilder builder() {
        return new AutoValue_Question.QuestionBuilder();
    }

    public abstract long id();

    public abstract String question();

    /**
     * The only nullable property, so build() succeeds without setAnswer while every other property
     * must be set.
     */
    @Nullable
    public abstract String answer();

    public abstract boolean selected();

    abstract QuestionBuilder toBuilder();

    /**
     * Copies every property through toBuilder, overrides selected and builds a new instance,
     * leaving this one unchanged. Callers must keep the returned object.
     */
    public Question withSelected(boolean selected) {
        Question.QuestionBuilder b = toBuilder();
        b.setSelected(selected);
        return b.build();
    }
}
