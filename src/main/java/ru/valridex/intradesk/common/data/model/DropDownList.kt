/*
 * Holds one drop-down entry and passes it between Android components as a Parcelable. Its public
 * id comes from the constructor's groupId, while getGroupId returns the separate optional
 * groupIdValue. Equality uses only identity fields. The parcel is written and read back in one
 * fixed field order, with each nullable value preceded by a presence flag.
 */
package ru.valridex.intradesk.common.data.model

import android.os.Parcel
import android.os.Parcelable

class DropDownList(
    private val groupId: Long,
    val name: String,
    val type: Int = 1,
    var hasGroupId:Boolean? = false,
    private val groupIdValue:Long? = null,
    val groupName:String? = null,
    val isClient:Boolean = false,
    var isSelect: Boolean = false
) : DataModelUtils(), Parcelable {



    /**
     * Returns groupId, while getGroupId below returns groupIdValue, so the two accessors can
     * differ.
     */
    val id: Long get() = groupId

    fun getGroupId() = groupIdValue




    /**
     * Compares only groupId, name, type and isClient, so toggling isSelect or changing groupName
     * keeps an entry equal and its hash unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DropDownList
        if (groupId != other.groupId) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (isClient != other.isClient) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + isClient.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropDownList(id=$groupId, name=$name, type=$type, hasGroupId=$hasGroupId, groupId=${groupIdValue}, groupName=$groupName, isClient=$isClient, isSelect=$isSelect)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropDownList> {
            // Reads in exactly the order writeToParcel writes. For each nullable field, a leading
            // 0 means null and nothing follows; any other flag means one more value is read.
            override fun createFromParcel(parcel: Parcel) = DropDownList(
                groupId = parcel.readLong(),
                name = parcel.readString()!!,
                type = parcel.readInt(),
                hasGroupId = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                groupIdValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                groupName = parcel.readString(),
                isClient = parcel.readInt() != 0,
                isSelect = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DropDownList>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Any change of order or flags here must be mirrored in CREATOR, or later fields are read from
     * the wrong positions. Example: hasGroupId true writes 1 then 1, while null writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(groupId)
        writeString(name)
        writeInt(type)

        hasGroupId ?.let {
            writeInt(1)
            writeInt(if (it == true) 1 else 0)
        } ?: writeInt(0)

        groupIdValue?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)

        writeString(groupName)
        writeInt(if (isClient) 1 else 0)
        writeInt(if (isSelect) 1 else 0)
    }

}
