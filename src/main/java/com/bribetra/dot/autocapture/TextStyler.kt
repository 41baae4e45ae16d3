/*
 * Colors a label by resolving color resources against the context, setting the text color and
 * tinting the background drawable if there is one.
 */
package com.bribetra.dot.autocapture

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bribetra.dot.ui.TintState

internal class TextStyler(
    val context: Context,
    val label: TextView
) {

    val messageSelector = TintState()

    fun applyColors(foregroundColorRes: Int, backgroundColorRes: Int) {
        val labelTextColor = ContextCompat.getColor(context, foregroundColorRes)
        label.setTextColor(labelTextColor)

        val labelBackgroundColor = ContextCompat.getColor(context, backgroundColorRes)
        label.background?.let {
            // Mutate before tinting so the tint does not reach other views that share this
            // drawable's state.
            it.mutate()
            it.setTint(labelBackgroundColor)
        }
    }
}
