/*
 * Holds one FAQ entry read from JSON and maps it to a Question through MAP. MAP turns a null id
 * into 0, marks every question unselected and copies the question and answer text as read.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Question;

import rx.functions.Func1;

public class FaqDTO extends BaseDTO {
    @Expose
    @SerializedName("id")
    private Long id;


    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answer")
    private String answer;

    public static Func1<FaqDTO, Question> MAP = (FaqDTO item) -> {
        Question.QuestionBuilder builder = Question.builder();
        builder.setId(item.id != null ? item.id : 0);
        builder.setQuestion(item.question);
        builder.setAnswer(item.answer);
        builder.setSelected(false);
        return builder.build();
    };
}
