/*
 * Draws a full-size shaded overlay with a circular hole, plus a stroked ring around that hole. The
 * circle is centered in the view, and its radius is a scale fraction of the width. setup must
 * supply the scale before any circle is built. After that, size changes, render and resetProgress
 * rebuild the circle from width, height and scale. Each change to the circle is copied into two
 * cached paths that onDraw paints, overlay first so the ring sits on top.
 */
package com.bribetra.dot.face.commons.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.crypto.WeightedPoint
import com.bribetra.dot.ui.R

class PlaceholderView : View {
    /**
     * Null until setup or render gives it a value; createCircle forces it non-null, so calling
     * updateCircle before then throws.
     */
    private var scale: Double? = null

    // Center and radius of the placeholder circle.
    private lateinit var circle: WeightedPoint
    private val placeholderColor: Int = ContextCompat.getColor(context, R.color.dot_placeholder)
    private val candidateColor: Int = ContextCompat.getColor(context, R.color.dot_placeholder_candidate_selection)
    private val strokeWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeDp, resources.displayMetrics)
    /**
     * With strokeDp 3 on a density of 2, strokeWidth is 6 px and this is about 7.98 px.
     */
    private val candidateStrokeWidth: Float = strokeWidth * scaleFactor
    private val circlePath = Path()
    /**
     * Properties initialize in declaration order, so placeholderColor and strokeWidth must stay
     * above this line or the paint would read them unset.
     */
    private val circlePaint: Paint = createStrokePaint()
    private val overlayPath = Path()
    private val overlayPaint: Paint = createOverlayPaint()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    fun updateCircle() {
        this.circle = createCircle(getWidth(), getHeight())
        rebuildPaths()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(this.overlayPath, this.overlayPaint)
        canvas.drawPath(this.circlePath, this.circlePaint)
    }

    private fun createCircle(width: Int, height: Int): WeightedPoint {
        // The weight holds the radius: width 1000, height 1400 and scale 0.6 give center (500,
        // 700) and radius 300.
        return WeightedPoint(PointFloat(width / 2.0f, height / 2.0f), (width * (this.scale!! / 2.0)).toFloat())
    }

    private fun createStrokePaint(): Paint {
        val paint = Paint()
        paint.setColor(this.placeholderColor)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(this.strokeWidth)
        paint.setStrokeCap(Paint.Cap.SQUARE)
        paint.setFlags(Paint.ANTI_ALIAS_FLAG)
        return paint
    }

    private fun createOverlayPaint(): Paint {
        val paint = Paint()
        paint.setColor(ContextCompat.getColor(context, R.color.dot_placeholder_overlay))
        return paint
    }

    fun setup(scale: Double) {
        this.scale = scale
        updateCircle()
    }

    /**
     * Draws the circle at the given scale, in the candidate-selection style when highlighted.
     */
    fun render(scale: Double, highlight: Boolean) {
        // Rebuilds the circle only when the scale differs, so repeated calls with the same scale
        // keep any animated size and position.
        if (this.scale != scale) setup(scale)
        if (highlight) applyCandidateStyle() else applyPlaceholderStyle()
    }

    /**
     * Returns the circle to its place and size after an animation.
     */
    fun resetProgress() {
        // Recomputes the circle from the current size and stored scale, discarding any radius or
        // center change left by animateTo.
        updateCircle()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips the rebuild until a scale exists, since layout can run before setup.
        if (scale != null) updateCircle()
    }

    fun applyPlaceholderStyle() {
        this.circlePaint.setColor(this.placeholderColor)
        this.circlePaint.setStrokeWidth(this.strokeWidth)
        invalidate()
    }

    fun applyCandidateStyle() {
        this.circlePaint.setColor(this.candidateColor)
        this.circlePaint.setStrokeWidth(this.candidateStrokeWidth)
        invalidate()
    }

    private fun rebuildPaths() {
        rebuildCirclePath(this.circle)
        rebuildOverlay(this.circle)
    }

    private fun addOverlayRect() {
        this.overlayPath.addRect(0.0f, 0.0f, getWidth().toFloat(), getHeight().toFloat(), Path.Direction.CW)
    }

    private fun addOverlayCircle(circle: WeightedPoint) {
        this.overlayPath.addCircle(circle.pointCopy.x, circle.pointCopy.y, circle.weightCopy, Path.Direction.CCW)
    }

    private fun rebuildOverlay(circle: WeightedPoint) {
        this.overlayPath.reset()
        // The rectangle winds clockwise and the circle counter-clockwise, so under the path's
        // default winding fill the circle's interior nets to zero and stays unfilled, leaving a
        // hole in the overlay.
        addOverlayRect()
        addOverlayCircle(circle)
    }

    private fun rebuildCirclePath(circle: WeightedPoint) {
        this.circlePath.reset()
        this.circlePath.addCircle(circle.pointCopy.x, circle.pointCopy.y, circle.weightCopy, Path.Direction.CW)
    }

    private fun setRadius(radius: Float) {
        this.circle = WeightedPoint(this.circle.pointCopy, radius)
    }

    private fun setCenterX(centerX: Float) {
        val centerY = this.circle.pointCopy.y
        this.circle = WeightedPoint(PointFloat(centerX, centerY), this.circle.weightCopy)
    }

    private fun setCenterY(centerY: Float) {
        val centerX = this.circle.pointCopy.x
        this.circle = WeightedPoint(PointFloat(centerX, centerY), this.circle.weightCopy)
    }

    fun animateTo(radiusScale: Float, translationX: Float, translationY: Float, duration: Long) {
        val animatorSet = AnimatorSet()
        // All start and end values are read from the circle as it is at call time; radius 300 with
        // radiusScale 0.5 animates to 150.
        val radiusFrom = this.circle.weightCopy
        val radiusTo = this.circle.weightCopy * radiusScale
        val animator = ValueAnimator.ofFloat(radiusFrom, radiusTo)
        animator.addUpdateListener { animation ->
            setRadius(animation.animatedValue as Float)
            // Only this listener rebuilds the paths and requests a redraw; the center listeners
            // below just replace circle, so their changes appear on the next radius frame.
            rebuildPaths()
            postInvalidateOnAnimation()
        }
        animatorSet.playTogether(animator)
        val centerXFrom = this.circle.pointCopy.x
        val centerXTo = this.circle.pointCopy.x + translationX
        val animatorX = ValueAnimator.ofFloat(centerXFrom, centerXTo)
        animatorX.addUpdateListener { animation ->
            setCenterX(animation.animatedValue as Float)
        }
        animatorSet.playTogether(animatorX)
        val centerYFrom = this.circle.pointCopy.y
        val centerYTo = this.circle.pointCopy.y + translationY
        val animatorY = ValueAnimator.ofFloat(centerYFrom, centerYTo)
        animatorY.addUpdateListener { animation ->
            setCenterY(animation.animatedValue as Float)
        }
        animatorSet.playTogether(animatorY)
        // The three animators added with playTogether run in parallel, and this gives each of them
        // the same length.
        animatorSet.setDuration(duration)
        animatorSet.start()
    }

    companion object {
        // Stroke width multiplier for the candidate selection style.
        private const val scaleFactor = 1.33f
        /**
         * Width in dp, converted to pixels once at construction.
         */
        private const val strokeDp = 3.0f
    }
}
