/*
 * Describes one status button mapped from JSON: a status id, the button name and legend,
 * validation data, a flag for duplicating it on a panel, a rule id and a button location. JSON
 * keys differ from the Java names (statusId to id, buttonName to name, buttonLegend to legend,
 * validationData to data, duplicatebuttononpanel to onPanel), so renaming a Java field keeps
 * parsing intact but changing a @SerializedName value does not. Every field is final and nullable,
 * and equals, hashCode and toString follow constructor order rather than declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiToStatus {
    @SerializedName("validationData")
    private final String data;
    @SerializedName("statusId")
    private final String id;
    @SerializedName("buttonLegend")
    private final String legend;
    @SerializedName("locationButton")
    private final Integer locationButton;
    @SerializedName("buttonName")
    private final String name;
    /**
     * This JSON key is all lowercase, unlike the camelCase keys beside it, and Gson matches key
     * names case-sensitively.
     */
    @SerializedName("duplicatebuttononpanel")
    private final Boolean onPanel;
    @SerializedName("ruleId")
    private final String ruleId;

    /**
     * Parameter order differs from declaration order: data comes fourth and locationButton last,
     * so positional callers must follow this signature.
     */
    public ApiToStatus(String id, String name, String legend, String data, Boolean onPanel, String ruleId, Integer locationButton) {
        this.id = id;
        this.name = name;
        this.legend = legend;
        this.data = data;
        this.onPanel = onPanel;
        this.ruleId = ruleId;
        this.locationButton = locationButton;
    }

    public final String getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLegend() {
        return this.legend;
    }

    public final Integer getLocationButton() {
        return this.locationButton;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiToStatus)) {
            return false;
        }
        ApiToStatus apiToStatus = (ApiToStatus) obj;
        // Chains p_2.b over all seven fields in constructor order and stops at the first mismatch.
        return p_2.b(this.id, apiToStatus.id) && p_2.b(this.name, apiToStatus.name) && p_2.b(this.legend, apiToStatus.legend) && p_2.b(this.data, apiToStatus.data) && p_2.b(this.onPanel, apiToStatus.onPanel) && p_2.b(this.ruleId, apiToStatus.ruleId) && p_2.b(this.locationButton, apiToStatus.locationButton);
    }

    public final Boolean getOnPanel() {
        return this.onPanel;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // The seven fields are folded in constructor order, multiplying by 31 at each step, and a
        // null field contributes 0; with every field null the result is 0, and with only
        // locationButton set to 2 it is 2.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String legend = this.legend;
        int hashCode3 = (hashCode2 + (legend == null ? 0 : legend.hashCode())) * 31;
        String data = this.data;
        int hashCode4 = (hashCode3 + (data == null ? 0 : data.hashCode())) * 31;
        Boolean onPanel = this.onPanel;
        int hashCode5 = (hashCode4 + (onPanel == null ? 0 : onPanel.hashCode())) * 31;
        String ruleId = this.ruleId;
        int hashCode6 = (hashCode5 + (ruleId == null ? 0 : ruleId.hashCode())) * 31;
        Integer locationButton = this.locationButton;
        return hashCode6 + (locationButton != null ? locationButton.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String legend = this.legend;
        String data = this.data;
        Boolean onPanel = this.onPanel;
        String ruleId = this.ruleId;
        Integer locationButton = this.locationButton;
        return "ApiToStatus(id=" + id + ", name=" + name + ", legend=" + legend + ", data=" + data + ", onPanel=" + onPanel + ", ruleId=" + ruleId + ", locationButton=" + locationButton + ")";
    }
}
