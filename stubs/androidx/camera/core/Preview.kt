/* Stand-in for CameraX (not served): the preview use case; a bound preview asks its surface provider for a surface. */
package androidx.camera.core

import android.util.Size

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null
    private var request: SurfaceRequest? = null
    private var resolution: Size? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        resolution?.let { request(it) }
    }

    /** Called by the stand-in camera provider on the main thread when bound (size) or unbound (null). */
    fun onBound(size: Size?) {
        resolution = size
        if (size == null) {
            request?.cancel()
            request = null
        } else {
            request(size)
        }
    }

    private fun request(size: Size) {
        request?.cancel()
        request = surfaceProvider?.let { SurfaceRequest(size).also(it::onSurfaceRequested) }
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build() = Preview()
    }
}

class SurfaceRequest(val resolution: Size) {
    private val cancelListeners = ArrayList<Runnable>()

    fun addRequestCancellationListener(executor: java.util.concurrent.Executor, listener: Runnable) {
        cancelListeners.add { executor.execute(listener) }
    }

    internal fun cancel() = cancelListeners.forEach(Runnable::run)
}
