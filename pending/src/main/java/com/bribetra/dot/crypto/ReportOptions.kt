package com.bribetra.dot.crypto

import com.bribetra.dot.core.license.License

internal object ReportOptions {

    @JvmStatic
    fun isMobileFeatureEnabled(license: License): Boolean {
        return license.contractValue
            ?.dotAlias
            ?.mobileValue
            ?.mobileFeaturesValue
            ?.arAlias ?: false
    }
}
