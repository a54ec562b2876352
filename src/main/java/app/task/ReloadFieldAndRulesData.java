/*
 * Immutable bundle of the lists fields, rules, toStatus, macros, assetType and cardButtons plus an
 * optional recommendation string, with equals, hashCode and toString computed over all seven.
 * fields, rules and cardButtons must be non-null at construction. toStatus, macros, assetType and
 * recommendation may be null, and their getters hand that null straight to the caller.
 */
package app.task;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReloadFieldAndRulesData {
    @NotNull
    private final List fields;
    @NotNull
    private final List rules;
    /**
     * A null list here is distinct from an empty one: null contributes 0 to hashCode while an
     * empty List contributes 1, and equals treats the two as unequal.
     */
    @Nullable
    private final List toStatus;
    @Nullable
    private final List macros;
    @Nullable
    private final List assetType;
    @NotNull
    private final List cardButtons;
    @Nullable
    private final String recommendation;

    /**
     * Only the three non-null lists are checked; passing null for any of them throws, naming it,
     * before any field is set. Nullable arguments are stored as given, and no empty list is
     * substituted for null.
     */
    public ReloadFieldAndRulesData(@NotNull List fields, @NotNull List rules, @Nullable List toStatus, @Nullable List macros, @Nullable List assetType, @NotNull List cardButtons, @Nullable String recommendation) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(cardButtons, "cardButtons");
        this.fields = fields;
        this.rules = rules;
        this.toStatus = toStatus;
        this.macros = macros;
        this.assetType = assetType;
        this.cardButtons = cardButtons;
        this.recommendation = recommendation;
    }

    @Nullable
    public final List getAssetType() {
        return this.assetType;
    }

    @NotNull
    public final List getCardButtons() {
        return this.cardButtons;
    }

    @NotNull
    public final List getFields() {
        return this.fields;
    }

    @Nullable
    public final List getMacros() {
        return this.macros;
    }

    @Nullable
    public final String getRecommendation() {
        return this.recommendation;
    }

    @NotNull
    public final List getRules() {
        return this.rules;
    }

    @Nullable
    public final List getToStatus() {
        return this.toStatus;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloadFieldAndRulesData)) {
            return false;
        }
        ReloadFieldAndRulesData reloadFieldAndRulesData = (ReloadFieldAndRulesData) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, so two nulls match
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.fields, reloadFieldAndRulesData.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, reloadFieldAndRulesData.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toStatus, reloadFieldAndRulesData.toStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macros, reloadFieldAndRulesData.macros)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetType, reloadFieldAndRulesData.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardButtons, reloadFieldAndRulesData.cardButtons)) {
            return false;
        }
        if (Intrinsics.areEqual(this.recommendation, reloadFieldAndRulesData.recommendation)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each nullable field is read into a local so that a null adds 0; i starts at 0 and is
        // replaced only when recommendation is non-null, which gives the last step the same
        // null-as-0 rule.
        int hashCode = ((this.fields.hashCode() * 31) + this.rules.hashCode()) * 31;
        List list = this.toStatus;
        int i = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.macros;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.assetType;
        int hashCode4 = list3 == null ? 0 : list3.hashCode();
        int hashCode5 = ((((hashCode3 + hashCode4) * 31) + this.cardButtons.hashCode()) * 31);
        String str = this.recommendation;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode5 + i;
    }

    @NotNull
    public String toString() {
        List list = this.fields;
        List list2 = this.rules;
        List list3 = this.toStatus;
        List list4 = this.macros;
        List list5 = this.assetType;
        List list6 = this.cardButtons;
        String str = this.recommendation;
        return "ReloadFieldAndRulesData(fields=" + list + ", rules=" + list2 + ", toStatus=" + list3 + ", macros=" + list4 + ", assetType=" + list5 + ", cardButtons=" + list6 + ", recommendation=" + str + ")";
    }
}
