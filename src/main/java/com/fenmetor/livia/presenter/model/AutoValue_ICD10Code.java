/*
 * Immutable pair of a code string and its description, created only through ICD10CodeBuilder
 * because the constructor is private. The builder stores each setter's value and hands both to the
 * constructor in build(); nothing is checked, so either value may be null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_ICD10Code extends ICD10Code {

  private static final long serialVersionUID = 0L;

  private final String code;
  private final String codeDescription;

  private AutoValue_ICD10Code(
      String code,
      String codeDescription) {
    this.code = code;
    this.codeDescription = codeDescription;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String codeDescription() {
    return codeDescription;
  }

  @Override
  public String toString() {
    return "ICD10Code{"
        + "code=" + code
        + ", codeDescription=" + codeDescription
        + "}";
  }

  @Override
  public int hashCode() {
    // Starts at 1, and before each field multiplies by 1000003 (int overflow wraps) and then XORs
    // in the field's hash, or 0 for null. With both fields null: 1*1000003 = 1000003, then
    // 1000003*1000003 wraps to -721379959, which is returned.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (codeDescription == null) ? 0 : this.codeDescription.hashCode();
    return h;
  }

  static final class ICD10CodeBuilder extends ICD10Code.Builder {
    private String code;
    private String codeDescription;
    @Override
    public ICD10Code.Builder setCode(String code) {
      this.code = code;
      return this;
    }
    @Override
    public ICD10Code.Builder setCodeDescription(String codeDescription) {
      this.codeDescription = codeDescription;
      return this;
    }
    @Override
    public ICD10Code build() {
      // Each call returns a new instance built from the builder's current values; fields never set
      // stay null.
      return new AutoValue_ICD10Code(
          this.code,
          this.codeDescription);
    }
  }

}
