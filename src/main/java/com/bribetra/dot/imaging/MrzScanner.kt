package com.bribetra.dot.imaging

import com.bribetra.dot.frame.FrameExtractor

/**
 * A reader of the MRZ handed to the document processor besides its session's reader, which it
 * uses instead; nothing implements it.
 */
interface MrzScanner

/** Takes the camera metadata of a frame. */
internal typealias TimestampConverter = FrameExtractor
