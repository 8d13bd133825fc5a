/*
 * Holds a procedure's id, code, fee text and description as an immutable value with field-based
 * equality, hashing and a string form. Instances are built only through the nested builder, whose
 * chained setters stage values until build() copies them into a new object. The fee is kept as a
 * String, so equality compares its text exactly. Nulls are allowed in every field and match only
 * other nulls.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Procedure extends Procedure {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String code;
  private final String procedureFee;
  private final String description;

  /**
   * Private, so only the nested builder creates instances; all four values are stored unchecked.
   */
  private AutoValue_Procedure(
      Long id,
      String code,
      String procedureFee,
      String description) {
    this.id = id;
    this.code = code;
    this.procedureFee = procedureFee;
    this.description = description;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String procedureFee() {
    return procedureFee;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Procedure{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "procedureFee=" + procedureFee + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field through the other Procedure's accessors; because the fee is text,
    // "10" and "10.0" count as different.
    if (o instanceof Procedure) {
      Procedure that = (Procedure) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.procedureFee == null) ? (that.procedureFee() == null) : this.procedureFee.equals(that.procedureFee()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starts at 1 and, for each of the four fields, multiplies by 1000003 and XORs in that field's
    // hash, with 0 for null; overflow wraps silently.
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : this.code.hashCode();
    h$ *= 1000003;
    h$ ^= (procedureFee == null) ? 0 : this.procedureFee.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    return h$;
  }

  /**
   * Fields start null and each setter returns this builder for chaining; there is no way to seed
   * it from an existing Procedure.
   */
  static final class ProcedureBuilder extends Procedure.ProcedureBuilder {
    private Long id;
    private String code;
    private String procedureFee;
    private String description;
    ProcedureBuilder() {
    }
    @Override
    public Procedure.ProcedureBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Procedure.ProcedureBuilder setCode(String code) {
      this.code = code;
      return this;
    }
    @Override
    public Procedure.ProcedureBuilder setProcedureFee(String procedureFee) {
      this.procedureFee = procedureFee;
      return this;
    }
    @Override
    public Procedure.ProcedureBuilder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Procedure build() {
      return new AutoValue_Procedure(
          this.id,
          this.code,
          this.procedureFee,
          this.description);
    }
  }

}
