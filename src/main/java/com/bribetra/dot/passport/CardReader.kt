/*
 * Pairs an elementary file factory with a card session object, both exposed as properties.
 */
package com.bribetra.dot.passport

class CardReader(val fileReader: ElementaryFileFactory, val cardSession: StatusLogger)
