package app

import androidx.fragment.app.FragmentActivity

/**
 * An activity that hosts the camera screens for the SDK; the screens accept none.
 */
interface CameraHost

fun FragmentActivity.host(): CameraHost? = this as? CameraHost
