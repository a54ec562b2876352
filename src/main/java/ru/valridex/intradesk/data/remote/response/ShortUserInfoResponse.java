/*
 * Holds one user's summary decoded from JSON. Each field is bound to its JSON key by Gson's
 * SerializedName and marked Expose, so it is still read by a Gson instance that skips unannotated
 * fields. The fields are final and have no setters, so an instance does not change after it is
 * built. equals, hashCode and toString all walk the same fourteen fields in the same order, so two
 * objects that compare equal also hash alike. Fields typed Object hold whatever Gson produces for
 * the raw JSON value, such as a map, list, string or number.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShortUserInfoResponse {

    @SerializedName("id")
    @Expose
    private final long id;

    @SerializedName("userType")
    @Expose
    private final Integer userType;

    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("email")
    @Expose
    private final String email;

    @SerializedName("additionalEmails")
    @Expose
    private final String additionalEmails;

    /**
     * Three separate keys carry phone data: this single string, the typed list below and the
     * untyped phoneNumberList. Nothing here reconciles them, so a caller reads whichever one it
     * needs.
     */
    @SerializedName("phonenumber")
    @Expose
    private final String phonenumber;

    @SerializedName("phoneNumbers")
    @Expose
    private final List<UserPhoneNumberResponse> phoneNumbers;

    /**
     * Declared as Object, so Gson keeps the raw shape, for example an ArrayList or a map, with
     * JSON numbers inside arriving as Double.
     */
    @SerializedName("phoneNumberList")
    @Expose
    private final Object phoneNumberList;

    @SerializedName("groupNames")
    @Expose
    private final String groupNames;

    /**
     * Boxed Long, so it stays null when the key is missing instead of reading as task number 0.
     */
    @SerializedName("activeTaskNumber")
    @Expose
    private final Long activeTaskNumber;

    @SerializedName("activeTaskStartTime")
    @Expose
    private final String activeTaskStartTime;

    @SerializedName("groups")
    @Expose
    private final String groups;

    @SerializedName("tags")
    @Expose
    private final String tags;

    /**
     * Untyped like phoneNumberList, so callers must check the runtime type before casting.
     */
    @SerializedName("userFields")
    @Expose
    private final Object userFields;

    /**
     * Stores each argument as given, with no null checks and no copying, so a list passed in stays
     * shared between the caller and this object.
     */
    public ShortUserInfoResponse(long id, Integer userType, String name, String email, String additionalEmails, String phonenumber, List<UserPhoneNumberResponse> phoneNumbers, Object phoneNumberList, String groupNames, Long activeTaskNumber, String activeTaskStartTime, String groups, String tags, Object userFields) {
        this.id = id;
        this.userType = userType;
        this.name = name;
        this.email = email;
        this.additionalEmails = additionalEmails;
        this.phonenumber = phonenumber;
        this.phoneNumbers = phoneNumbers;
        this.phoneNumberList = phoneNumberList;
        this.groupNames = groupNames;
        this.activeTaskNumber = activeTaskNumber;
        this.activeTaskStartTime = activeTaskStartTime;
        this.groups = groups;
        this.tags = tags;
        this.userFields = userFields;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGroups() {
        return this.groups;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in this object,
     * including in its equals and hashCode results.
     */
    public final List<UserPhoneNumberResponse> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final String getPhonenumber() {
        return this.phonenumber;
    }

    public final Object getPhoneNumberList() {
        return this.phoneNumberList;
    }

    public final String getTags() {
        return this.tags;
    }

    public final Object getUserFields() {
        return this.userFields;
    }

    public final Integer getUserType() {
        return this.userType;
    }

    /**
     * Compares id by value and every other field with Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals on the left value. The class is final, so the instanceof
     * check cannot let a subclass break symmetry.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortUserInfoResponse)) {
            return false;
        }
        ShortUserInfoResponse that = (ShortUserInfoResponse) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.userType, that.userType)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.additionalEmails, that.additionalEmails)
                && Intrinsics.areEqual(this.phonenumber, that.phonenumber)
                && Intrinsics.areEqual(this.phoneNumbers, that.phoneNumbers)
                && Intrinsics.areEqual(this.phoneNumberList, that.phoneNumberList)
                && Intrinsics.areEqual(this.groupNames, that.groupNames)
                && Intrinsics.areEqual(this.activeTaskNumber, that.activeTaskNumber)
                && Intrinsics.areEqual(this.activeTaskStartTime, that.activeTaskStartTime)
                && Intrinsics.areEqual(this.groups, that.groups)
                && Intrinsics.areEqual(this.tags, that.tags)
                && Intrinsics.areEqual(this.userFields, that.userFields);
    }

    /**
     * Seeds with Long.hashCode(id), which XORs the high 32 bits into the low 32. It then
     * multiplies by 31 and adds each field's hash, using 0 for null. Example: id 5 with every
     * other field null gives 5, then 155, then 4805, for thirteen multiplications in all; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.userType == null ? 0 : this.userType.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.additionalEmails == null ? 0 : this.additionalEmails.hashCode());
        result = result * 31 + (this.phonenumber == null ? 0 : this.phonenumber.hashCode());
        result = result * 31 + (this.phoneNumbers == null ? 0 : this.phoneNumbers.hashCode());
        result = result * 31 + (this.phoneNumberList == null ? 0 : this.phoneNumberList.hashCode());
        result = result * 31 + (this.groupNames == null ? 0 : this.groupNames.hashCode());
        result = result * 31 + (this.activeTaskNumber == null ? 0 : this.activeTaskNumber.hashCode());
        result = result * 31 + (this.activeTaskStartTime == null ? 0 : this.activeTaskStartTime.hashCode());
        result = result * 31 + (this.groups == null ? 0 : this.groups.hashCode());
        result = result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
        result = result * 31 + (this.userFields == null ? 0 : this.userFields.hashCode());
        return result;
    }

    /**
     * Produces ShortUserInfoResponse(id=..., userType=..., ...) in declaration order. Null fields
     * print as the text null, and the list and Object fields print through their own toString.
     */
    @Override
    public String toString() {
        long id = this.id;
        Integer userType = this.userType;
        String name = this.name;
        String email = this.email;
        String additionalEmails = this.additionalEmails;
        String phonenumber = this.phonenumber;
        List<UserPhoneNumberResponse> phoneNumbers = this.phoneNumbers;
        Object phoneNumberList = this.phoneNumberList;
        String groupNames = this.groupNames;
        Long activeTaskNumber = this.activeTaskNumber;
        String activeTaskStartTime = this.activeTaskStartTime;
        String groups = this.groups;
        String tags = this.tags;
        Object userFields = this.userFields;
        StringBuilder sb = new StringBuilder("ShortUserInfoResponse(id=");
        sb.append(id);
        sb.append(", userType=");
        sb.append(userType);
        sb.append(", name=");
        sb.append(name);
        sb.append(", email=");
        sb.append(email);
        sb.append(", additionalEmails=");
        sb.append(additionalEmails);
        sb.append(", phonenumber=");
        sb.append(phonenumber);
        sb.append(", phoneNumbers=");
        sb.append(phoneNumbers);
        sb.append(", phoneNumberList=");
        sb.append(phoneNumberList);
        sb.append(", groupNames=");
        sb.append(groupNames);
        sb.append(", activeTaskNumber=");
        sb.append(activeTaskNumber);
        sb.append(", activeTaskStartTime=");
        sb.append(activeTaskStartTime);
        sb.append(", groups=");
        sb.append(groups);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", userFields=");
        sb.append(userFields);
        sb.append(")");
        return sb.toString();
    }
}
