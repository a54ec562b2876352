@file:JvmName("UploadFileFactory")

package appmodel

import ru.valridex.intradesk.common.data.model.FileField
import java.io.File

/** UploadFile with named and default arguments, as Kotlin callers build it: a new local file, not uploaded yet. */
fun UploadFile(
    name: String,
    file: File?,
    contentType: String,
): UploadFile = UploadFile(name, file, contentType, true, null as FileField?)
