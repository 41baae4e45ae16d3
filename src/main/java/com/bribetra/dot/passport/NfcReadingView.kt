/*
 * Switches the NFC reading screen between two states. The searching state shows an animated
 * background and a hidden progress bar. The reading state shows a static image and a visible bar
 * set to the given progress. The root must contain the views of LAYOUT_ID, because they are looked
 * up once at construction. Searching is shown straight away from init. Each show call rewrites the
 * title, subhead, progress and image, so nothing from the previous state remains.
 */
package com.bribetra.dot.passport

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.bribetra.dot.nfc.R

internal class NfcReadingView(
    internal val root: View,
    private val context: Context,
) {
    companion object {
        internal val LAYOUT_ID = R.layout.dot_nfc_fragment_nfc_travel_document_reader
    }

    /**
     * Property initializers run in order before init, so these views are set by the time init
     * calls showSearching.
     */
    private val titleView = root.findViewById<TextView>(R.id.text_title)
    private val subheadView = root.findViewById<TextView>(R.id.text_subhead)
    private val progressIndicator = root.findViewById<LinearProgressIndicator>(R.id.progress_reading)
    private val imageView = root.findViewById<ImageView>(R.id.image_nfc)

    init {
        showSearching()
    }

    internal fun showSearching() {
        titleView.text = context.getString(R.string.dot_nfc_nfc_travel_document_reader_searching_title)
        subheadView.apply {
            text = resources.getString(R.string.dot_nfc_nfc_travel_document_reader_searching_subhead)
            visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the bar's space, so switching states does not shift the
        // layout.
        progressIndicator.visibility = View.INVISIBLE
        // A fresh drawable is created and started on every call, and the !! throws if create
        // returns null.
        val searchingAnimation = AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.dot_nfc_nfc_travel_document_reader_searching,
        )!!.apply {
            registerAnimationCallback(AnimationEndCallback(this@NfcReadingView))
            start()
        }
        imageView.apply {
            // The foreground image is cleared so that the animation, set as the background, is
            // visible; showReading does the reverse.
            setImageDrawable(null)
            background = searchingAnimation
        }
    }

    internal fun showReading(progress: Int) {
        titleView.text = context.getString(R.string.dot_nfc_nfc_travel_document_reader_reading_title)
        subheadView.apply {
            text = context.getString(R.string.dot_nfc_nfc_travel_document_reader_reading_subhead)
            visibility = View.VISIBLE
        }
        progressIndicator.apply {
            // The indicator clamps the progress value to its own minimum and maximum.
            setProgress(progress)
            visibility = View.VISIBLE
        }
        imageView.apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_nfc_nfc_travel_document_reader_reading))
            // Dropping the background hides the searching animation behind the reading image.
            background = null
        }
    }
}
