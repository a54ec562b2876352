/*
 * Describes a client company as parsed from JSON: scalar identity and contact fields, a list of
 * ClientPhoneNumberResponse entries and a list of ClientUserResponse entries. Its fields carry
 * @SerializedName but not @Expose, so only a Gson instance that does not restrict itself to
 * exposed fields reads them. Equality, hashing and the text form walk all fourteen fields in
 * declaration order and compare the lists element by element.
 */
package ru.valridex.intradesk.data.remote.response;

public final class ClientCompanyResponse {
    /**
     * id is a boxed Long and stays null when the JSON lacks it, so callers check it before
     * unboxing.
     */
    @com.google.gson.annotations.SerializedName(value = "id")
    private final java.lang.Long id;
    @com.google.gson.annotations.SerializedName(value = "name")
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName(value = "description")
    private final java.lang.String description;
    @com.google.gson.annotations.SerializedName(value = "additionalInfo")
    private final java.lang.String additionalInfo;
    /**
     * domains, tags and companyFields are each kept as a single string exactly as received;
     * nothing here splits or parses them.
     */
    @com.google.gson.annotations.SerializedName(value = "domains")
    private final java.lang.String domains;
    @com.google.gson.annotations.SerializedName(value = "address")
    private final java.lang.String address;
    @com.google.gson.annotations.SerializedName(value = "web")
    private final java.lang.String web;
    /**
     * Each list is held as received and may be null. List equality and hashing depend on element
     * order, so the same numbers in another order make the objects unequal.
     */
    @com.google.gson.annotations.SerializedName(value = "phoneNumbers")
    private final java.util.List<ru.valridex.intradesk.data.remote.response.ClientPhoneNumberResponse> phoneNumbers;
    @com.google.gson.annotations.SerializedName(value = "email")
    private final java.lang.String email;
    @com.google.gson.annotations.SerializedName(value = "tags")
    private final java.lang.String tags;
    @com.google.gson.annotations.SerializedName(value = "companyFields")
    private final java.lang.String companyFields;
    /**
     * groupType and clientType are raw integer codes; nothing here maps them to named values.
     */
    @com.google.gson.annotations.SerializedName(value = "groupType")
    private final java.lang.Integer groupType;
    @com.google.gson.annotations.SerializedName(value = "clientType")
    private final java.lang.Integer clientType;
    @com.google.gson.annotations.SerializedName(value = "users")
    private final java.util.List<ru.valridex.intradesk.data.remote.response.ClientUserResponse> users;

    /**
     * Parameters follow the field order, and many of them share the String type. Swapping two of
     * them, such as email and tags, still compiles but stores each value in the other's field.
     */
    public ClientCompanyResponse(java.lang.Long id, java.lang.String name, java.lang.String description,
    java.lang.String additionalInfo, java.lang.String domains, java.lang.String address, java.lang.String web,
    java.util.List<ru.valridex.intradesk.data.remote.response.ClientPhoneNumberResponse> phoneNumbers,
    java.lang.String email, java.lang.String tags, java.lang.String companyFields, java.lang.Integer groupType,
    java.lang.Integer clientType,
    java.util.List<ru.valridex.intradesk.data.remote.response.ClientUserResponse> users) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.additionalInfo = additionalInfo;
        this.domains = domains;
        this.address = address;
        this.web = web;
        this.phoneNumbers = phoneNumbers;
        this.email = email;
        this.tags = tags;
        this.companyFields = companyFields;
        this.groupType = groupType;
        this.clientType = clientType;
        this.users = users;
    }

    /**
     * Getters return the stored references without copies or defaults, so the returned lists are
     * the same objects this instance compares and hashes.
     */
    public final java.lang.Long getId() {
        return id;
    }

    public final java.lang.String getName() {
        return name;
    }

    public final java.lang.String getDescription() {
        return description;
    }

    public final java.lang.String getAdditionalInfo() {
        return additionalInfo;
    }

    public final java.lang.String getDomains() {
        return domains;
    }

    public final java.lang.String getAddress() {
        return address;
    }

    public final java.lang.String getWeb() {
        return web;
    }

    public final java.util.List<ru.valridex.intradesk.data.remote.response.ClientPhoneNumberResponse> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final java.lang.String getEmail() {
        return email;
    }

    public final java.lang.String getTags() {
        return tags;
    }

    public final java.lang.String getCompanyFields() {
        return companyFields;
    }

    public final java.lang.Integer getGroupType() {
        return groupType;
    }

    public final java.lang.Integer getClientType() {
        return clientType;
    }

    public final java.util.List<ru.valridex.intradesk.data.remote.response.ClientUserResponse> getUsers() {
        return users;
    }

    /**
     * Returns false at the first differing field. Comparing the lists calls equals on each pair of
     * elements in order.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientCompanyResponse)) {
            return false;
        }
        ClientCompanyResponse response = (ClientCompanyResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, response.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, response.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(description, response.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(additionalInfo, response.additionalInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(domains, response.domains)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, response.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(web, response.web)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneNumbers, response.phoneNumbers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(email, response.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tags, response.tags)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(companyFields, response.companyFields)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(groupType, response.groupType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(clientType, response.clientType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(users, response.users)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0 and int overflow wraps. With only clientType = 2 set, every step before it
     * stays 0, clientType makes the result 2, and users then multiplies it by 31, giving 62.
     */
    @java.lang.Override
    public int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (additionalInfo == null ? 0 : additionalInfo.hashCode());
        result = result * 31 + (domains == null ? 0 : domains.hashCode());
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + (web == null ? 0 : web.hashCode());
        result = result * 31 + (phoneNumbers == null ? 0 : phoneNumbers.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        result = result * 31 + (companyFields == null ? 0 : companyFields.hashCode());
        result = result * 31 + (groupType == null ? 0 : groupType.hashCode());
        result = result * 31 + (clientType == null ? 0 : clientType.hashCode());
        result = result * 31 + (users == null ? 0 : users.hashCode());
        return result;
    }

    /**
     * The text includes every field, the email and the phone and user lists included, so logging
     * it writes the company's contact data into the log.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "ClientCompanyResponse(id=" + id + ", name=" + name + ", description=" + description
                + ", additionalInfo=" + additionalInfo + ", domains=" + domains + ", address=" + address + ", web="
                + web + ", phoneNumbers=" + phoneNumbers + ", email=" + email + ", tags=" + tags + ", companyFields="
                + companyFields + ", groupType=" + groupType + ", clientType=" + clientType + ", users=" + users + ")";
    }
}
