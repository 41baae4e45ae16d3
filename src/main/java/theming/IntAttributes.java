package theming;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Stands for material's MaterialColors: the theme's colour for an attribute, or the default. */
public final class IntAttributes {
    private IntAttributes() {
    }

    public static int resolveInteger(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
