/*
 * Holds a question's numeric id, its text, its answer and a selected flag as an immutable value
 * with field-based equality, hashing and a string form. The nested builder keeps id and selected
 * as boxed values so that null can mean "not set yet". build() refuses to finish until both have
 * been given. toBuilder() copies an existing question into a builder, which lets callers for
 * example flip the selected flag and build a new question while the original stays unchanged.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Question extends Question {

  private static final long serialVersionUID = 0L;

  /**
   * Stored as primitives, so once built the id and flag can never be null, unlike the text fields.
   */
  private final long id;
  private final String question;
  private final String answer;
  private final boolean selected;

  private AutoValue_Question(
      long id,
      String question,
      String answer,
      boolean selected) {
    this.id = id;
    this.question = question;
    this.answer = answer;
    this.selected = selected;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public boolean selected() {
    return selected;
  }

  @Override
  public String toString() {
    return "Question{"
        + "id=" + id + ", "
        + "question=" + question + ", "
        + "answer=" + answer + ", "
        + "selected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question) {
      Question that = (Question) o;
      // The id and flag are primitives and compared with ==; the text fields match only when both
      // are null or equal by equals().
      return (this.id == that.id())
           && ((this.question == null) ? (that.question() == null) : this.question.equals(that.question()))
           && ((this.answer == null) ? (that.answer() == null) : this.answer.equals(that.answer()))
           && (this.selected == that.selected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for id 5 the high half
    // is 0, so the result is 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (question == null) ? 0 : this.question.hashCode();
    h$ *= 1000003;
    h$ ^= (answer == null) ? 0 : this.answer.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode() uses for true and false.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  @Override
  Question.QuestionBuilder toBuilder() {
    return new QuestionBuilder(this);
  }

  static final class QuestionBuilder extends Question.QuestionBuilder {
    /**
     * Boxed so that null marks a value never set; the setters take primitives, so once set the
     * value cannot be cleared back to null.
     */
    private Long id;
    private String question;
    private String answer;
    private Boolean selected;
    QuestionBuilder() {
    }
    /**
     * Unboxed source values are boxed here, so a builder made by toBuilder() already passes the
     * required-field check.
     */
    private QuestionBuilder(Question source) {
      this.id = source.id();
      this.question = source.question();
      this.answer = source.answer();
      this.selected = source.selected();
    }
    @Override
    public Question.QuestionBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Question.QuestionBuilder setQuestion(String question) {
      this.question = question;
      return this;
    }
    @Override
    public Question.QuestionBuilder setAnswer(String answer) {
      this.answer = answer;
      return this;
    }
    @Override
    public Question.QuestionBuilder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public Question build() {
      // Names of unset required fields accumulate with a leading space; with neither set, the
      // message reads "Missing required properties: id selected". Question and answer may stay
      // null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed id and flag unbox here, which is safe only because the check above rules out
      // null.
      return new AutoValue_Question(
          this.id,
          this.question,
          this.answer,
          this.selected);
    }
  }

}
