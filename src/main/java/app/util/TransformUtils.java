/*
 * Geometry helpers for mapping crop rectangles between frames under rotation and mirroring. They
 * normalize and validate right-angle rotations, read the rotation out of a matrix, swap sizes for
 * sideways turns, test whether two crops match in aspect within a pixel, and build transforms
 * through a normalized square.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.core.util.Preconditions;

import java.util.Locale;

public abstract class TransformUtils {
    public static final RectF unitRect = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo maps negative input into 0..359: -90 gives -90 + 360
        // = 270, and 450 gives 90.
        return (degrees % 360 + 360) % 360;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // atan2 of the sine and cosine terms gives radians, which are converted to degrees and
        // rounded; for a 90-degree matrix, values[0] is 0 and values[3] is 1, giving 90.
        return normalizeDegrees((int) Math.round(Math.atan2(values[3], values[0]) * 57.29577951308232));
    }

    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees != 0 && rotationDegrees != 180) {
                throw new IllegalArgumentException("Invalid rotation degrees: " + rotationDegrees);
            }
            return false;
        }
        return true;
    }

    public static boolean isCropCompatible(Size sourceCrop, boolean mirroring, Size destCrop) {
        // Allow for 1 pixel of rounding errors.
        float reverseAspect;
        float forwardAspect;
        if (mirroring) {
            float aspect = ((float) sourceCrop.getWidth()) / ((float) sourceCrop.getHeight());
            forwardAspect = aspect;
            reverseAspect = aspect;
        } else {
            // Each bound widens by one pixel. A 640x480 source gives 641/479 ≈ 1.338 and 639/481 ≈
            // 1.328, and a 1280x960 destination spans 1.331 to 1.336, so the ranges overlap and
            // the result is true.
            forwardAspect = (((float) sourceCrop.getWidth()) + 1.0F) / (((float) sourceCrop.getHeight()) - 1.0F);
            reverseAspect = (((float) sourceCrop.getWidth()) - 1.0F) / (((float) sourceCrop.getHeight()) + 1.0F);
        }

        float destAspect = (((float) destCrop.getWidth()) + 1.0F) / (((float) destCrop.getHeight()) - 1.0F);
        return forwardAspect >= (((float) destCrop.getWidth()) - 1.0F) / (((float) destCrop.getHeight()) + 1.0F)
                && destAspect >= reverseAspect;
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        boolean valid = rotationDegrees % 90 == 0;
        Preconditions.checkArgument(valid, "Invalid rotation degrees: " + rotationDegrees);
        // The multiple-of-90 check runs first so that isSideways cannot throw here; -90 normalizes
        // to 270 and turns 640x480 into 480x640.
        return isSideways(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Matrix createTransform(RectF sourceRect, RectF destRect, int rotationDegree, boolean mirroring) {
        Matrix matrix = new Matrix();
        // Mapping into the unit square first makes the rotation and flip act about the center
        // whatever the source size; the second mapping then scales the result to the destination.
        matrix.setRectToRect(sourceRect, unitRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotationDegree);
        if (mirroring) {
            matrix.postScale(-1.0F, 1.0F);
        }

        Matrix destMatrix = new Matrix();
        destMatrix.setRectToRect(unitRect, destRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(destMatrix);
        return matrix;
    }

    public static String rectToString(Rect rect) {
        Locale locale = Locale.US;
        return rect + "(" + rect.width() + "x" + rect.height() + ")";
    }
}
