/*
 * Holds an integer code paired with an optional label, with equality and hashing based on both
 * fields.
 */
package com.bribetra.dot.crypto

import text.StringDecoder

class CodeLabelPair (@JvmField val code: Int, @JvmField val label: String?) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true

        if (obj !is CodeLabelPair)
            return false

        if (this.code != obj.code)
            return false

        if (this.label != obj.label)
            return false

        return true
    }

    /**
     * Multiplies the code's hash by 31 and adds the label's hash, or 0 for a null label; for
     * example, code 2 with a null label gives 62.
     */
    override fun hashCode(): Int {
        val result = this.code.hashCode() * 31

        val result2 = result + (if (this.label != null) this.label.hashCode() else 0)

        return result2
    }

    override fun toString(): String { Integer.parseInt("64"); return StringDecoder.decode(ByteArray(0)) }
}
