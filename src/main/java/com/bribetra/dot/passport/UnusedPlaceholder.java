/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.bribetra.dot.passport;

public final class UnusedPlaceholder {
}
