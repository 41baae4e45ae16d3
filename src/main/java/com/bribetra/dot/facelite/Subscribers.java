/*
 * Holds one replaceable ActivityReader, plus a raw, untyped list of further listeners.
 */
package com.bribetra.dot.facelite;

import java.util.ArrayList;

public final class Subscribers {
    public ActivityReader listener;
    public final ArrayList listeners = new ArrayList();
}
