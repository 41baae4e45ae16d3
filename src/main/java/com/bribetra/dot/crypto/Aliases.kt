package com.bribetra.dot.crypto

/** The SDK context that a successful initialize stores. */
internal typealias DotSdkContext = LandmarkPoint

/** Posts telemetry events over HTTP. */
typealias TelemetryLicenseAdapter = HttpPoster
