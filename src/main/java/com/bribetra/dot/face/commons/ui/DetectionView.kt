/*
 * Draws a stroked circle that marks a detection over the view. updatePosition turns a normalized
 * center and size into view pixels, rebuilds the shared path from them and invalidates, so onDraw
 * then strokes that path with the paint.
 */
package com.bribetra.dot.face.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bribetra.dot.crypto.WeightedPoint
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.ui.R

import androidx.core.content.ContextCompat

class DetectionView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private const val strokeWidthDp = 1.5f
    }

    private val layerColor = ContextCompat.getColor(context, R.color.dot_detection_layer)
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        strokeWidthDp,
        resources.displayMetrics
    )
    private val path = Path()
    /**
     * Declared after layerColor and strokeWidth because property initializers run in order; placed
     * earlier, createPaint would read unset values.
     */
    private val paint = createPaint()

    private var detection: WeightedPoint? = null

    private fun createPaint(): Paint = Paint().apply {
        color = layerColor
        style = Paint.Style.STROKE
        strokeWidth = this@DetectionView.strokeWidth
        strokeCap = Paint.Cap.SQUARE
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Reads width and height at call time, so before layout both are zero and the circle collapses
     * to radius zero at the origin.
     */
    fun updatePosition(center: PointDouble, size: Double) {
        detection = createDetection(center, size)
        updatePath()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    private fun updatePath() = path.run {
        // Clears the previous circle so only the latest detection is drawn.
        reset()
        addCircle(
            detection!!.pointCopy.x,
            detection!!.pointCopy.y,
            detection!!.weightCopy,
            Path.Direction.CW
        )
    }

    // Maps the normalized center to view pixels; the radius is half the size scaled by the view width
    private fun createDetection(center: PointDouble, size: Double): WeightedPoint {
        val point = PointFloat((center.x * width).toFloat(), (center.y * height).toFloat())
        // For example, center (0.5, 0.25) and size 0.5 in a 400x800 view give point (200, 200) and
        // radius 100.
        val weight = (size / 2 * width).toFloat()
        return WeightedPoint(point, weight)
    }

}
