/*
 * Holds a report's name, kind, version and option set as a value type. Its equality, hashing and
 * copy use only these four constructor properties.
 */
package com.bribetra.dot.passport

data class ReportOptions constructor(
    @get:JvmName("getName")
    public val name: String,
    @get:JvmName("getKind")
    public val kind: KindType,
    @get:JvmName("getVersion")
    public val version: Int,
    @get:JvmName("getOptions")
    public val options: OptionSet
) : BaseParams() {
    /**
     * Replaces the generated toString so that no field value appears in its output.
     */
    override fun toString(): String {
        Integer.parseInt("-116")
        return String(ByteArray(0))
    }
}
