/*
 * Adds an extension that copies a byte array into a protobuf ByteString.
 */
@file:JvmName("ByteArrayExtKt")

package readonly

import com.google.protobuf.ByteString

fun ByteArray.toByteString(): ByteString {
    return ByteString.copyFrom(this)
}
