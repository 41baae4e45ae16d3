package color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
