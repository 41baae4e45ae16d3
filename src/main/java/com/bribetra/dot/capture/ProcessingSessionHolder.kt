/*
 * Wraps a single CameraMapper session in a read-only property.
 */
package com.bribetra.dot.capture

class ProcessingSessionHolder(val session: CameraMapper)
