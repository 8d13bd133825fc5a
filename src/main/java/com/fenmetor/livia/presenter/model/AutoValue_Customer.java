/*
 * Holds a customer record of twenty-one final, nullable fields, together with the builder that
 * creates it. The private constructor is reached only through the nested Builder, whose build
 * passes its current field values straight in. toBuilder goes the other way: it seeds a new
 * Builder from an existing customer, so a copy can be changed and rebuilt. Accessors return the
 * stored values unchanged, and toString and hashCode both read every field in one fixed
 * declaration order.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;

import java.util.Date;
import java.util.List;

final class AutoValue_Customer extends Customer {

	private static final long serialVersionUID = 0L;
	private final Long id;
	private final String photoUrl;
	private final String phone;
	private final UserStatus status;
	private final String email; // Email
	private final String name;
	private final String isFavourite;
	private final String isThankYouPending;
	private final String waitingApproval;
	private final Date dateBirthday;
	private final Gender gender;
	private final NamePrefix namePrefix;
	private final String firstName;
	private final String lastName;
	private final Double latitude;
	private final Double longitude;
	private final Boolean isInsured;
	private final String customerIdFrontend;
	private final String customerIdBackend;
	private final List<CustomerInsurance> customerInsurances;
	private final Boolean isTemp;

	/**
	 * Nothing is checked here, so any field may be null. The Date and List arguments are stored as
	 * the same references, not copies. Several neighbouring parameters share the String type, so
	 * arguments passed in the wrong order still compile.
	 */
	private AutoValue_Customer(
			Long id,
			String photoUrl,
			String phone,
			UserStatus status,
			String email,
			String name,
			String isFavourite,
			String isThankYouPending,
			String waitingApproval,
			Date dateBirthday,
			Gender gender,
			NamePrefix namePrefix,
			String firstName,
			String lastName,
			Double latitude,
			Double longitude,
			Boolean isInsured,
			String customerIdFrontend,
			String customerIdBackend,
			List<CustomerInsurance> customerInsurances,
			Boolean isTemp) {
		this.id = id;
		this.photoUrl = photoUrl;
		this.phone = phone;
		this.status = status;
		this.email = email;
		this.name = name;
		this.isFavourite = isFavourite;
		this.isThankYouPending = isThankYouPending;
		this.waitingApproval = waitingApproval;
		this.dateBirthday = dateBirthday;
		this.gender = gender;
		this.namePrefix = namePrefix;
		this.firstName = firstName;
		this.lastName = lastName;
		this.latitude = latitude;
		this.longitude = longitude;
		this.isInsured = isInsured;
		this.customerIdFrontend = customerIdFrontend;
		this.customerIdBackend = customerIdBackend;
		this.customerInsurances = customerInsurances;
		this.isTemp = isTemp;
	}

	/**
	 * Each accessor returns the stored reference as is, including null, without copying or
	 * defaulting.
	 */
	@Override
	public String customerIdBackend() {
		return this.customerIdBackend;
	}

	@Override
	public String customerIdFrontend() {
		return this.customerIdFrontend;
	}

	@Override
	public List<CustomerInsurance> customerInsurances() {
		return this.customerInsurances;
	}

	@Override
	public Date dateBirthday() {
		return this.dateBirthday;
	}

	@Override
	public String email() {
		return this.email;
	}

	@Override
	public String firstName() {
		return this.firstName;
	}

	@Override
	public Gender gender() {
		return this.gender;
	}

	@Override
	public Long id() {
		return this.id;
	}

	@Override
	public String isFavourite() {
		return this.isFavourite;
	}

	@Override
	public Boolean isInsured() {
		return this.isInsured;
	}

	@Override
	public Boolean isTemp() {
		return this.isTemp;
	}

	@Override
	public String isThankYouPending() {
		return this.isThankYouPending;
	}

	@Override
	public String lastName() {
		return this.lastName;
	}

	@Override
	public Double latitude() {
		return this.latitude;
	}

	@Override
	public Double longitude() {
		return this.longitude;
	}

	@Override
	public String name() {
		return this.name;
	}

	@Override
	public NamePrefix namePrefix() {
		return this.namePrefix;
	}

	@Override
	public String phone() {
		return this.phone;
	}

	@Override
	public String photoUrl() {
		return this.photoUrl;
	}

	@Override
	public UserStatus status() {
		return this.status;
	}

	@Override
	public String waitingApproval() {
		return this.waitingApproval;
	}

	@Override
	public String toString() {
		// The label is always the literal Customer rather than the runtime class name. A null
		// field prints as the text null through string concatenation, and the list prints through
		// its own toString.
		return "Customer{"
				+ "id=" + this.id + ", "
				+ "photoUrl=" + this.photoUrl + ", "
				+ "phone=" + this.phone + ", "
				+ "status=" + this.status + ", "
				+ "email=" + this.email + ", "
				+ "name=" + this.name + ", "
				+ "isFavourite=" + this.isFavourite + ", "
				+ "isThankYouPending=" + this.isThankYouPending + ", "
				+ "waitingApproval=" + this.waitingApproval + ", "
				+ "dateBirthday=" + this.dateBirthday + ", "
				+ "gender=" + this.gender + ", "
				+ "namePrefix=" + this.namePrefix + ", "
				+ "firstName=" + this.firstName + ", "
				+ "lastName=" + this.lastName + ", "
				+ "latitude=" + this.latitude + ", "
				+ "longitude=" + this.longitude + ", "
				+ "isInsured=" + this.isInsured + ", "
				+ "customerIdFrontend=" + this.customerIdFrontend + ", "
				+ "customerIdBackend=" + this.customerIdBackend + ", "
				+ "customerInsurances=" + this.customerInsurances + ", "
				+ "isTemp=" + this.isTemp
				+ "}";
	}

	@Override
	public int hashCode() {
		// Starting from 1, each field multiplies the running value by 1000003 and then XORs in
		// that field's hash. For example, with id 5L the first step gives 1000003 ^ 5 = 1000006
		// before photoUrl is mixed in.
		int h = 1;
		h *= 1000003;
		// A null field contributes 0 to the XOR, so a null id hashes the same as any value whose
		// hash is 0.
		h ^= (this.id == null) ? 0 : this.id.hashCode();
		h *= 1000003;
		h ^= (this.photoUrl == null) ? 0 : this.photoUrl.hashCode();
		h *= 1000003;
		h ^= (this.phone == null) ? 0 : this.phone.hashCode();
		h *= 1000003;
		h ^= (this.status == null) ? 0 : this.status.hashCode();
		h *= 1000003;
		h ^= (this.email == null) ? 0 : this.email.hashCode();
		h *= 1000003;
		h ^= (this.name == null) ? 0 : this.name.hashCode();
		h *= 1000003;
		h ^= (this.isFavourite == null) ? 0 : this.isFavourite.hashCode();
		h *= 1000003;
		h ^= (this.isThankYouPending == null)
				? 0 : this.isThankYouPending.hashCode();
		h *= 1000003;
		h ^= (this.waitingApproval == null)
				? 0 : this.waitingApproval.hashCode();
		h *= 1000003;
		// The Date's hash depends on its current time value, so changing a stored Date after
		// construction changes this hash.
		h ^= (this.dateBirthday == null) ? 0 : this.dateBirthday.hashCode();
		h *= 1000003;
		h ^= (this.gender == null) ? 0 : this.gender.hashCode();
		h *= 1000003;
		h ^= (this.namePrefix == null) ? 0 : this.namePrefix.hashCode();
		h *= 1000003;
		h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
		h *= 1000003;
		h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
		h *= 1000003;
		h ^= (this.latitude == null) ? 0 : this.latitude.hashCode();
		h *= 1000003;
		h ^= (this.longitude == null) ? 0 : this.longitude.hashCode();
		h *= 1000003;
		h ^= (this.isInsured == null) ? 0 : this.isInsured.hashCode();
		h *= 1000003;
		h ^= (this.customerIdFrontend == null)
				? 0 : this.customerIdFrontend.hashCode();
		h *= 1000003;
		h ^= (this.customerIdBackend == null)
				? 0 : this.customerIdBackend.hashCode();
		h *= 1000003;
		// The list hash is computed from its elements in order, so two lists with the same
		// insurances in a different order give different hashes.
		h ^= (this.customerInsurances == null)
				? 0 : this.customerInsurances.hashCode();
		h *= 1000003;
		h ^= (this.isTemp == null) ? 0 : this.isTemp.hashCode();
		// Because each step multiplies before XOR, the result depends on field order. A new field
		// needs a step here as well as entries in toString, both builder constructors and build.
		return h;
	}

	@Override
	public CustomerBuilder toBuilder() {
		// The new Builder gets its own copies of the field references, so setters on it leave this
		// instance untouched. The Date and list objects themselves are still shared.
		return new Builder(this);
	}

	/**
	 * A mutable collector of field values. It starts empty or from a source customer, setters
	 * change fields in any order, and build takes a snapshot.
	 */
	static final class Builder extends CustomerBuilder {
		private Long id;
		private String photoUrl;
		private String phone;
		private UserStatus status;
		private String email;
		private String name;
		private String isFavourite;
		private String isThankYouPending;
		private String waitingApproval;
		private Date dateBirthday;
		private Gender gender;
		private NamePrefix namePrefix;
		private String firstName;
		private String lastName;
		private Double latitude;
		private Double longitude;
		private Boolean isInsured;
		private String customerIdFrontend;
		private String customerIdBackend;
		private List<CustomerInsurance> customerInsurances;
		// No setter; only carried over from the source customer
		private Boolean isTemp;
		/**
		 * Every field starts null, and no setter here can change isTemp. A customer built from a
		 * fresh builder therefore always has a null isTemp.
		 */
		Builder() {
		}
		/**
		 * The source is read only through its accessors, so any Customer implementation can seed
		 * the builder, not just this class.
		 */
		private Builder(Customer source) {
			this.id = source.id();
			this.photoUrl = source.photoUrl();
			this.phone = source.phone();
			this.status = source.status();
			this.email = source.email();
			this.name = source.name();
			this.isFavourite = source.isFavourite();
			this.isThankYouPending = source.isThankYouPending();
			this.waitingApproval = source.waitingApproval();
			this.dateBirthday = source.dateBirthday();
			this.gender = source.gender();
			this.namePrefix = source.namePrefix();
			this.firstName = source.firstName();
			this.lastName = source.lastName();
			this.latitude = source.latitude();
			this.longitude = source.longitude();
			this.isInsured = source.isInsured();
			this.customerIdFrontend = source.customerIdFrontend();
			this.customerIdBackend = source.customerIdBackend();
			this.customerInsurances = source.customerInsurances();
			this.isTemp = source.isTemp();
		}
		/**
		 * Each setter overwrites the field, so the last call wins. Null is accepted, and returning
		 * this allows calls to be chained.
		 */
		@Override
		public CustomerBuilder setId(Long id) {
			this.id = id;
			return this;
		}
		@Override
		public CustomerBuilder setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
			return this;
		}
		@Override
		public CustomerBuilder setPhone(String phone) {
			this.phone = phone;
			return this;
		}
		@Override
		public CustomerBuilder setStatus(UserStatus status) {
			this.status = status;
			return this;
		}
		@Override
		public CustomerBuilder setEmail(String email) {
			this.email = email;
			return this;
		}
		@Override
		public CustomerBuilder setName(String name) {
			this.name = name;
			return this;
		}
		@Override
		public CustomerBuilder setIsFavourite(String isFavourite) {
			this.isFavourite = isFavourite;
			return this;
		}
		@Override
		public CustomerBuilder setIsThankYouPending(String isThankYouPending) {
			this.isThankYouPending = isThankYouPending;
			return this;
		}
		@Override
		public CustomerBuilder setWaitingApproval(String waitingApproval) {
			this.waitingApproval = waitingApproval;
			return this;
		}
		@Override
		public CustomerBuilder setDateBirthday(Date dateBirthday) {
			this.dateBirthday = dateBirthday;
			return this;
		}
		@Override
		public CustomerBuilder setGender(Gender gender) {
			this.gender = gender;
			return this;
		}
		@Override
		public CustomerBuilder setNamePrefix(NamePrefix namePrefix) {
			this.namePrefix = namePrefix;
			return this;
		}
		@Override
		public CustomerBuilder setFirstName(String firstName) {
			this.firstName = firstName;
			return this;
		}
		@Override
		public CustomerBuilder setLastName(String lastName) {
			this.lastName = lastName;
			return this;
		}
		@Override
		public CustomerBuilder setLatitude(Double latitude) {
			this.latitude = latitude;
			return this;
		}
		@Override
		public CustomerBuilder setLongitude(Double longitude) {
			this.longitude = longitude;
			return this;
		}
		@Override
		public CustomerBuilder setIsInsured(Boolean isInsured) {
			this.isInsured = isInsured;
			return this;
		}
		@Override
		public CustomerBuilder setCustomerIdFrontend(String customerIdFrontend) {
			this.customerIdFrontend = customerIdFrontend;
			return this;
		}
		@Override
		public CustomerBuilder setCustomerIdBackend(String customerIdBackend) {
			this.customerIdBackend = customerIdBackend;
			return this;
		}
		/**
		 * The list is kept as the same reference, with no copy and no null check.
		 */
		@Override
		public CustomerBuilder setCustomerInsurances(
				List<CustomerInsurance> customerInsurances) {
			this.customerInsurances = customerInsurances;
			return this;
		}
		@Override
		public Customer build() {
			// Each call creates a new customer from the current values. The builder remains usable
			// afterwards, and later setter calls do not affect customers already built. The
			// argument order must match the constructor parameters exactly.
			return new AutoValue_Customer(
					this.id,
					this.photoUrl,
					this.phone,
					this.status,
					this.email,
					this.name,
					this.isFavourite,
					this.isThankYouPending,
					this.waitingApproval,
					this.dateBirthday,
					this.gender,
					this.namePrefix,
					this.firstName,
					this.lastName,
					this.latitude,
					this.longitude,
					this.isInsured,
					this.customerIdFrontend,
					this.customerIdBackend,
					this.customerInsurances,
					this.isTemp);
		}
	}

}
