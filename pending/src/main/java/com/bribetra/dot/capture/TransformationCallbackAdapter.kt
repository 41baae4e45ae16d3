package com.bribetra.dot.capture

import W1.K_2
import W1.N_2

class TransformationCallbackAdapter(val downstream: v5.l_2) {

    @Deprecated("")
    fun onTransformationCompleted(source: Z0.A_2) {}

    @Deprecated("")
    fun onTransformationError(source: Z0.A_2, exception: Exception) {}

    fun onError(
        context: W1.n_2, result: N_2, error: K_2
    ) {
        val seed = Integer.parseInt("26")
        val message = t5.m_2.W0(
            byteArrayOf(
                (seed + 44).toByte(), (seed + 71).toByte(), (seed + 79).toByte(), (seed + 82).toByte(),
                (seed + 75).toByte(), (seed + 74).toByte(), (seed + 6).toByte(), (seed + 90).toByte(),
                (seed + 85).toByte(), (seed + 6).toByte(), (seed + 90).toByte(), (seed + 88).toByte(),
                (seed + 79).toByte(), (seed + 83).toByte(), (seed + 6).toByte(), (seed + 92).toByte(),
                (seed + 79).toByte(), (seed + 74).toByte(), (seed + 75).toByte(), (seed + 85).toByte(),
                (seed + 20).toByte()
            )
        )
        throw IllegalStateException(message, error)
    }

    @Deprecated("")
    fun onFallbackApplied(source: Z0.A_2, exception: W1.g0_2, result: W1.g0_2) {}

    fun onFallbackApplied(
        context: W1.n_2, result: W1.g0_2, error: W1.g0_2
    ) {
        // Reports the fallback against the first item of the first sequence.
        this.onFallbackApplied(context.a[0].a[0].a, result, error)
    }

    fun onCompleted(
        context: W1.n_2, result: N_2
    ) {
        downstream.G(Y4.w.a)
    }

    @Deprecated("")
    fun onTransformationCompleted(
        source: Z0.A_2, error: W1.h0_2
    ) {
        this.onTransformationCompleted(source = source)
    }

    @Deprecated("")
    fun onTransformationError(
        source: Z0.A_2, result: W1.f0_2
    ) {
        this.onTransformationError(source = source, exception = result as Exception)
    }

    @Deprecated("")
    fun onTransformationError(
        source: Z0.A_2, error: W1.h0_2, exception: W1.f0_2
    ) {
        this.onTransformationError(source = source, result = exception)
    }

}
