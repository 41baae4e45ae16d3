package com.bribetra.dot.passport

/** How a reading of a document ended. */
interface ReadResult
