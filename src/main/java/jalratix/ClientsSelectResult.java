/*
 * Pairs a target task id with a DropDownList result. The constructor sets both fields and only
 * getters expose them, while equals, hashCode and toString cover exactly these two fields.
 */
package jalratix;

import d9.Intrinsics;

import ru.valridex.intradesk.common.data.model.DropDownList;

public final class ClientsSelectResult {
    private DropDownList result;
    private final Long targetTask;

    public ClientsSelectResult(Long targetTask, DropDownList result) {
        this.targetTask = targetTask;
        this.result = result;
    }

    public final DropDownList getResult() {
        return this.result;
    }

    public final Long getTargetTask() {
        return this.targetTask;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientsSelectResult)) {
            return false;
        }
        ClientsSelectResult clientsSelectResult = (ClientsSelectResult) obj;
        return Intrinsics.b(this.targetTask, clientsSelectResult.targetTask) && Intrinsics.b(this.result, clientsSelectResult.result);
    }

    public int hashCode() {
        // Null fields hash as 0; for targetTask 5 and result null this gives 5 * 31 + 0 = 155.
        int result = (this.targetTask == null ? 0 : this.targetTask.hashCode()) * 31;
        DropDownList dropDownList = this.result;
        return result + (dropDownList != null ? dropDownList.hashCode() : 0);
    }

    public String toString() {
        return "ClientsSelectResult(targetTask=" + this.targetTask + ", result=" + this.result + ")";
    }
}
