/*
 * Shows a list of Question entries, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Question;

import java.util.List;

public interface QuestionsView extends BaseView {

    void showQuestions(List<Question> questions);
}
