/*
 * Immutable description of a client company, holding text fields, phone numbers, an optional map
 * of company fields, two integer type codes and a list of users, with equals, hashCode and
 * toString computed over all fourteen fields. Callers can omit most arguments through the bitmask
 * constructor, which substitutes empty strings, empty lists, null or 0 and then delegates to the
 * full constructor. The full constructor requires non-null values for every reference field except
 * companyFields, which is the only field that equality and hashing must treat as possibly null.
 * additionalInfo, domains and groupType have no getters and only affect equality, hashing and text
 * output.
 */
package app.task;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClientCompanyInfo {
    private final long id;
    @NotNull
    private final String name;
    @NotNull
    private final String description;
    @NotNull
    private final String additionalInfo;
    @NotNull
    private final String domains;
    @NotNull
    private final String address;
    @NotNull
    private final String web;
    @NotNull
    private final List phoneNumbers;
    @NotNull
    private final String email;
    @NotNull
    private final String tags;
    /**
     * A null companyFields counts as 0 in hashCode, and two instances with null maps compare equal
     * on this field.
     */
    @Nullable
    private final Map companyFields;
    private final int groupType;
    private final int clientType;
    @NotNull
    private final List users;

    /**
     * Each bit of the last int marks an argument to replace with its default: 4 description, 8
     * additionalInfo, 16 domains, 32 address, 64 web, 128 phoneNumbers, 256 email, 512 tags, 1024
     * companyFields, 2048 groupType, 4096 clientType, 8192 users. Bits 1 and 2 are never tested,
     * so id and name always come from the arguments. A mask of 132 (4 + 128) makes description ""
     * and phoneNumbers Kotlin's empty list and passes everything else through.
     */
    public /* synthetic */ ClientCompanyInfo(long j, String str, String str2, String str3, String str4, String str5, String str6, List list, String str7, String str8, Map map, int i, int i2, List list2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, str, (i3 & 4) != 0 ? "" : str2, (i3 & 8) != 0 ? "" : str3, (i3 & 16) != 0 ? "" : str4, (i3 & 32) != 0 ? "" : str5, (i3 & 64) != 0 ? "" : str6, (i3 & 128) != 0 ? CollectionsKt.emptyList() : list, (i3 & 256) != 0 ? "" : str7, (i3 & 512) != 0 ? "" : str8, (i3 & 1024) != 0 ? null : map, (i3 & 2048) != 0 ? 0 : i, (i3 & 4096) != 0 ? 0 : i2, (i3 & 8192) != 0 ? CollectionsKt.emptyList() : list2);
    }

    /**
     * The null checks run before any assignment and throw naming the offending parameter;
     * companyFields is the only reference parameter left unchecked.
     */
    public ClientCompanyInfo(long id, @NotNull String name, @NotNull String description, @NotNull String additionalInfo, @NotNull String domains, @NotNull String address, @NotNull String web, @NotNull List phoneNumbers, @NotNull String email, @NotNull String tags, @Nullable Map companyFields, int groupType, int clientType, @NotNull List users) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(web, "web");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(users, "users");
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

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    public final int getClientType() {
        return this.clientType;
    }

    @Nullable
    public final Map getCompanyFields() {
        return this.companyFields;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored reference, not a copy; whether it can be modified depends on the list
     * that was passed in, and an omitted argument yields Kotlin's read-only empty list.
     */
    @NotNull
    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }

    @NotNull
    public final List getUsers() {
        return this.users;
    }

    @NotNull
    public final String getWeb() {
        return this.web;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientCompanyInfo)) {
            return false;
        }
        ClientCompanyInfo clientCompanyInfo = (ClientCompanyInfo) other;
        // Comparison follows declaration order and stops at the first differing field;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for companyFields.
        if (this.id != clientCompanyInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clientCompanyInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, clientCompanyInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, clientCompanyInfo.additionalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, clientCompanyInfo.domains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, clientCompanyInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.web, clientCompanyInfo.web)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbers, clientCompanyInfo.phoneNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, clientCompanyInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, clientCompanyInfo.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyFields, clientCompanyInfo.companyFields)) {
            return false;
        }
        if (this.groupType != clientCompanyInfo.groupType) {
            return false;
        }
        if (this.clientType != clientCompanyInfo.clientType) {
            return false;
        }
        if (Intrinsics.areEqual(this.users, clientCompanyInfo.users)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The running hash is multiplied by 31 after each field and wraps on int overflow;
        // companyFields is handled separately only so that a null map contributes 0 instead of
        // calling hashCode on null.
        int hashCode = ((((((((((((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.additionalInfo.hashCode()) * 31) + this.domains.hashCode()) * 31) + this.address.hashCode()) * 31) + this.web.hashCode()) * 31) + this.phoneNumbers.hashCode()) * 31) + this.email.hashCode()) * 31) + this.tags.hashCode()) * 31;
        Map map = this.companyFields;
        return ((((((hashCode + (map == null ? 0 : map.hashCode())) * 31) + Integer.hashCode(this.groupType)) * 31) + Integer.hashCode(this.clientType)) * 31) + this.users.hashCode();
    }

    @NotNull
    public String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.description;
        String str3 = this.additionalInfo;
        String str4 = this.domains;
        String str5 = this.address;
        String str6 = this.web;
        List list = this.phoneNumbers;
        String str7 = this.email;
        String str8 = this.tags;
        Map map = this.companyFields;
        int i = this.groupType;
        int i2 = this.clientType;
        List list2 = this.users;
        return "ClientCompanyInfo(id=" + j + ", name=" + str + ", description=" + str2 + ", additionalInfo=" + str3 + ", domains=" + str4 + ", address=" + str5 + ", web=" + str6 + ", phoneNumbers=" + list + ", email=" + str7 + ", tags=" + str8 + ", companyFields=" + map + ", groupType=" + i + ", clientType=" + i2 + ", users=" + list2 + ")";
    }
}
