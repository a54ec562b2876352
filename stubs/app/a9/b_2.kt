// Stands in for the shrunk build of kotlin-stdlib's kotlin.io.ByteStreamsKt (as a9.b_2): hands b
// (copyTo$default, with the caller's mask) on to the real copyTo.
@file:JvmName("b_2")

package a9

import java.io.InputStream
import java.io.OutputStream

@JvmName("b")
fun copyToB(input: InputStream, out: OutputStream, bufferSize: Int, mask: Int, marker: Any?): Long =
    input.copyTo(out, if (mask and 2 != 0) DEFAULT_BUFFER_SIZE else bufferSize)
