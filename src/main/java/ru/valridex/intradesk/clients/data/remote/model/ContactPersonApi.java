/*
 * Describes one contact person read from JSON: roles, id, full name and its parts, primary and
 * additional emails, a phone list and an optional email-confirmed flag. Getters expose the id, the
 * name parts, the emails and the phones. Roles, name and emailConfirmed can be reached only
 * through equals, hashCode and toString. Equality and hashing run over all ten fields starting
 * with roles, so two contacts with the same id still differ if their role lists differ in content
 * or order.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactPersonApi {
    /**
     * Declared first, so it leads toString, equals and hashCode; it has no getter.
     */
    @SerializedName("roles")
    private final List<UserRolesApi> roles;

    @SerializedName("id")
    private final long id;

    /**
     * A separate full-name value with no getter; nothing here derives it from, or checks it
     * against, the three name parts.
     */
    @SerializedName("name")
    private final String name;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("middleName")
    private final String middleName;

    @SerializedName("additionalEmails")
    private final List<String> additionalEmails;

    /**
     * Read from the key "phoneNumbersList", a different key from the "phoneNumbers" list in
     * ClientUserApi.
     */
    @SerializedName("phoneNumbersList")
    private final List<PhoneNumberApi> phoneNumbersList;

    @SerializedName("email")
    private final String email;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the value is absent.
     */
    @SerializedName("emailConfirmed")
    private final Boolean emailConfirmed;

    /**
     * Assigns each argument as given, with no null checks or copies of the two lists.
     */
    public ContactPersonApi(List<UserRolesApi> roles, long id, String name, String lastName, String firstName, String middleName, List<String> additionalEmails, List<PhoneNumberApi> phoneNumbersList, String email, Boolean emailConfirmed) {
        this.roles = roles;
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.additionalEmails = additionalEmails;
        this.phoneNumbersList = phoneNumbersList;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
    }

    /**
     * Raw List return type; the elements are the String entries of additionalEmails.
     */
    public final List getAdditionalEmails() {
        return this.additionalEmails;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    /**
     * Raw List return type; the elements are PhoneNumberApi entries, each of which carries its own
     * default flag.
     */
    public final List getPhoneNumbersList() {
        return this.phoneNumbersList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactPersonApi(roles=");
        sb.append(this.roles);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", additionalEmails=");
        sb.append(this.additionalEmails);
        sb.append(", phoneNumbersList=");
        sb.append(this.phoneNumbersList);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailConfirmed=");
        sb.append(this.emailConfirmed);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPersonApi)) {
            return false;
        }
        ContactPersonApi contactPersonApi = (ContactPersonApi) obj;
        // Compares roles before id, so a role difference alone is enough to make two contacts
        // unequal; references use null-safe Intrinsics.areEqual and id uses !=.
        if (!Intrinsics.areEqual(this.roles, contactPersonApi.roles)) {
            return false;
        }
        if (this.id != contactPersonApi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactPersonApi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, contactPersonApi.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, contactPersonApi.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, contactPersonApi.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalEmails, contactPersonApi.additionalEmails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbersList, contactPersonApi.phoneNumbersList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contactPersonApi.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailConfirmed, contactPersonApi.emailConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the roles hash rather than the id, then multiplies by 31 and adds each later
        // field's hash; with roles null and id 5 the first two steps give 0*31+5 = 5, and every
        // null field adds 0.
        return ((((((((((((((((((this.roles == null ? 0 : this.roles.hashCode()) * 31) + Long.hashCode(this.id)) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31) + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31) + (this.middleName == null ? 0 : this.middleName.hashCode())) * 31) + (this.additionalEmails == null ? 0 : this.additionalEmails.hashCode())) * 31) + (this.phoneNumbersList == null ? 0 : this.phoneNumbersList.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.emailConfirmed == null ? 0 : this.emailConfirmed.hashCode());
    }
}
