package com.bribetra.dot.crypto

internal class LicenseContext(
    internal val config: J5.b_2,
    internal val settings: P5.t_2,
    internal val provider: DefaultLicenseValidator,
    internal val client: LicenseClient,
    internal val logger: DefaultDebugLogger,
) {

    internal var licenseSource: DotSdkContext? = null
    internal var items: List<DependencyFileDescriptors>? = null
}
