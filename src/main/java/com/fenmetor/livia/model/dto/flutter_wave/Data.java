/*
 * Holds one transaction record as Gson reads it from JSON. Each private field is tied to a JSON
 * key by @SerializedName, and the getters and setters only read and write those fields, with no
 * checks or conversion. Nested keys are not followed, so the customer.* keys are matched as
 * literal flat names that contain a dot. Fields typed Object take whatever JSON value arrives, and
 * flwMeta becomes a FlwMeta instance. Every field is a boxed type or a reference, so any key that
 * is absent or JSON null leaves its field null.
 */
package com.fenmetor.livia.model.dto.flutter_wave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * txRef, orderRef and flwRef are separate keys kept exactly as sent, and nothing here ties one
     * to another.
     */
    @SerializedName("txRef")
    @Expose
    private String txRef;
    @SerializedName("orderRef")
    @Expose
    private String orderRef;
    @SerializedName("flwRef")
    @Expose
    private String flwRef;
    /**
     * Kept as a plain string, with no URL parsing done here.
     */
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    @SerializedName("device_fingerprint")
    @Expose
    private String deviceFingerprint;
    /**
     * Typed Object, so Gson stores the JSON value in its natural form: null, a String, a Double
     * for any number, a Boolean, a List, or a map for an object. Callers must check the runtime
     * type before casting, and the other Object fields below follow the same rule.
     */
    @SerializedName("settlement_token")
    @Expose
    private Object settlementToken;
    @SerializedName("cycle")
    @Expose
    private String cycle;
    /**
     * Money values are Doubles, so a JSON number such as 100.5 keeps its fraction and binary
     * rounding applies. An absent amount is null, and unboxing it to a double throws
     * NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    /**
     * chargedAmount, appfee, merchantbearsfee and merchantfee are separate keys, and nothing here
     * derives one from the others; for example, charged_amount is not computed from amount plus
     * appfee.
     */
    @SerializedName("charged_amount")
    @Expose
    private Double chargedAmount;
    @SerializedName("appfee")
    @Expose
    private Double appfee;
    @SerializedName("merchantbearsfee")
    @Expose
    private Double merchantbearsfee;
    @SerializedName("merchantfee")
    @Expose
    private Double merchantfee;
    @SerializedName("chargeResponseCode")
    @Expose
    private String chargeResponseCode;
    @SerializedName("raveRef")
    @Expose
    private String raveRef;
    @SerializedName("chargeResponseMessage")
    @Expose
    private String chargeResponseMessage;
    @SerializedName("authModelUsed")
    @Expose
    private String authModelUsed;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The JSON key is the upper-case IP, while the field is iP and its accessors are getIP and
     * setIP. Renaming the field does not change the key as long as the annotation stays.
     */
    @SerializedName("IP")
    @Expose
    private String iP;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("modalauditid")
    @Expose
    private String modalauditid;
    @SerializedName("vbvrespmessage")
    @Expose
    private String vbvrespmessage;
    @SerializedName("authurl")
    @Expose
    private String authurl;
    @SerializedName("vbvrespcode")
    @Expose
    private String vbvrespcode;
    /**
     * acctvalrespmsg and acctvalrespcode are Object rather than String, so a numeric code arrives
     * as a Double; for example, 0 becomes 0.0, and comparing it as text needs care.
     */
    @SerializedName("acctvalrespmsg")
    @Expose
    private Object acctvalrespmsg;
    @SerializedName("acctvalrespcode")
    @Expose
    private Object acctvalrespcode;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("paymentPlan")
    @Expose
    private Object paymentPlan;
    @SerializedName("paymentPage")
    @Expose
    private Object paymentPage;
    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("fraud_status")
    @Expose
    private String fraudStatus;
    @SerializedName("charge_type")
    @Expose
    private String chargeType;
    /**
     * is_live is an Integer, not a boolean, so the flag is read as a number. A fractional JSON
     * value makes Gson fail the parse, and an absent key leaves null.
     */
    @SerializedName("is_live")
    @Expose
    private Integer isLive;
    @SerializedName("deletedAt")
    @Expose
    private Object deletedAt;
    /**
     * customerId and the top-level AccountId are distinct from customer.AccountId further down,
     * and both can be present with different values.
     */
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    @SerializedName("AccountId")
    @Expose
    private Integer accountId;
    /**
     * FlwMeta declares no fields, so Gson skips every key inside a flwMeta object and yields an
     * empty instance. The field is null only when the key is absent or JSON null.
     */
    @SerializedName("flwMeta")
    @Expose
    private FlwMeta flwMeta;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Timestamps stay as raw strings, and no date parsing happens here, so the format and time
     * zone are whatever the JSON carried.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Gson treats customer.deletedAt as one literal key name, so these customer fields are filled
     * only when the JSON has flat keys with the dot in them. A nested customer object would leave
     * them all null.
     */
    @SerializedName("customer.deletedAt")
    @Expose
    private Object customerDeletedAt;
    @SerializedName("customer.fullName")
    @Expose
    private String customerFullName;
    @SerializedName("customer.phone")
    @Expose
    private Object customerPhone;
    @SerializedName("customer.customertoken")
    @Expose
    private Object customerCustomertoken;
    @SerializedName("customer.email")
    @Expose
    private String customerEmail;
    @SerializedName("customer.createdAt")
    @Expose
    private String customerCreatedAt;
    @SerializedName("customer.updatedAt")
    @Expose
    private String customerUpdatedAt;
    @SerializedName("customer.AccountId")
    @Expose
    private Integer customerAccountId;
    /**
     * Initialised to null explicitly, so an absent meta key leaves getMeta returning null rather
     * than an empty list. Elements are natural-type objects, as for the other Object fields.
     */
    @SerializedName("meta")
    @Expose
    private List<Object> meta = null;

    /**
     * Returns the top-level AccountId value, not customer.AccountId, which is read by
     * getCustomerAccountId.
     */
    public Integer getAccountId() {
        return accountId;
    }

    public Object getAcctvalrespcode() {
        return acctvalrespcode;
    }

    public Object getAcctvalrespmsg() {
        return acctvalrespmsg;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAppfee() {
        return appfee;
    }

    public String getAuthModelUsed() {
        return authModelUsed;
    }

    public String getAuthurl() {
        return authurl;
    }

    public String getChargeResponseCode() {
        return chargeResponseCode;
    }

    public String getChargeResponseMessage() {
        return chargeResponseMessage;
    }

    public String getChargeType() {
        return chargeType;
    }

    public Double getChargedAmount() {
        return chargedAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the value from the literal customer.AccountId key, which is separate from AccountId.
     */
    public Integer getCustomerAccountId() {
        return customerAccountId;
    }

    public String getCustomerCreatedAt() {
        return customerCreatedAt;
    }

    public Object getCustomerCustomertoken() {
        return customerCustomertoken;
    }

    public Object getCustomerDeletedAt() {
        return customerDeletedAt;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Object getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerUpdatedAt() {
        return customerUpdatedAt;
    }

    public String getCycle() {
        return cycle;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public FlwMeta getFlwMeta() {
        return flwMeta;
    }

    public String getFlwRef() {
        return flwRef;
    }

    public String getFraudStatus() {
        return fraudStatus;
    }

    /**
     * Returns the value read from the upper-case IP key.
     */
    public String getIP() {
        return iP;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the raw Integer, which may be null.
     */
    public Integer getIsLive() {
        return isLive;
    }

    public Double getMerchantbearsfee() {
        return merchantbearsfee;
    }

    public Double getMerchantfee() {
        return merchantfee;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Object> getMeta() {
        return meta;
    }

    public String getModalauditid() {
        return modalauditid;
    }

    public String getNarration() {
        return narration;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public Object getPaymentPage() {
        return paymentPage;
    }

    public Object getPaymentPlan() {
        return paymentPlan;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRaveRef() {
        return raveRef;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Object getSettlementToken() {
        return settlementToken;
    }

    public String getStatus() {
        return status;
    }

    public String getTxRef() {
        return txRef;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVbvrespcode() {
        return vbvrespcode;
    }

    public String getVbvrespmessage() {
        return vbvrespmessage;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAcctvalrespcode(Object acctvalrespcode) {
        this.acctvalrespcode = acctvalrespcode;
    }

    public void setAcctvalrespmsg(Object acctvalrespmsg) {
        this.acctvalrespmsg = acctvalrespmsg;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAppfee(Double appfee) {
        this.appfee = appfee;
    }

    public void setAuthModelUsed(String authModelUsed) {
        this.authModelUsed = authModelUsed;
    }

    public void setAuthurl(String authurl) {
        this.authurl = authurl;
    }

    public void setChargeResponseCode(String chargeResponseCode) {
        this.chargeResponseCode = chargeResponseCode;
    }

    public void setChargeResponseMessage(String chargeResponseMessage) {
        this.chargeResponseMessage = chargeResponseMessage;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargedAmount(Double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerAccountId(Integer customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    public void setCustomerCreatedAt(String customerCreatedAt) {
        this.customerCreatedAt = customerCreatedAt;
    }

    public void setCustomerCustomertoken(Object customerCustomertoken) {
        this.customerCustomertoken = customerCustomertoken;
    }

    public void setCustomerDeletedAt(Object customerDeletedAt) {
        this.customerDeletedAt = customerDeletedAt;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerPhone(Object customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerUpdatedAt(String customerUpdatedAt) {
        this.customerUpdatedAt = customerUpdatedAt;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    /**
     * Replaces the reference only, so the FlwMeta instance is shared with the caller.
     */
    public void setFlwMeta(FlwMeta flwMeta) {
        this.flwMeta = flwMeta;
    }

    public void setFlwRef(String flwRef) {
        this.flwRef = flwRef;
    }

    public void setFraudStatus(String fraudStatus) {
        this.fraudStatus = fraudStatus;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLive(Integer isLive) {
        this.isLive = isLive;
    }

    public void setMerchantbearsfee(Double merchantbearsfee) {
        this.merchantbearsfee = merchantbearsfee;
    }

    public void setMerchantfee(Double merchantfee) {
        this.merchantfee = merchantfee;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are seen here; null
     * is accepted.
     */
    public void setMeta(List<Object> meta) {
        this.meta = meta;
    }

    public void setModalauditid(String modalauditid) {
        this.modalauditid = modalauditid;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentPage(Object paymentPage) {
        this.paymentPage = paymentPage;
    }

    public void setPaymentPlan(Object paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRaveRef(String raveRef) {
        this.raveRef = raveRef;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Any object is accepted, and when serialised, Gson writes it according to its runtime type.
     */
    public void setSettlementToken(Object settlementToken) {
        this.settlementToken = settlementToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxRef(String txRef) {
        this.txRef = txRef;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVbvrespcode(String vbvrespcode) {
        this.vbvrespcode = vbvrespcode;
    }

    public void setVbvrespmessage(String vbvrespmessage) {
        this.vbvrespmessage = vbvrespmessage;
    }

}
