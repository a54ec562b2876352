/*
 * Describes a file to upload: a required name and content type, an optional File, a mutable isNew
 * flag and an optional FileField. All five fields take part in equals and hashCode, and isNew and
 * fileField can change after construction. An instance held in a hash set or used as a map key
 * must therefore not have them changed while it is stored.
 */
package appmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import ru.valridex.intradesk.common.data.model.FileField;

public final class UploadFile {
    public static final int BUFFER_SIZE = 8;
    private final String name;
    private final File file;
    private final String contentType;
    private boolean isNew;
    private FileField fileField;

    public UploadFile(String name, File file, String contentType, boolean isNew, FileField fileField) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.name = name;
        this.file = file;
        this.contentType = contentType;
        this.isNew = isNew;
        this.fileField = fileField;
    }

    /**
     * Bits pick defaults for the arguments after name: 2 gives a null file, 4 an empty content
     * type, 8 isNew true and 16 a null fileField. The name has no default. Mask 6, for example,
     * drops file and contentType but keeps isNew and fileField from the arguments.
     */
    public /* synthetic */ UploadFile(String name, File file, String contentType, boolean isNew, FileField fileField, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, (mask & 2) != 0 ? null : file, (mask & 4) != 0 ? "" : contentType, (mask & 8) != 0 ? true : isNew, (mask & 16) != 0 ? null : fileField);
    }

    public final FileField getFileField() {
        return this.fileField;
    }

    public final String getName() {
        return this.name;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setFileField(FileField fileField) {
        this.fileField = fileField;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadFile)) {
            return false;
        }
        UploadFile uploadFile = (UploadFile) other;
        if (!Intrinsics.areEqual(this.name, uploadFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, uploadFile.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, uploadFile.contentType)) {
            return false;
        }
        if (this.isNew != uploadFile.isNew) {
            return false;
        }
        return Intrinsics.areEqual(this.fileField, uploadFile.fileField);
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        File file = this.file;
        // A null file and a null fileField each contribute 0, so the hash never throws on the
        // optional fields.
        int hashCode2 = (((((hashCode + (file == null ? 0 : file.hashCode())) * 31) + this.contentType.hashCode()) * 31) + Boolean.hashCode(this.isNew)) * 31;
        FileField fileField = this.fileField;
        return hashCode2 + (fileField != null ? fileField.hashCode() : 0);
    }

    public String toString() {
        String name = this.name;
        File file = this.file;
        String contentType = this.contentType;
        boolean isNew = this.isNew;
        FileField fileField = this.fileField;
        // The file is printed under the label value.
        return "UploadFile(name=" + name + ", value=" + file + ", contentType=" + contentType + ", isNew=" + isNew + ", fileField=" + fileField + ")";
    }
}
