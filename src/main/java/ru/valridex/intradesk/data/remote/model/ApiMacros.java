/*
 * Holds one macro definition read from JSON by Gson: identifiers and texts, a few boxed flags and
 * numbers, and a free-form data map. Every field is final and any of them may be null, since the
 * constructor checks nothing. equals and hashCode both walk the nine fields in declaration order,
 * so two instances built from the same JSON compare equal and hash alike.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ApiMacros {
    @SerializedName(value = "ruleId")
    private final String ruleId;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "description")
    private final String description;
    @SerializedName(value = "duplicatebuttononpanel")
    private final Boolean onPanel;
    @SerializedName(value = "type")
    private final Long type;
    @SerializedName(value = "forcesavetask")
    private final Boolean forceSaveTask;
    @SerializedName(value = "forcetostatus")
    private final Long forceToStatus;
    @SerializedName(value = "data")
    private final Map<String,Object> data;
    @SerializedName(value = "sortorder")
    private final String sortOrder;

    public ApiMacros(String ruleId,
     String name,
     String description,
     Boolean onPanel,
     Long type,
     Boolean forceSaveTask,
     Long forceToStatus,
     Map<String,?> data,
     String sortOrder
                         ){
        this.ruleId=ruleId;
        this.name=name;
        this.description=description;
        this.onPanel=onPanel;
        this.type=type;
        this.forceSaveTask=forceSaveTask;
        this.forceToStatus=forceToStatus;
        // The cast is unchecked and makes no copy: the field holds the very map the caller passed,
        // so later changes to that map show through getData, equals and hashCode.
        this.data=(Map<String,Object>)data;
        this.sortOrder=sortOrder;
    }


    /**
     * Returned as a raw Map, so reads compile without type arguments and give plain Objects back.
     */
    public final Map getData() {
        return this.data;
    }


    public final String getDescription() {
        return this.description;
    }


    public final Boolean getForceSaveTask() {
        return this.forceSaveTask;
    }


    public final Long getForceToStatus() {
        return this.forceToStatus;
    }


    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        else if(!(o instanceof ApiMacros)) return false;
        else {
            ApiMacros other = (ApiMacros)o;
            // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal;
            // data uses Map.equals, so entry order does not matter.
            if(!Intrinsics.areEqual(this.ruleId, other.ruleId)) return false;
            else if(!Intrinsics.areEqual(this.name, other.name)) return false;
            else if(!Intrinsics.areEqual(this.description, other.description)) return false;
            else if(!Intrinsics.areEqual(this.onPanel, other.onPanel)) return false;
            else if(!Intrinsics.areEqual(this.type, other.type)) return false;
            else if(!Intrinsics.areEqual(this.forceSaveTask, other.forceSaveTask)) return false;
            else if(!Intrinsics.areEqual(this.forceToStatus, other.forceToStatus)) return false;
            else if(!Intrinsics.areEqual(this.data, other.data)) return false;
            else if(!Intrinsics.areEqual(this.sortOrder, other.sortOrder)) return false;
            else return true;
        }
    }


    public final Boolean getOnPanel() {
        return this.onPanel;
    }


    public final String getRuleId() {
        return this.ruleId;
    }


    public final String getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public int hashCode() {
        // Each field's hash, 0 when null, is added and the sum multiplied by 31 before the next
        // field, with int overflow wrapping silently; all nine fields null gives 0, and a ruleId
        // alone with every other field null gives its string hash times 31 to the eighth.
        String text = this.ruleId;
        int nullHash = 0;
        int result = text != null?text.hashCode():0;
        int hash = result * 31;
        text = this.name;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        text = this.description;
        result = text != null?text.hashCode():0;
        hash = (hash + result) * 31;
        Boolean flag = this.onPanel;
        result = flag != null?flag.hashCode():0;
        hash = (hash + result) * 31;
        Long number = this.type;
        result = number != null?number.hashCode():0;
        hash = (hash + result) * 31;
        flag = this.forceSaveTask;
        result = flag != null?flag.hashCode():0;
        hash = (hash + result) * 31;
        number = this.forceToStatus;
        result = number != null?number.hashCode():0;
        hash = (hash + result) * 31;
        Map map = this.data;
        result = map != null?map.hashCode():0;
        hash = (hash + result) * 31;
        text = this.sortOrder;
        // sortOrder is added with no multiply after it, so it is the only field with weight 1.
        hash += text != null?text.hashCode():nullHash;
        return hash;
    }


    public final Long getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // data is printed with the map's own toString, so the text grows with the payload.
        return "ApiMacros(ruleId=" + this.ruleId + ", name=" + this.name + ", description=" + this.description +
                ", onPanel=" + this.onPanel + ", type=" + this.type + ", forceSaveTask=" + this.forceSaveTask +
                ", forceToStatus=" + this.forceToStatus + ", data=" + this.data + ", sortOrder=" + this.sortOrder + ")";
    }
}
