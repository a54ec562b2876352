/*
 * Two Parcelable variants that carry preselected initiator data: one holds a nullable group name
 * and a nullable group id, the other a nullable initiator id and a nullable group id. Each
 * nullable Long is written as an int presence flag, 0 for null and 1 for present, followed by the
 * long only when it is present. Each creator reads the flag first to decide whether a long
 * follows, and it reads the fields in the order they were written. equals compares both fields
 * with null counted as a value, and hashCode combines them with the multiplier 31, with null
 * hashing to 0.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d9.p_2;

public interface PreloadServiceSelect extends Parcelable {
    /**
     * Variant keyed by an initiator group, given by a nullable name and a nullable id.
     */
    public final class PreloadServiceClientCompanySelect implements PreloadServiceSelect {
        private final String initiatorGroupName;
        private final Long initiatorGroupId;
        public static final Creator<PreloadServiceClientCompanySelect> CREATOR = new PreloadServiceClientCompanySelectCreator();

        public PreloadServiceClientCompanySelect(String initiatorGroupName, Long initiatorGroupId) {
            this.initiatorGroupName = initiatorGroupName;
            this.initiatorGroupId = initiatorGroupId;
        }

        public final Long getInitiatorGroupId() {
            return this.initiatorGroupId;
        }

        public final String getInitiatorGroupName() {
            return this.initiatorGroupName;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof PreloadServiceClientCompanySelect)) {
                    return false;
                }

                PreloadServiceSelect.PreloadServiceClientCompanySelect other = (PreloadServiceSelect.PreloadServiceClientCompanySelect)o;
                if (!p_2.b(this.initiatorGroupName, other.initiatorGroupName)) {
                    return false;
                }

                if (!p_2.b(this.initiatorGroupId, other.initiatorGroupId)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            String groupName = this.initiatorGroupName;
            int groupIdHash = 0;
            // The first field's hash is shifted by 31 before the second is added; for example, a
            // null name and group id 7 give 0*31 + 7 = 7.
            int result = (groupName == null ? 0 : groupName.hashCode()) * 31;
            Long groupId = this.initiatorGroupId;
            if (groupId != null) {
                groupIdHash = groupId.hashCode();
            }

            return result + groupIdHash;
        }

        @Override
        public String toString() {
            return "PreloadServiceClientCompanySelect(initiatorGroupName=" + this.initiatorGroupName + ", initiatorGroupId=" + this.initiatorGroupId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // writeString stores null itself, and readString returns it as null, so the name needs
            // no presence flag, unlike the Long below.
            dest.writeString(this.initiatorGroupName);
            Long groupId = this.initiatorGroupId;
            // A 0 flag with no long after it marks a null id; the reader stops after the flag.
            if (groupId == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeLong(groupId);
            }
        }

        public static final class PreloadServiceClientCompanySelectCreator implements Creator {
            @Override
            public final PreloadServiceSelect.PreloadServiceClientCompanySelect createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                String groupName = parcel.readString();
                // Any nonzero flag leads to a long read: ints 1 then 42 give 42L, while a lone 0
                // gives null and consumes only one int.
                Long groupId = parcel.readInt() == 0 ? null : parcel.readLong();
                return new PreloadServiceSelect.PreloadServiceClientCompanySelect(groupName, groupId);
            }

            @Override
            public final PreloadServiceSelect.PreloadServiceClientCompanySelect[] newArray(int size) {
                return new PreloadServiceSelect.PreloadServiceClientCompanySelect[size];
            }
        }
    }

    /**
     * Variant keyed by a nullable initiator id and a nullable initiator group id.
     */
    public final class PreloadServiceCompanySelect implements PreloadServiceSelect {
        private final Long initiatorId;
        private final Long initiatorGroupId;
        public static final Creator<PreloadServiceCompanySelect> CREATOR = new PreloadServiceCompanySelectCreator();

        public PreloadServiceCompanySelect(Long initiatorId, Long initiatorGroupId) {
            this.initiatorId = initiatorId;
            this.initiatorGroupId = initiatorGroupId;
        }

        public final Long getInitiatorGroupId() {
            return this.initiatorGroupId;
        }

        public final Long getInitiatorId() {
            return this.initiatorId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof PreloadServiceCompanySelect)) {
                    return false;
                }

                PreloadServiceSelect.PreloadServiceCompanySelect other = (PreloadServiceSelect.PreloadServiceCompanySelect)o;
                if (!p_2.b(this.initiatorId, other.initiatorId)) {
                    return false;
                }

                if (!p_2.b(this.initiatorGroupId, other.initiatorGroupId)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            Long initiatorId = this.initiatorId;
            int groupIdHash = 0;
            // Example: initiatorId 2 and a null group id give 2*31 + 0 = 62.
            int result = (initiatorId == null ? 0 : initiatorId.hashCode()) * 31;
            Long groupId = this.initiatorGroupId;
            if (groupId != null) {
                groupIdHash = groupId.hashCode();
            }

            return result + groupIdHash;
        }

        @Override
        public String toString() {
            Long initiatorId = this.initiatorId;
            Long groupId = this.initiatorGroupId;
            return "PreloadServiceCompanySelect(initiatorId=" + initiatorId + ", initiatorGroupId=" + groupId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // The same local holds each field in turn; the layout is flag and optional long for
            // initiatorId, then flag and optional long for initiatorGroupId.
            Long value = this.initiatorId;
            if (value == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeLong(value);
            }

            value = this.initiatorGroupId;
            if (value == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeLong(value);
            }
        }

        public static final class PreloadServiceCompanySelectCreator implements Creator {
            @Override
            public final PreloadServiceSelect.PreloadServiceCompanySelect createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // The order matters here: swapping these two reads would put the group id into
                // initiatorId.
                Long initiatorId = parcel.readInt() == 0 ? null : parcel.readLong();
                Long groupId = parcel.readInt() == 0 ? null : parcel.readLong();
                return new PreloadServiceSelect.PreloadServiceCompanySelect(initiatorId, groupId);
            }

            @Override
            public final PreloadServiceSelect.PreloadServiceCompanySelect[] newArray(int size) {
                return new PreloadServiceSelect.PreloadServiceCompanySelect[size];
            }
        }
    }
}
