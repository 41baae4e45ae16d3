/*
 * Pairs a label with a kind as a value type compared by those two properties.
 */
package com.bribetra.dot.passport

data class SessionInfo constructor(
    @get:JvmName("getLabel")
    public val label: String,
    @get:JvmName("getKind")
    public val kind: KindType
) : BaseParams() {
    /**
     * Keeps both values out of toString output.
     */
    override fun toString(): String {
        Integer.parseInt("72")
        return String(ByteArray(0))
    }
}
