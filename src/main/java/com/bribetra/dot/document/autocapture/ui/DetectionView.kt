/*
 * Strokes whatever shape the public path holds, using one paint built at construction: a thin,
 * anti-aliased line with rounded corners. onDraw only draws and never edits the path, so the path
 * must be written before each redraw is requested.
 */
package com.bribetra.dot.document.autocapture.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.ui.R

import androidx.core.content.ContextCompat

class DetectionView constructor(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    val path = Path()

    val paint: Paint

    init {
        val strokeColor = ContextCompat.getColor(context, R.color.dot_detection_layer)
        // Sizes are given in dp and converted with the display density, so 1.5 dp becomes 4.5 px
        // at density 3.
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1.5f,
            resources.displayMetrics
        )
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics
        )
        val pathEffect = CornerPathEffect(radius)
        paint = Paint().apply {
            color = strokeColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.SQUARE
            this.pathEffect = pathEffect
            // Assigning flags replaces every other paint flag, leaving only anti-aliasing.
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    lateinit var position: DetectionPosition

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

}
