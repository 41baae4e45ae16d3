/*
 * Stand-in for CameraX (androidx.camera.lifecycle, not served): binds use cases to a lifecycle on the
 * simulated camera device (SimulatedCamera).
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<SimulatedCamera.Session>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
        SimulatedCamera.Session(owner, selector, useCases.toList()).also { bound.add(it) }

    fun unbindAll() {
        bound.forEach { it.close() }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
