/*
 * Holds one client record as an object tree, with each field bound to its JSON key by Gson's
 * @SerializedName; it nests ContactPersonApi, ClientManagerApi, and lists of ClientGroupTagApi and
 * PhoneNumberApi. The main constructor passes name, updatedAt and updatedBy to d9.p_2.g and then
 * stores every argument as given, and the masked constructor delegates to it. equals, hashCode and
 * toString each cover all 22 fields in declaration order. The getters return the stored references
 * without copying.
 */
package ru.valridex.intradesk.clients.data.remote.model;

public final class ClientApi {
    @com.google.gson.annotations.SerializedName("id")
    private final long id;
    @com.google.gson.annotations.SerializedName("clientType")
    private final int clientType;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    /**
     * contactPersonId and contactPerson come from separate JSON keys, and nothing here ties them
     * together: both are stored as given and either may be null.
     */
    @com.google.gson.annotations.SerializedName("contactPersonId")
    private final java.lang.Long contactPersonId;
    @com.google.gson.annotations.SerializedName("contactPerson")
    private final ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi contactPerson;
    @com.google.gson.annotations.SerializedName("taxpayerNumber")
    private final java.lang.String taxpayerNumber;
    @com.google.gson.annotations.SerializedName("description")
    private final java.lang.String description;
    @com.google.gson.annotations.SerializedName("address")
    private final java.lang.String address;
    @com.google.gson.annotations.SerializedName("email")
    private final java.lang.String email;
    @com.google.gson.annotations.SerializedName("web")
    private final java.lang.String web;
    @com.google.gson.annotations.SerializedName("domains")
    private final java.util.List<java.lang.String> domains;
    /**
     * A primitive boolean, unlike the boxed Boolean isArchived in ClientTagApi and
     * ClientManagerApi, so it has no null state and equals compares it with ==.
     */
    @com.google.gson.annotations.SerializedName("isArchived")
    private final boolean isArchived;
    @com.google.gson.annotations.SerializedName("groupTags")
    private final java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> groupTags;
    @com.google.gson.annotations.SerializedName("phoneNumbersList")
    private final java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbersList;
    @com.google.gson.annotations.SerializedName("timeZoneCode")
    private final java.lang.String timeZoneCode;
    @com.google.gson.annotations.SerializedName("language")
    private final java.lang.String language;
    /**
     * The element type is Object, so the elements are kept as whatever objects the JSON mapping
     * produced; through List.hashCode, hashCode depends on those elements' own hashCode.
     */
    @com.google.gson.annotations.SerializedName("userGroupFieldValues")
    private final java.util.List<java.lang.Object> userGroupFieldValues;
    /**
     * This one map backs both getFields and getAdditionalFields.
     */
    @com.google.gson.annotations.SerializedName("fields")
    private final java.util.Map<java.lang.String, java.lang.String> fields;
    /**
     * Held as a java.util.Date here, while ClientManagerApi keeps its own updatedAt as a plain
     * String.
     */
    @com.google.gson.annotations.SerializedName("updatedAt")
    private final java.util.Date updatedAt;
    @com.google.gson.annotations.SerializedName("updatedBy")
    private final java.lang.String updatedBy;
    /**
     * managerId and the nested manager are stored independently, in the same way as the contact
     * person pair, with no check that they agree.
     */
    @com.google.gson.annotations.SerializedName("managerId")
    private final java.lang.Long managerId;
    @com.google.gson.annotations.SerializedName("manager")
    private final ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi manager;

    /**
     * Assigns each argument directly, so the lists, the map, the Date and the nested objects are
     * kept by reference; a change made later through the caller's reference shows up in this
     * instance and in its equals and hashCode.
     */
    public ClientApi(long id, int clientType, java.lang.String name, java.lang.Long contactPersonId, ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi contactPerson, java.lang.String taxpayerNumber, java.lang.String description, java.lang.String address, java.lang.String email, java.lang.String web, java.util.List<java.lang.String> domains, boolean isArchived, java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> groupTags, java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbersList, java.lang.String timeZoneCode, java.lang.String language, java.util.List<java.lang.Object> userGroupFieldValues, java.util.Map<java.lang.String, java.lang.String> fields, java.util.Date updatedAt, java.lang.String updatedBy, java.lang.Long managerId, ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi manager) {
        // Only these three arguments go through d9.p_2.g, each paired with its parameter name.
        // They are also the only reference fields that hashCode reads without a null test.
        d9.p_2.g(name, "name");
        d9.p_2.g(updatedAt, "updatedAt");
        d9.p_2.g(updatedBy, "updatedBy");
        this.id = id;
        this.clientType = clientType;
        this.name = name;
        this.contactPersonId = contactPersonId;
        this.contactPerson = contactPerson;
        this.taxpayerNumber = taxpayerNumber;
        this.description = description;
        this.address = address;
        this.email = email;
        this.web = web;
        this.domains = domains;
        this.isArchived = isArchived;
        this.groupTags = groupTags;
        this.phoneNumbersList = phoneNumbersList;
        this.timeZoneCode = timeZoneCode;
        this.language = language;
        this.userGroupFieldValues = userGroupFieldValues;
        this.fields = fields;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.managerId = managerId;
        this.manager = manager;
    }

    // Default-arguments constructor: bit 0x8000 of the mask leaves language as null
    public ClientApi(long id, int clientType, java.lang.String name, java.lang.Long contactPersonId, ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi contactPerson, java.lang.String taxpayerNumber, java.lang.String description, java.lang.String address, java.lang.String email, java.lang.String web, java.util.List<java.lang.String> domains, boolean isArchived, java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> groupTags, java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbersList, java.lang.String timeZoneCode, java.lang.String language, java.util.List<java.lang.Object> userGroupFieldValues, java.util.Map<java.lang.String, java.lang.String> fields, java.util.Date updatedAt, java.lang.String updatedBy, java.lang.Long managerId, ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi manager, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Reads only bit 0x8000, which is 1 << 15 and matches language's zero-based parameter
        // position 15. It ignores every other mask bit and the marker, so all other arguments pass
        // through unchanged. For example, mask 0x8001 still nulls language and keeps id as given,
        // while mask 0x7FFF keeps language.
        this(id, clientType, name, contactPersonId, contactPerson, taxpayerNumber, description, address, email, web, domains, isArchived, groupTags, phoneNumbersList, timeZoneCode, (mask & 0x8000) != 0 ? null : language, userGroupFieldValues, fields, updatedAt, updatedBy, managerId, manager);
    }

    public final java.lang.String getAddress() {
        return this.address;
    }

    public final int getClientType() {
        return this.clientType;
    }

    public final ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi getContactPerson() {
        return this.contactPerson;
    }

    public final java.lang.String getDescription() {
        return this.description;
    }

    public final java.util.List<java.lang.String> getDomains() {
        return this.domains;
    }

    /**
     * Equal only when id, clientType and isArchived match by == and every other field pair passes
     * d9.p_2.b. The fields are checked in declaration order and joined by &&, so the first
     * mismatch ends the comparison.
     */
    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and yields false. Because the class is final, any obj that
        // passes is exactly a ClientApi.
        if (!(obj instanceof ClientApi)) {
            return false;
        }
        ClientApi clientApi = (ClientApi) obj;
        return this.id == clientApi.id && this.clientType == clientApi.clientType && d9.p_2.b(this.name, clientApi.name) && d9.p_2.b(this.contactPersonId, clientApi.contactPersonId) && d9.p_2.b(this.contactPerson, clientApi.contactPerson) && d9.p_2.b(this.taxpayerNumber, clientApi.taxpayerNumber) && d9.p_2.b(this.description, clientApi.description) && d9.p_2.b(this.address, clientApi.address) && d9.p_2.b(this.email, clientApi.email) && d9.p_2.b(this.web, clientApi.web) && d9.p_2.b(this.domains, clientApi.domains) && this.isArchived == clientApi.isArchived && d9.p_2.b(this.groupTags, clientApi.groupTags) && d9.p_2.b(this.phoneNumbersList, clientApi.phoneNumbersList) && d9.p_2.b(this.timeZoneCode, clientApi.timeZoneCode) && d9.p_2.b(this.language, clientApi.language) && d9.p_2.b(this.userGroupFieldValues, clientApi.userGroupFieldValues) && d9.p_2.b(this.fields, clientApi.fields) && d9.p_2.b(this.updatedAt, clientApi.updatedAt) && d9.p_2.b(this.updatedBy, clientApi.updatedBy) && d9.p_2.b(this.managerId, clientApi.managerId) && d9.p_2.b(this.manager, clientApi.manager);
    }

    public final java.lang.String getEmail() {
        return this.email;
    }

    /** The additional fields (alias to value), as the clients repository reads them. */
    public final java.util.Map<java.lang.String, java.lang.String> getAdditionalFields() {
        return this.fields;
    }

    /**
     * Returns the same map reference as getAdditionalFields, so both getters always see the same
     * contents.
     */
    public final java.util.Map<java.lang.String, java.lang.String> getFields() {
        return this.fields;
    }

    public final java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> getGroupTags() {
        return this.groupTags;
    }

    /**
     * Folds all 22 fields in the same order as equals. Each step multiplies the running int by 31
     * and adds the next field's hash, a null field adds 0, and int overflow simply wraps.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // Example: id 1 and clientType 2 give Long.hashCode(1) = 1, then 1 * 31 + 2 = 33, then 33
        // * 31 = 1023 before name's hash is added.
        int result = ((((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.clientType)) * 31) + this.name.hashCode()) * 31) + (this.contactPersonId == null ? 0 : this.contactPersonId.hashCode())) * 31;
        ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi contactPerson = this.contactPerson;
        int hashCode = (((result + (contactPerson == null ? 0 : contactPerson.hashCode())) * 31) + (this.taxpayerNumber == null ? 0 : this.taxpayerNumber.hashCode())) * 31;
        java.lang.String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        java.lang.String address = this.address;
        int hashCode3 = (hashCode2 + (address == null ? 0 : address.hashCode())) * 31;
        java.lang.String email = this.email;
        int hashCode4 = (((hashCode3 + (email == null ? 0 : email.hashCode())) * 31) + (this.web == null ? 0 : this.web.hashCode())) * 31;
        java.util.List<java.lang.String> domains = this.domains;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two records that differ only
        // in archive state hash differently.
        int withArchived = (((hashCode4 + (domains == null ? 0 : domains.hashCode())) * 31) + Boolean.hashCode(this.isArchived)) * 31;
        java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> groupTags = this.groupTags;
        int hashCode5 = (withArchived + (groupTags == null ? 0 : groupTags.hashCode())) * 31;
        java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbersList = this.phoneNumbersList;
        int hashCode6 = (hashCode5 + (phoneNumbersList == null ? 0 : phoneNumbersList.hashCode())) * 31;
        java.lang.String timeZoneCode = this.timeZoneCode;
        int hashCode7 = (hashCode6 + (timeZoneCode == null ? 0 : timeZoneCode.hashCode())) * 31;
        java.lang.String language = this.language;
        int hashCode8 = (hashCode7 + (language == null ? 0 : language.hashCode())) * 31;
        java.util.List<java.lang.Object> userGroupFieldValues = this.userGroupFieldValues;
        int hashCode9 = (hashCode8 + (userGroupFieldValues == null ? 0 : userGroupFieldValues.hashCode())) * 31;
        java.util.Map<java.lang.String, java.lang.String> fields = this.fields;
        // updatedAt and updatedBy, like name, are hashed with no null test, so a null in any of
        // the three makes hashCode throw NullPointerException.
        int withUpdated = (((((hashCode9 + (fields == null ? 0 : fields.hashCode())) * 31) + this.updatedAt.hashCode()) * 31) + this.updatedBy.hashCode()) * 31;
        java.lang.Long managerId = this.managerId;
        int hashCode10 = (withUpdated + (managerId == null ? 0 : managerId.hashCode())) * 31;
        ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi manager = this.manager;
        // manager is the last field, so its hash is added without a further * 31.
        return hashCode10 + (manager == null ? 0 : manager.hashCode());
    }

    public final long getId() {
        return this.id;
    }

    public final java.lang.String getLanguage() {
        return this.language;
    }

    public final ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi getManager() {
        return this.manager;
    }

    public final java.lang.Long getManagerId() {
        return this.managerId;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> getPhoneNumbersList() {
        return this.phoneNumbersList;
    }

    public final java.lang.String getTaxpayerNumber() {
        return this.taxpayerNumber;
    }

    public final java.util.Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final java.lang.String getUpdatedBy() {
        return this.updatedBy;
    }

    public final java.lang.String getWeb() {
        return this.web;
    }

    /**
     * Prints every field as name=value in declaration order, using each nested object's and
     * collection's own toString. Email, address, taxpayerNumber and the phone numbers all appear
     * in the text, so logging it logs those values.
     */
    @Override // java.lang.Object
    public java.lang.String toString() {
        long id = this.id;
        int clientType = this.clientType;
        java.lang.String name = this.name;
        java.lang.Long contactPersonId = this.contactPersonId;
        ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi contactPerson = this.contactPerson;
        java.lang.String taxpayerNumber = this.taxpayerNumber;
        java.lang.String description = this.description;
        java.lang.String address = this.address;
        java.lang.String email = this.email;
        java.lang.String web = this.web;
        java.util.List<java.lang.String> domains = this.domains;
        boolean isArchived = this.isArchived;
        java.util.List<ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi> groupTags = this.groupTags;
        java.util.List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbersList = this.phoneNumbersList;
        java.lang.String timeZoneCode = this.timeZoneCode;
        java.lang.String language = this.language;
        java.util.List<java.lang.Object> userGroupFieldValues = this.userGroupFieldValues;
        java.util.Map<java.lang.String, java.lang.String> fields = this.fields;
        java.util.Date updatedAt = this.updatedAt;
        java.lang.String updatedBy = this.updatedBy;
        java.lang.Long managerId = this.managerId;
        ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi manager = this.manager;
        return "ClientApi(id=" + id + ", clientType=" + clientType + ", name=" + name + ", contactPersonId=" + contactPersonId + ", contactPerson=" + contactPerson + ", taxpayerNumber=" + taxpayerNumber + ", description=" + description + ", address=" + address + ", email=" + email + ", web=" + web + ", domains=" + domains + ", isArchived=" + isArchived + ", groupTags=" + groupTags + ", phoneNumbersList=" + phoneNumbersList + ", timeZoneCode=" + timeZoneCode + ", language=" + language + ", userGroupFieldValues=" + userGroupFieldValues + ", fields=" + fields + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy + ", managerId=" + managerId + ", manager=" + manager + ")";
    }
}
