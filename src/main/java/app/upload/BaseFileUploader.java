/*
 * Declares upload operations for form fields, chunked files, base files and extra files; each one
 * takes a Continuation and results in a Flow of FileField values, as lists or keyed by string. A
 * static helper supplies defaults for the optional parameters of uploadBaseFiles.
 */
package app.upload;

import appmodel.UploadFile;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.valridex.intradesk.common.data.model.FileField;

import java.util.List;
import java.util.Map;

public interface BaseFileUploader {
    Object uploadFormFields(Map<String, ? extends List<UploadFile>> map, Continuation<? super Flow<? extends Map<String, ? extends List<FileField>>>> continuation);

    Object uploadChunked(long id, Map<String, UploadFile> map, Continuation<? super Flow<? extends Map<String, FileField>>> continuation);

    Object uploadBaseFiles(List<UploadFile> files, UploadFile uploadObject, long firstChunkOffset, boolean isViaContentScanner, String scannerErrorMessage, Continuation<? super Flow<? extends List<FileField>>> continuation);

    Object uploadExtraFiles(Map<String, UploadFile> map, Continuation<? super Flow<? extends Map<String, FileField>>> continuation);

    public static abstract class UploadDefaults {
        // Applies the default values of the optional parameters selected by the mask bits.
        public static Object uploadBaseFiles$default(BaseFileUploader baseFileUploader, List files, UploadFile uploadObject, long firstChunkOffset, boolean isViaContentScanner, String scannerErrorMessage, Continuation continuation, int mask, Object obj) {
            // A non-null trailing argument marks a super call, which this helper refuses.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadBaseFiles");
            } else {
                // Bit 4 sets the offset to 0, bit 8 sets the scanner flag to false and bit 16 sets
                // the error message to null; files and uploadObject have no defaults, so mask 24
                // keeps the offset but resets both other values.
                return baseFileUploader.uploadBaseFiles(files, uploadObject, (mask & 4) != 0 ? 0L : firstChunkOffset, (mask & 8) != 0 ? false : isViaContentScanner, (mask & 16) != 0 ? null : scannerErrorMessage, continuation);
            }
        }
    }
}
