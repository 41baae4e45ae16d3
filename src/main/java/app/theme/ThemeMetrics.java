/*
 * Reads a boolean flag and three integer theme attributes from the context once, at construction,
 * into final fields together with the display density, so later readers need no Context.
 */
package app.theme;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

public final class ThemeMetrics {

    /**
     * Math.round returns a long for this double, 5 here, which the cast narrows to the int 5.
     */
    public static final int DEFAULT_SIZE = (int) Math.round(5.1000000000000005);

    /** True when attribute 2130903469 resolves to a non-zero boolean. */
    public final boolean enabledFlag;
    /** Integer attribute 2130903468, or 0 when it is not set. */
    public final int firstDimen;
    /** Integer attribute 2130903467, or 0 when it is not set. */
    public final int secondDimen;
    /** Integer attribute 2130903335, or 0 when it is not set. */
    public final int thirdDimen;
    /** Display density of the context's resources. */
    public final float density;

    public ThemeMetrics(Context context) {
        TypedValue flag = MaterialAttributes.resolve(context, 2130903469);
        // A missing attribute (null) or one resolved to a non-boolean type both give false, so
        // data is read only for a boolean value.
        this.enabledFlag = flag != null && flag.type == TypedValue.TYPE_INT_BOOLEAN && flag.data != 0;
        this.firstDimen = MaterialColors.getColor(context, 2130903468, 0);
        this.secondDimen = MaterialColors.getColor(context, 2130903467, 0);
        this.thirdDimen = MaterialColors.getColor(context, 2130903335, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
