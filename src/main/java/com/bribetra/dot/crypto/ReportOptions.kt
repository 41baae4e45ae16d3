/*
 * Reads the ar feature flag from a license's contract. A null at any level of the chain yields
 * false.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.license.License

internal object ReportOptions {

    @JvmStatic
    fun isMobileFeatureEnabled(license: License): Boolean {
        return license.contract
            ?.dot
            ?.mobile
            ?.features
            ?.ar ?: false
    }
}
