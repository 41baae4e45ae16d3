/*
 * Builds LDS1 file objects by invoking a class's InputStream constructor through reflection. The
 * bytes come either from a session read or from an existing file.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.core.Logger
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import java.io.ByteArrayInputStream
import java.io.InputStream

class ElementaryFileFactory {
    fun createFile(session: StatusLogger, fileId: Short, c: Class<out Any>): Any? {
        return try {
            return c.getDeclaredConstructor(InputStream::class.java).newInstance(session.readBinary(fileId))
        } catch (e: Exception) {
            Logger.w(
                TAG,
                "Unable to create LDS1 elementary file for class: $c",
                e
            )
            null
        }
    }

    fun createFileFrom(file: Lds1ElementaryFile?, c: Class<out Any>): Any? {
        // A null file or null bytes gives null. Reflection errors here propagate to the caller.
        return file?.bytes?.let { bytes ->
            c.getDeclaredConstructor(InputStream::class.java).newInstance(ByteArrayInputStream(bytes))
        }
    }

    companion object{ @JvmField val TAG = LogTags.describeClass(ElementaryFileFactory::class.java) }
}
