/*
 * Holds one client record with a single contact person. It stores id and clientType; name,
 * taxpayer number, address, email, base phone, web, description and tags as strings; a domain
 * list; an optional manager id with a manager name; language and update fields; and the contact
 * person's id, name, email, number and two extra lists. Of the 22 constructor values, 17 are
 * checked for null, 2 (managerId and updatedBy) may be null and 3 are primitives. Every field is
 * final and feeds equals, hashCode and toString.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbClient {
    @NotNull
    private final String address;
    @NotNull
    private final String basePhone;
    /**
     * clientType is a plain int with no range check here; it is compared and hashed like any other
     * field.
     */
    private final int clientType;
    /**
     * These lists are kept apart from contactPersonEmail and contactPersonNumber. List equality is
     * ordered, so the same entries in another order make an unequal record.
     */
    @NotNull
    private final List<String> contactPersonAdditionEmails;
    @NotNull
    private final List<String> contactPersonAdditionNumbers;
    @NotNull
    private final String contactPersonEmail;
    private final long contactPersonId;
    @NotNull
    private final String contactPersonName;
    @NotNull
    private final String contactPersonNumber;
    @NotNull
    private final String description;
    /**
     * domains is a list while tags is one string, so domain order matters for equality but tag
     * text is compared whole.
     */
    @NotNull
    private final List<String> domains;
    @NotNull
    private final String email;
    /**
     * id and contactPersonId are separate longs and equality needs both to match, so the same
     * client with another contact person is a different record.
     */
    private final long id;
    @NotNull
    private final String language;
    /**
     * managerId may be null while managerName is required, so a record can carry a manager name
     * with no id; nothing here ties the two together.
     */
    @Nullable
    private final Long managerId;

    @NotNull
    private final String managerName;

    @NotNull
    private final String name;

    @NotNull
    private final String tags;

    /**
     * Stored as a String, so any leading zeros or formatting survive and take part in equality.
     */
    @NotNull
    private final String taxpayerNumber;

    @NotNull
    private final String updatedAt;

    /**
     * updatedBy may be null, whereas updatedAt must be non-null.
     */
    @Nullable
    private final String updatedBy;

    @NotNull
    private final String web;

    /**
     * Checks run in parameter order and the first null aborts construction, so a record never
     * exists with a required field missing.
     */
    public DbClient(long id, int clientType, @NotNull String name, @NotNull String taxpayerNumber, @NotNull String address, @NotNull String email, @NotNull String basePhone, @NotNull String web, @NotNull String description, @NotNull String tags, @NotNull List<String> domains, @Nullable Long managerId, @NotNull String managerName, @NotNull String language, @NotNull String updatedAt, @Nullable String updatedBy, long contactPersonId, @NotNull String contactPersonName, @NotNull String contactPersonEmail, @NotNull String contactPersonNumber, @NotNull List<String> contactPersonAdditionNumbers, @NotNull List<String> contactPersonAdditionEmails) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(taxpayerNumber, "taxpayerNumber");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(basePhone, "basePhone");
        Intrinsics.checkNotNullParameter(web, "web");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(managerName, "managerName");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(contactPersonName, "contactPersonName");
        Intrinsics.checkNotNullParameter(contactPersonEmail, "contactPersonEmail");
        Intrinsics.checkNotNullParameter(contactPersonNumber, "contactPersonNumber");
        Intrinsics.checkNotNullParameter(contactPersonAdditionNumbers, "contactPersonAdditionNumbers");
        Intrinsics.checkNotNullParameter(contactPersonAdditionEmails, "contactPersonAdditionEmails");
        // Every list is stored as passed. A caller that later changes domains or either contact
        // list also changes this record's equality and hash.
        this.id = id;
        this.clientType = clientType;
        this.name = name;
        this.taxpayerNumber = taxpayerNumber;
        this.address = address;
        this.email = email;
        this.basePhone = basePhone;
        this.web = web;
        this.description = description;
        this.tags = tags;
        this.domains = domains;
        this.managerId = managerId;
        this.managerName = managerName;
        this.language = language;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.contactPersonId = contactPersonId;
        this.contactPersonName = contactPersonName;
        this.contactPersonEmail = contactPersonEmail;
        this.contactPersonNumber = contactPersonNumber;
        this.contactPersonAdditionNumbers = contactPersonAdditionNumbers;
        this.contactPersonAdditionEmails = contactPersonAdditionEmails;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getBasePhone() {
        return this.basePhone;
    }

    public final int getClientType() {
        return this.clientType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record's equality and
     * hash.
     */
    @NotNull
    public final List<String> getContactPersonAdditionEmails() {
        return this.contactPersonAdditionEmails;
    }

    @NotNull
    public final List<String> getContactPersonAdditionNumbers() {
        return this.contactPersonAdditionNumbers;
    }

    @NotNull
    public final String getContactPersonEmail() {
        return this.contactPersonEmail;
    }

    public final long getContactPersonId() {
        return this.contactPersonId;
    }

    @NotNull
    public final String getContactPersonName() {
        return this.contactPersonName;
    }

    @NotNull
    public final String getContactPersonNumber() {
        return this.contactPersonNumber;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<String> getDomains() {
        return this.domains;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getLanguage() {
        return this.language;
    }

    /**
     * Callers must handle a null result; unboxing it directly into a long throws.
     */
    @Nullable
    public final Long getManagerId() {
        return this.managerId;
    }

    @NotNull
    public final String getManagerName() {
        return this.managerName;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }

    @NotNull
    public final String getTaxpayerNumber() {
        return this.taxpayerNumber;
    }

    @NotNull
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * May return null, unlike getUpdatedAt.
     */
    @Nullable
    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    @NotNull
    public final String getWeb() {
        return this.web;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClient)) {
            return false;
        }
        DbClient dbClient = (DbClient) other;
        // Compares fields in constructor order. Primitives use ==, and Intrinsics.areEqual handles
        // the nullable managerId and updatedBy so that two nulls count as equal.
        return this.id == dbClient.id && this.clientType == dbClient.clientType && Intrinsics.areEqual(this.name, dbClient.name) && Intrinsics.areEqual(this.taxpayerNumber, dbClient.taxpayerNumber) && Intrinsics.areEqual(this.address, dbClient.address) && Intrinsics.areEqual(this.email, dbClient.email) && Intrinsics.areEqual(this.basePhone, dbClient.basePhone) && Intrinsics.areEqual(this.web, dbClient.web) && Intrinsics.areEqual(this.description, dbClient.description) && Intrinsics.areEqual(this.tags, dbClient.tags) && Intrinsics.areEqual(this.domains, dbClient.domains) && Intrinsics.areEqual(this.managerId, dbClient.managerId) && Intrinsics.areEqual(this.managerName, dbClient.managerName) && Intrinsics.areEqual(this.language, dbClient.language) && Intrinsics.areEqual(this.updatedAt, dbClient.updatedAt) && Intrinsics.areEqual(this.updatedBy, dbClient.updatedBy) && this.contactPersonId == dbClient.contactPersonId && Intrinsics.areEqual(this.contactPersonName, dbClient.contactPersonName) && Intrinsics.areEqual(this.contactPersonEmail, dbClient.contactPersonEmail) && Intrinsics.areEqual(this.contactPersonNumber, dbClient.contactPersonNumber) && Intrinsics.areEqual(this.contactPersonAdditionNumbers, dbClient.contactPersonAdditionNumbers) && Intrinsics.areEqual(this.contactPersonAdditionEmails, dbClient.contactPersonAdditionEmails);
    }

    public int hashCode() {
        // The first stage folds the eleven fields from id through domains, each followed by a
        // multiply by 31.
        int hashCode = ((((((((((((((((((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.clientType)) * 31) + this.name.hashCode()) * 31) + this.taxpayerNumber.hashCode()) * 31) + this.address.hashCode()) * 31) + this.email.hashCode()) * 31) + this.basePhone.hashCode()) * 31) + this.web.hashCode()) * 31) + this.description.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.domains.hashCode()) * 31;
        Long l = this.managerId;
        // A null managerId adds 0, and managerName, language and updatedAt follow. Worked:
        // managerId 7 adds Long.hashCode(7) = 7 before the multiply.
        int hashCode2 = (((((((hashCode + (l == null ? 0 : l.hashCode())) * 31) + this.managerName.hashCode()) * 31) + this.language.hashCode()) * 31) + this.updatedAt.hashCode()) * 31;
        String str = this.updatedBy;
        // updatedBy adds 0 when null. The contact person's id, name, email, number and both lists
        // then close the hash, with no trailing multiply.
        return ((((((((((((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + Long.hashCode(this.contactPersonId)) * 31) + this.contactPersonName.hashCode()) * 31) + this.contactPersonEmail.hashCode()) * 31) + this.contactPersonNumber.hashCode()) * 31) + this.contactPersonAdditionNumbers.hashCode()) * 31) + this.contactPersonAdditionEmails.hashCode();
    }

    @NotNull
    public String toString() {
        long j = this.id;
        int i = this.clientType;
        String str = this.name;
        String str2 = this.taxpayerNumber;
        String str3 = this.address;
        String str4 = this.email;
        String str5 = this.basePhone;
        String str6 = this.web;
        String str7 = this.description;
        String str8 = this.tags;
        List<String> list = this.domains;
        Long l = this.managerId;
        String str9 = this.managerName;
        String str10 = this.language;
        String str11 = this.updatedAt;
        String str12 = this.updatedBy;
        long j2 = this.contactPersonId;
        String str13 = this.contactPersonName;
        String str14 = this.contactPersonEmail;
        String str15 = this.contactPersonNumber;
        List<String> list2 = this.contactPersonAdditionNumbers;
        List<String> list3 = this.contactPersonAdditionEmails;
        // Prints every field, including both contact lists in their stored order, with a null
        // managerId or updatedBy shown as "null".
        return "DbClient(id=" + j + ", clientType=" + i + ", name=" + str + ", taxpayerNumber=" + str2 + ", address=" + str3 + ", email=" + str4 + ", basePhone=" + str5 + ", web=" + str6 + ", description=" + str7 + ", tags=" + str8 + ", domains=" + list + ", managerId=" + l + ", managerName=" + str9 + ", language=" + str10 + ", updatedAt=" + str11 + ", updatedBy=" + str12 + ", contactPersonId=" + j2 + ", contactPersonName=" + str13 + ", contactPersonEmail=" + str14 + ", contactPersonNumber=" + str15 + ", contactPersonAdditionNumbers=" + list2 + ", contactPersonAdditionEmails=" + list3 + ")";
    }
}
