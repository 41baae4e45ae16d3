/*
 * Single-method factory contract; implementations build a value from a ClassType plus positional
 * arguments.
 */
package app.serial;

import java.util.ArrayList;

import types.ClassType;

/** Creates a value for a class and a list of arguments. */
public interface ValueParser {
    Object create(ClassType type, ArrayList arguments);
}
