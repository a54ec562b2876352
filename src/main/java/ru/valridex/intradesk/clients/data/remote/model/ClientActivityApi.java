/*
 * Carries one client activity record from JSON, with Gson reading lowercase keys such as
 * creatorid, emailmessageto, isarchived and updatedat into camel-case fields. id, type and
 * isArchived are primitives and so always have a value, while text, creatorId, emailMessageTo,
 * updatedAt and attachments may be null. The constructor stores every argument without checks.
 * equals, hashCode and toString walk all eight fields in the order id, type, text, creatorId,
 * emailMessageTo, updatedAt, attachments, isArchived.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.Date;

public final class ClientActivityApi {
    @SerializedName("attachments")
    private final String attachments;
    @SerializedName("creatorid")
    private final Long creatorId;
    @SerializedName("emailmessageto")
    private final String emailMessageTo;
    @SerializedName("id")
    private final long id;
    @SerializedName("isarchived")
    private final boolean isArchived;
    @SerializedName("text")
    private final String text;
    @SerializedName("type")
    private final int type;
    /**
     * updatedAt is a mutable java.util.Date, and getUpdatedAt returns the stored reference itself.
     */
    @SerializedName("updatedat")
    private final Date updatedAt;

    /**
     * The argument order differs from the field declaration order: id and type come first and
     * isArchived comes last.
     */
    public ClientActivityApi(long id, int type, String text, Long creatorId, String emailMessageTo, Date updatedAt, String attachments, boolean isArchived) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.creatorId = creatorId;
        this.emailMessageTo = emailMessageTo;
        this.updatedAt = updatedAt;
        this.attachments = attachments;
        this.isArchived = isArchived;
    }

    public final String getAttachments() {
        return this.attachments;
    }

    public final Long getCreatorId() {
        return this.creatorId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientActivityApi)) {
            return false;
        }
        ClientActivityApi clientActivityApi = (ClientActivityApi) other;
        // Primitives are compared with != and the nullable fields through p_2.b, and the chain
        // stops at the first difference.
        if (this.id != clientActivityApi.id || this.type != clientActivityApi.type || !p_2.b(this.text, clientActivityApi.text) || !p_2.b(this.creatorId, clientActivityApi.creatorId) || !p_2.b(this.emailMessageTo, clientActivityApi.emailMessageTo) || !p_2.b(this.updatedAt, clientActivityApi.updatedAt) || !p_2.b(this.attachments, clientActivityApi.attachments) || this.isArchived != clientActivityApi.isArchived) {
            return false;
        }
        return true;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // The hash starts from id and type, with Long.hashCode folding the high and low 32 bits
        // together. For example, id 5 and type 2 give (5*31+2)*31 = 4867 before text is added.
        int hash1 = ((Long.hashCode(this.id) * 31) + Integer.hashCode(this.type)) * 31;
        String text = this.text;
        int attachmentsHash = 0;
        int hash2 = (hash1 + (text == null ? 0 : text.hashCode())) * 31;
        Long creatorId = this.creatorId;
        int hash3 = (hash2 + (creatorId == null ? 0 : creatorId.hashCode())) * 31;
        String emailMessageTo = this.emailMessageTo;
        int hash4 = (hash3 + (emailMessageTo == null ? 0 : emailMessageTo.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        int hash5 = (hash4 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String attachments = this.attachments;
        // attachmentsHash stays 0 when attachments is null, the same as a null in the other
        // nullable fields.
        if (attachments != null) {
            attachmentsHash = attachments.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the archived flag always
        // changes the final value.
        return ((hash5 + attachmentsHash) * 31) + Boolean.hashCode(this.isArchived);
    }

    @Override
    public String toString() {
        long id = this.id;
        int type = this.type;
        String text = this.text;
        Long creatorId = this.creatorId;
        String emailMessageTo = this.emailMessageTo;
        Date updatedAt = this.updatedAt;
        String attachments = this.attachments;
        boolean isArchived = this.isArchived;
        return "ClientActivityApi(id=" + id + ", type=" + type + ", text=" + text + ", creatorId=" + creatorId + ", emailMessageTo=" + emailMessageTo + ", updatedAt=" + updatedAt + ", attachments=" + attachments + ", isArchived=" + isArchived + ")";
    }
}
