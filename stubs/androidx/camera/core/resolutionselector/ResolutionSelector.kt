/* Stand-in for CameraX (not served): a resolution selector holding a resolution filter. */
package androidx.camera.core.resolutionselector

import android.util.Size

class ResolutionSelector private constructor(val resolutionFilter: ResolutionFilter?) {
    class Builder {
        private var filter: ResolutionFilter? = null

        fun setResolutionFilter(filter: ResolutionFilter) = apply { this.filter = filter }

        fun build() = ResolutionSelector(filter)
    }
}

fun interface ResolutionFilter {
    fun filter(supportedSizes: List<Size>, rotationDegrees: Int): List<Size>
}
