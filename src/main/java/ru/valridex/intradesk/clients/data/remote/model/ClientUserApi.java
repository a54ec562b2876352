/*
 * Holds one client user as read from a JSON body, with each field bound to its key by
 * @SerializedName and never reassigned after construction. Nested data arrives as lists of
 * ClientUserGroupApi, PhoneNumberApi, UserRolesApi and UserTagsApi, plus a string-to-string map of
 * extra fields. The second constructor substitutes default values picked by a bit mask and then
 * forwards to the full constructor. equals, hashCode and toString cover all twenty-two fields in
 * declaration order, so two instances are equal only when every field matches.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Immutable by reference only: the fields are final, but the Date, lists and map they point to can
 * still be changed by whoever holds them.
 */
public final class ClientUserApi {
    @SerializedName("id")
    private final long id;


    /**
     * A java.util.Date under key "updatedAt", separate from the String under key "updateAt" below;
     * both are kept, compared and printed on their own.
     */
    @SerializedName("updatedAt")
    private final Date updatedAt;


    /**
     * Stored under its own key; nothing here builds it from firstName, lastName or middleName or
     * checks that it agrees with them.
     */
    @SerializedName("name")
    private final String name;

    @SerializedName("firstName")
    private final String firstName;



    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("middleName")
    private final String middleName;

    @SerializedName("email")
    private final String email;

    @SerializedName("userName")
    private final String userName;

    @SerializedName("password")
    private final String password;

    /**
     * Plain int taken as sent; no range is checked here, and equals compares it numerically.
     */
    @SerializedName("type")
    private final int type;

    @SerializedName("clientType")
    private final int clientType;


    /**
     * May be null; equals then matches only another null, and hashCode counts it as 0.
     */
    @SerializedName("groups")
    private final List<ClientUserGroupApi> groups;

    /**
     * Primitive, so it can never be null; a missing value is false, which is also what the mask
     * constructor substitutes.
     */
    @SerializedName("isArchived")
    private final boolean isArchived;

    @SerializedName("language")
    private final String language;

    /**
     * The list and the single phoneNumber string below are separate fields, and nothing here keeps
     * them in step.
     */
    @SerializedName("phoneNumbers")
    private final List<PhoneNumberApi> phoneNumbers;

    @SerializedName("roles")
    private final List<UserRolesApi> roles;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("additionalEmails")
    private final List<String> additionalEmails;

    @SerializedName("userTags")
    private final List<UserTagsApi> userTags;

    /**
     * Exposed by two getters, getAdditionalFields and getFields, which return this same map.
     */
    @SerializedName("fields")
    private final Map<String, String> fields;

    @SerializedName("updatedBy")
    private final String updatedBy;

    /**
     * A String, unlike the Date in updatedAt; the two names differ by one letter, so changes to
     * one field do not touch the other.
     */
    @SerializedName("updateAt")
    private final String updateAt;

    /**
     * Stores every argument as given, with no null checks or copies, so later changes to the
     * caller's lists, map or Date show through this object's getters, equals and hashCode.
     */
    public ClientUserApi(long id, Date updatedAt, String name, String firstName, String lastName, String middleName, String email, String userName, String password, int type, int clientType, List<ClientUserGroupApi> groups, boolean isArchived, String language, List<ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi> phoneNumbers, List<ru.valridex.intradesk.clients.data.remote.model.UserRolesApi> roles, String phoneNumber, List<String> additionalEmails, List<UserTagsApi> userTags, Map<String, String> fields, String updatedBy, String updateAt) {
        this.id = id;
        this.updatedAt = updatedAt;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.email = email;
        this.userName = userName;
        this.password = password;
        this.type = type;
        this.clientType = clientType;
        this.groups = groups;
        this.isArchived = isArchived;
        this.language = language;
        this.phoneNumbers = phoneNumbers;
        this.roles = roles;
        this.phoneNumber = phoneNumber;
        this.additionalEmails = additionalEmails;
        this.userTags = userTags;
        this.fields = fields;
        this.updatedBy = updatedBy;
        this.updateAt = updateAt;
    }

    // Falls back to defaults for isArchived and language when their bits are set in mask.
    public ClientUserApi(long id, Date updatedAt, String name, String firstName, String lastName, String middleName, String email, String userName, String password, int type, int clientType, List groups, boolean isArchived, String language, List phoneNumbers, List roles, String phoneNumber, List additionalEmails, List userTags, Map fields, String updatedBy, String updateAt, int mask, DefaultConstructorMarker marker) {
        // Bit 12 (4096) belongs to isArchived, the 13th parameter, and bit 13 (8192) to language,
        // the 14th; for example mask 12288 sets both and yields false and null, while mask 0
        // passes both arguments through unchanged.
        this(id, updatedAt, name, firstName, lastName, middleName, email, userName, password, type, clientType, groups, (mask & 4096) != 0 ? false : isArchived, (mask & 8192) != 0 ? null : language, phoneNumbers, roles, phoneNumber, additionalEmails, userTags, fields, updatedBy, updateAt);
    }

    /**
     * Raw List return type; the elements are the String entries of additionalEmails.
     */
    public final List getAdditionalEmails() {
        return this.additionalEmails;
    }

    public final int getClientType() {
        return this.clientType;
    }

    public final String getEmail() {
        return this.email;
    }

    /** The additional fields (alias to value), as the clients repository reads them. */
    public final Map<String, String> getAdditionalFields() {
        return this.fields;
    }

    /**
     * Returns the same map as getAdditionalFields, so either getter can be used.
     */
    public final Map getFields() {
        return this.fields;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final List getRoles() {
        return this.roles;
    }

    /**
     * Returns the stored Date instance itself; changing it alters this object's equals and
     * hashCode results.
     */
    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final List getUserTags() {
        return this.userTags;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including password, and relies on the nested
        // objects' own toString for the lists and map.
        StringBuilder sb = new StringBuilder();
        sb.append("ClientUserApi(id=");
        sb.append(this.id);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", clientType=");
        sb.append(this.clientType);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", isArchived=");
        sb.append(this.isArchived);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", phoneNumbers=");
        sb.append(this.phoneNumbers);
        sb.append(", roles=");
        sb.append(this.roles);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", additionalEmails=");
        sb.append(this.additionalEmails);
        sb.append(", userTags=");
        sb.append(this.userTags);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", updateAt=");
        sb.append(this.updateAt);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientUserApi)) {
            return false;
        }
        ClientUserApi clientUserApi = (ClientUserApi) obj;
        // Primitives are compared with != and references with Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals; the method returns false at the first
        // mismatch.
        if (this.id != clientUserApi.id) {
            return false;
        }
        // Date.equals compares the millisecond instants, so two distinct Date objects holding the
        // same time count as equal.
        if (!Intrinsics.areEqual(this.updatedAt, clientUserApi.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clientUserApi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, clientUserApi.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, clientUserApi.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, clientUserApi.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, clientUserApi.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, clientUserApi.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, clientUserApi.password)) {
            return false;
        }
        if (this.type != clientUserApi.type) {
            return false;
        }
        if (this.clientType != clientUserApi.clientType) {
            return false;
        }
        // List equality depends on order, so the same groups in a different order make the users
        // unequal.
        if (!Intrinsics.areEqual(this.groups, clientUserApi.groups)) {
            return false;
        }
        if (this.isArchived != clientUserApi.isArchived) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, clientUserApi.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbers, clientUserApi.phoneNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roles, clientUserApi.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, clientUserApi.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalEmails, clientUserApi.additionalEmails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTags, clientUserApi.userTags)) {
            return false;
        }
        // Map equality ignores entry order and compares the key and value pairs.
        if (!Intrinsics.areEqual(this.fields, clientUserApi.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, clientUserApi.updatedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateAt, clientUserApi.updateAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(id), then for each later field multiplies by 31 and adds that
        // field's hash, with null counting 0; for example id 1 with updatedAt null gives 1*31+0 =
        // 31 before name is folded in.
        return (((((((((((((((((((((((((((((((((((((((((Long.hashCode(this.id) * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31) + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31) + (this.middleName == null ? 0 : this.middleName.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.userName == null ? 0 : this.userName.hashCode())) * 31) + (this.password == null ? 0 : this.password.hashCode())) * 31) + Integer.hashCode(this.type)) * 31) + Integer.hashCode(this.clientType)) * 31) + (this.groups == null ? 0 : this.groups.hashCode())) * 31) + Boolean.hashCode(this.isArchived)) * 31) + (this.language == null ? 0 : this.language.hashCode())) * 31) + (this.phoneNumbers == null ? 0 : this.phoneNumbers.hashCode())) * 31) + (this.roles == null ? 0 : this.roles.hashCode())) * 31) + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31) + (this.additionalEmails == null ? 0 : this.additionalEmails.hashCode())) * 31) + (this.userTags == null ? 0 : this.userTags.hashCode())) * 31) + (this.fields == null ? 0 : this.fields.hashCode())) * 31) + (this.updatedBy == null ? 0 : this.updatedBy.hashCode())) * 31) + (this.updateAt == null ? 0 : this.updateAt.hashCode());
    }
}
