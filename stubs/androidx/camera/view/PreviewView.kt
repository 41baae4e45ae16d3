/*
 * Stand-in for CameraX's PreviewView (not served): a view whose surface provider turns the stream state
 * STREAMING when the bound camera requests a surface (IDLE when the request is cancelled), and that gives a
 * MeteringPointFactory.
 */
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val streamState = MutableLiveData(StreamState.IDLE)

    var scaleType: ScaleType = ScaleType.FILL_CENTER

    val previewStreamState: LiveData<StreamState> get() = streamState

    val meteringPointFactory: MeteringPointFactory = object : MeteringPointFactory() {}

    val surfaceProvider = Preview.SurfaceProvider { request ->
        val main = ContextCompat.getMainExecutor(context)
        request.addRequestCancellationListener(main) { streamState.value = StreamState.IDLE }
        main.execute { streamState.value = StreamState.STREAMING }
    }

    enum class ScaleType { FILL_CENTER, FIT_CENTER }

    enum class StreamState { IDLE, STREAMING }
}
