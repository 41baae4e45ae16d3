/*
 * Draws a placeholder frame made of three parts: an overlay-coloured cover with a rounded hole,
 * four L-shaped corner marks around the hole and, for one placeholder type, two rows of MRZ filler
 * glyphs. refresh stores the normalized rectangle and type, and rebuilds the three paths through
 * reset only when either of them changed. It then restyles the paints and requests a redraw, and
 * onDraw just paints the cached paths. The paths are sized from the view's current width and
 * height, so reset must run again after a size change.
 */
package com.bribetra.dot.document.autocapture.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.PlaceholderType
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.ui.R

import androidx.core.content.ContextCompat

class PlaceholderView constructor(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    /**
     * Null until the first refresh, but calculatePlaceholderPixels dereferences it with !!, so it
     * must be set before reset runs.
     */
    private var normalizedRectangle: RectangleDouble? = null

    private var placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY

    private val color: Int

    private val candidateSelectionColor: Int

    private val strokeWidthPixels: Float

    private val candidateSelectionStrokeWidthPixels: Float

    private val radiusPixels: Float

    private val cornersPath: Path

    private val cornersPaint: Paint

    private val backgroundPath: Path

    private val backgroundPaint: Paint

    private val mrzPlaceholderPath: Path

    private val mrzPlaceholderPaint: Paint

    init {

        val displayMetrics = resources.displayMetrics

        color = ContextCompat.getColor(context, R.color.dot_placeholder)

        candidateSelectionColor = ContextCompat.getColor(context, R.color.dot_placeholder_candidate_selection)

        strokeWidthPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            displayMetrics
        )

        // Candidate selection thickens the corner stroke by a third: 3 dp at density 3 gives 9 px,
        // which is raised to 11.97 px.
        candidateSelectionStrokeWidthPixels = strokeWidthPixels * 1.33f

        radiusPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            displayMetrics
        )

        cornersPath = Path()

        cornersPaint = createCornersPaint()

        backgroundPath = Path()

        backgroundPaint = createBackgroundPaint()

        mrzPlaceholderPath = Path()

        mrzPlaceholderPaint = createMrzPlaceholderPaint()
    }

    /**
     * Only the rectangle's width and height are used, scaled by the view size; its position is
     * ignored and the result is centred in size, which reset sets to the view's own size. Example:
     * 0.8 by 0.5 in a 1000 by 2000 view gives 800 by 1000 px, spanning left 100, top 500, right
     * 900 and bottom 1500.
     */
    private fun calculatePlaceholderPixels(size: ImageSize): RectF {
        val placeholderWidth = (normalizedRectangle!!.calculateWidth() * this.width).toFloat()

        val placeholderHeight = (normalizedRectangle!!.calculateHeight() * this.height).toFloat()

        val startPointX = (size.width - placeholderWidth) / 2

        val startPointY = (size.height - placeholderHeight) / 2

        val endPointX = (size.width + placeholderWidth) / 2

        val endPointY = (size.height + placeholderHeight) / 2

        return RectF(
            startPointX,
            startPointY,
            endPointX,
            endPointY
        )
    }

    private fun createBackgroundPaint(): Paint {
        val color = ContextCompat.getColor(context, R.color.dot_placeholder_overlay)
        return Paint().apply {
            this.color = color
        }
    }

    private fun createCornersPaint(): Paint {
        val pathEffect = CornerPathEffect(radiusPixels)
        return Paint().apply {
            color = this@PlaceholderView.color
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPixels
            strokeCap = Paint.Cap.SQUARE
            this.pathEffect = pathEffect
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    // Builds the '<' shaped filler glyph of an MRZ line.
    private fun createFillerCharacter(width: Float, height: Float, thickness: Float): Path {
        // The outline runs from a blunt left tip one thickness tall to the outer end of the top
        // arm, then down one thickness and into the inner notch at (thickness, centerY). From
        // there it goes out along the bottom arm and back to the tip. It sits in a width by height
        // box at the origin, so addPath can shift each copy.
        val centerY = height / 2
        val halfOfThickness = thickness / 2
        val path = Path()
        path.moveTo(0f, centerY + halfOfThickness)
        path.lineTo(0f, centerY - halfOfThickness)
        path.lineTo(width, 0f)
        path.lineTo(width, thickness)
        path.lineTo(thickness, centerY)
        path.lineTo(width, height - thickness)
        path.lineTo(width, height)
        path.lineTo(0f, centerY + halfOfThickness)
        return path
    }

    private fun createMrzPlaceholderPaint(): Paint {
        val color = ContextCompat.getColor(context, R.color.dot_placeholder)
        return Paint().apply {
            this.color = color
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Each corner is an open two-segment stroke from the end of one arm, through the corner point
     * and out along the other arm, and the paint's corner effect rounds the bend. Here the arms go
     * right and up.
     */
    private fun defineBottomLeftCorner(x: Float, y: Float, size: Float) {
        val startPointX = x + size
        val startPointY = y
        val endPointX = x
        val endPointY = y - size
        cornersPath.moveTo(startPointX, startPointY)
        cornersPath.lineTo(x, y)
        cornersPath.lineTo(endPointX, endPointY)
    }

    private fun defineBottomRightCorner(x: Float, y: Float, size: Float) {
        val startPointX = x
        val startPointY = y - size
        val endPointX = x - size
        val endPointY = y
        cornersPath.moveTo(startPointX, startPointY)
        cornersPath.lineTo(x, y)
        cornersPath.lineTo(endPointX, endPointY)
    }

    // Counter-clockwise against the clockwise outer rectangle, so the placeholder area stays uncovered.
    private fun defineInnerPartOfBackgroundPath(position: RectF) {
        backgroundPath.addRoundRect(position, radiusPixels, radiusPixels, Path.Direction.CCW)
    }

    private fun defineOuterPartOfBackgroundPath() {
        backgroundPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
    }

    private fun defineTopLeftCorner(x: Float, y: Float, size: Float) {
        val startPointX = x
        val startPointY = y + size
        val endPointX = x + size
        val endPointY = y
        cornersPath.moveTo(startPointX, startPointY)
        cornersPath.lineTo(x, y)
        cornersPath.lineTo(endPointX, endPointY)
    }

    private fun defineTopRightCorner(x: Float, y: Float, size: Float) {
        val startPointX = x - size
        val startPointY = y
        val endPointX = x
        val endPointY = y + size
        cornersPath.moveTo(startPointX, startPointY)
        cornersPath.lineTo(x, y)
        cornersPath.lineTo(endPointX, endPointY)
    }

    /**
     * The path is cleared first because the add calls append; without that, every rebuild would
     * stack another frame and another hole.
     */
    private fun redefineBackgroundPath(pixels: RectF) {
        backgroundPath.reset()
        defineOuterPartOfBackgroundPath()
        defineInnerPartOfBackgroundPath(pixels)
    }

    private fun redefineCornersPath(pixels: RectF) {
        cornersPath.reset()
        // Every corner gets arms 24% of the placeholder height on both axes, so a placeholder 1000
        // px tall gets 240 px arms.
        val cornerSize = pixels.height() * 0.24f
        defineTopLeftCorner(pixels.left, pixels.top, cornerSize)
        defineTopRightCorner(pixels.right, pixels.top, cornerSize)
        defineBottomRightCorner(pixels.right, pixels.bottom, cornerSize)
        defineBottomLeftCorner(pixels.left, pixels.bottom, cornerSize)
    }

    // Two rows of 30 filler glyphs near the bottom edge of the placeholder.
    private fun redefineMrzPlaceholderPath(pixels: RectF) {
        mrzPlaceholderPath.reset()
        // For any other type the path stays empty after reset, so onDraw draws nothing for it.
        if (placeholderType == PlaceholderType.CORNERS_AND_MRZ_FILLERS) {
            val placeholderHeight = pixels.bottom - pixels.top
            val placeholderWidth = pixels.right - pixels.left
            val fillerStartX = pixels.left
            val fillerEndX = pixels.right
            val fillerStartY = pixels.bottom - placeholderHeight * 0.09f
            val fillerMargin = placeholderWidth * 0.05f
            // After two 5% margins, the usable 90% of the width is split into 69.5 gap units.
            // Thirty glyphs of 1.35 units plus 29 gaps of one unit make exactly 69.5, so the last
            // glyph ends on the right margin. For an 800 px width, the gap is about 10.36 px and
            // each glyph about 13.99 px wide and 19.16 px tall.
            val fillerSpaceWidth = (fillerEndX - fillerMargin - (fillerStartX + fillerMargin)) / 69.5f
            val fillerWidth = fillerSpaceWidth * 1.35f
            val fillerHeight = fillerWidth / 0.73f
            val fillerSpaceHeight = fillerHeight * 1.5f
            val filler = createFillerCharacter(fillerWidth, fillerHeight, fillerWidth / 4)
            repeat(2) { row ->
                repeat(30) { column ->
                    val fillerX = fillerStartX + fillerMargin + column * (fillerWidth + fillerSpaceWidth)
                    // Row 0 ends at 91% of the placeholder height, and row 1 sits 2.5 glyph
                    // heights higher.
                    val fillerY = fillerStartY - fillerHeight - row * (fillerHeight + fillerSpaceHeight)
                    mrzPlaceholderPath.addPath(filler, fillerX, fillerY)
                }
            }
        }
    }

    /**
     * Each rebuild reads only the pixel rectangle, the stored type and its own path, so their
     * order does not change the result.
     */
    private fun redefinePaths(pixels: RectF) {
        redefineCornersPath(pixels)
        redefineBackgroundPath(pixels)
        redefineMrzPlaceholderPath(pixels)
    }

    private fun resetIfNeeded(normalizedRectangle: RectangleDouble, placeholderType: PlaceholderType) {
        // Paths are rebuilt only when the rectangle or the type differs from the stored value, so
        // repeated refreshes with the same values only restyle the paints.
        if (this.normalizedRectangle != normalizedRectangle || this.placeholderType != placeholderType) {
            this.normalizedRectangle = normalizedRectangle
            this.placeholderType = placeholderType
            reset()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The overlay is drawn first so the corner marks and fillers land on top of it.
        canvas.drawPath(backgroundPath, backgroundPaint)
        canvas.drawPath(cornersPath, cornersPaint)
        canvas.drawPath(mrzPlaceholderPath, mrzPlaceholderPaint)
    }

    fun refresh(
        normalizedRectangle: RectangleDouble,
        placeholderType: PlaceholderType,
        isCandidateSelectionActive: Boolean
    ) {
        resetIfNeeded(normalizedRectangle, placeholderType)
        // Paint changes need no path rebuild. The corners and fillers switch colour together,
        // while the background paint is never restyled.
        cornersPaint.color = if (isCandidateSelectionActive) {
            candidateSelectionColor
        } else {
            color
        }
        cornersPaint.strokeWidth = if (isCandidateSelectionActive) {
            candidateSelectionStrokeWidthPixels
        } else {
            strokeWidthPixels
        }
        mrzPlaceholderPaint.color = if (isCandidateSelectionActive) {
            candidateSelectionColor
        } else {
            color
        }
        // invalidate schedules onDraw, so the new paints and any rebuilt paths appear.
        invalidate()
    }

    /**
     * Uses the view's current width and height; before layout these are 0, which collapses every
     * path to the origin.
     */
    fun reset() {
        val placeholderPixels = calculatePlaceholderPixels(ImageSize(width, height))
        redefinePaths(placeholderPixels)
    }

}
