/*
 * Carries one rule: a required id, a weight, an access level, a required flag, an optional name,
 * and ten optional lists of related items. The lists hold access fields, macros, target statuses,
 * card buttons, services, validation rules, relations, extra fields, attachments and tags.
 * Equality and hashing cover all fields, so a null list and an empty one make descriptors unequal.
 * The text form shows only a few fields.
 */
package access.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RuleDescriptor {
    /**
     * The only field checked for null at construction; every list is stored as given, not copied.
     */
    private final String id;
    private final int weight;
    private final List accessFields;
    private final List macros;
    private final List toStatuses;
    private final List cardButtons;
    private final List service;
    private final List validationRules;
    private final List relations;
    private final List extraFields;
    private final List attachments;
    private final List tags;
    private final int access;
    private final boolean required;
    /**
     * May be null; no getter returns it, but equals and hashCode include it.
     */
    private final String name;

    public RuleDescriptor(String id, int weight, List accessFields, List macros, List toStatuses, List cardButtons, List service, List validationRules, List relations, List extraFields, List attachments, List tags, int access, boolean required, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.weight = weight;
        this.accessFields = accessFields;
        this.macros = macros;
        this.toStatuses = toStatuses;
        this.cardButtons = cardButtons;
        this.service = service;
        this.validationRules = validationRules;
        this.relations = relations;
        this.extraFields = extraFields;
        this.attachments = attachments;
        this.tags = tags;
        this.access = access;
        this.required = required;
        this.name = name;
    }

    public final int getAccess() {
        return this.access;
    }

    /**
     * May return null, since tags is not checked at construction.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final String getId() {
        return this.id;
    }

    public final List getExtraFields() {
        return this.extraFields;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final List getService() {
        return this.service;
    }

    public final List getRelations() {
        return this.relations;
    }

    public final List getValidationRules() {
        return this.validationRules;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final List getAccessFields() {
        return this.accessFields;
    }

    public final List getCardButtons() {
        return this.cardButtons;
    }

    public final List getToStatuses() {
        return this.toStatuses;
    }

    public final List getMacros() {
        return this.macros;
    }

    public final int getWeight() {
        return this.weight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleDescriptor)) {
            return false;
        }
        RuleDescriptor ruleDescriptor = (RuleDescriptor) obj;
        if (!Intrinsics.areEqual(this.id, ruleDescriptor.id) || this.weight != ruleDescriptor.weight || !Intrinsics.areEqual(this.accessFields, ruleDescriptor.accessFields) || !Intrinsics.areEqual(this.macros, ruleDescriptor.macros) || !Intrinsics.areEqual(this.toStatuses, ruleDescriptor.toStatuses) || !Intrinsics.areEqual(this.cardButtons, ruleDescriptor.cardButtons) || !Intrinsics.areEqual(this.service, ruleDescriptor.service) || !Intrinsics.areEqual(this.validationRules, ruleDescriptor.validationRules) || !Intrinsics.areEqual(this.relations, ruleDescriptor.relations) || !Intrinsics.areEqual(this.extraFields, ruleDescriptor.extraFields) || !Intrinsics.areEqual(this.attachments, ruleDescriptor.attachments) || !Intrinsics.areEqual(this.tags, ruleDescriptor.tags) || this.access != ruleDescriptor.access || this.required != ruleDescriptor.required || !Intrinsics.areEqual(this.name, ruleDescriptor.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = ((this.id.hashCode() * 31) + Integer.hashCode(this.weight)) * 31;
        // Each nullable list adds 0 when null, while an empty list adds its own hash of 1, so null
        // and empty still hash differently.
        int iHashCode2 = (iHashCode + (this.accessFields == null ? 0 : this.accessFields.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.macros == null ? 0 : this.macros.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.toStatuses == null ? 0 : this.toStatuses.hashCode())) * 31;
        int iHashCode5 = (iHashCode4 + (this.cardButtons == null ? 0 : this.cardButtons.hashCode())) * 31;
        int iHashCode6 = (iHashCode5 + (this.service == null ? 0 : this.service.hashCode())) * 31;
        int iHashCode7 = (iHashCode6 + (this.validationRules == null ? 0 : this.validationRules.hashCode())) * 31;
        int iHashCode8 = (iHashCode7 + (this.relations == null ? 0 : this.relations.hashCode())) * 31;
        int iHashCode9 = (iHashCode8 + (this.extraFields == null ? 0 : this.extraFields.hashCode())) * 31;
        int iHashCode10 = (iHashCode9 + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
        int iHashCode11 = (iHashCode10 + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        // Closes the fold with access, required and the nullable name.
        int iHashCode12 = ((((iHashCode11 + Integer.hashCode(this.access)) * 31) + Boolean.hashCode(this.required)) * 31) + (this.name != null ? this.name.hashCode() : 0);
        return iHashCode12;
    }

    public String toString() {
        // Prints only id, weight, access, required, service and tags. For example, id "r1", weight
        // 5, access 2, required true, service null and tags [a] give "r1 - weight:5 | access:2 |
        // required:true | service:null - [a]". Two descriptors with the same text can still be
        // unequal, because the other lists are not printed.
        return this.id + " - weight:" + this.weight + " | access:" + this.access + " | required:" + this.required + " | service:" + this.service + " - " + this.tags;
    }
}
