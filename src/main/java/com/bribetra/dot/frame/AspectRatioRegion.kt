/*
 * Produces a centered region, in fractions of the image, whose proportions follow a fixed ratio.
 * mapRectangle uses only the incoming rectangle's width and height, not its position. It picks an
 * axis from the image orientation, takes the clamped fraction along that axis, derives the
 * cross-axis fraction from it, and centers both spans about 0.5.
 */
package com.bribetra.dot.frame

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.ImageSizeDouble
import com.bribetra.dot.image.calculateShorterSideToLongerSideRatio
import com.bribetra.dot.image.resolveOrientation
import kotlin.math.min

class AspectRatioRegion(val ratio: Double) : RectangleMapper {
    override fun mapRectangle(size: ImageSize, rectangle: RectangleDouble): RectangleDouble {
        val orientation = size.resolveOrientation()
        val selectedSize = determineSelectedSize(size, rectangle)
        val selectedRatio = calculateSelectedRatio(size, orientation, selectedSize)
        val scaledSelectedRatio = calculateScaledSelectedRatio(size, selectedRatio)

        return makeRectangle(
            orientation = orientation,
            widthRatio = selectedRatio,
            centerX = calculateCenterRatio(selectedRatio),
            heightRatio = scaledSelectedRatio,
            centerY = calculateCenterRatio(scaledSelectedRatio),
        )
    }

    /**
     * Clamping each side to 1 keeps the region inside the image. The multiplication by pixel size
     * is divided out again in calculateSelectedRatio, so the selected ratio equals the clamped
     * fraction.
     */
    private fun determineSelectedSize(size: ImageSize, rectangle: RectangleDouble): ImageSizeDouble =
        ImageSizeDouble(
            width = size.width * min(rectangle.calculateWidth(), 1.0),
            height = size.height * min(rectangle.calculateHeight(), 1.0),
        )

    private fun calculateSelectedRatio(size: ImageSize, orientation: ConversionMode, selectedSize: ImageSizeDouble): Double =
        when (orientation) {
            ConversionMode.WIDTH -> selectedSize.width / size.width.toDouble()
            ConversionMode.HEIGHT -> selectedSize.height / size.height.toDouble()
        }

    /**
     * Example: a shorter-to-longer value of 0.75, a selected fraction of 0.8 and a ratio of 1 give
     * 0.6, which calculateCenterRatio places from 0.2 to 0.8.
     */
    private fun calculateScaledSelectedRatio(size: ImageSize, selectedRatio: Double): Double =
        size.calculateShorterSideToLongerSideRatio() * selectedRatio * ratio


    // For the height orientation the horizontal and vertical axes are swapped.
    private fun makeRectangle(orientation: ConversionMode, widthRatio: Double, centerX: Double, heightRatio: Double, centerY: Double): RectangleDouble =
        when (orientation) {
            ConversionMode.WIDTH ->
                RectangleDouble(centerX, centerY, centerX + widthRatio, centerY + heightRatio)
            ConversionMode.HEIGHT ->
                RectangleDouble(centerY, centerX, centerY + heightRatio, centerX + widthRatio)
        }

    /**
     * A fraction of 0.8 gives 0.1, so the span runs from 0.1 to 0.9.
     */
    private fun calculateCenterRatio(selectedRatio: Double): Double =
        (1 - selectedRatio) / 2
}
