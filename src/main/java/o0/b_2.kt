package o0

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Name that stands for ContextCompat.getColor, used by the instruction styler.
 */
object b_2 {
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
