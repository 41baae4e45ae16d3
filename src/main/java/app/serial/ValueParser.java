/*
 * Single-method factory contract; implementations build a value from a KClass plus positional
 * arguments.
 */
package app.serial;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/** Creates a value for a class and a list of arguments. */
public interface ValueParser {
    Object create(KClass type, ArrayList arguments);
}
