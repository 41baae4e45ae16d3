/*
 * Builds, once at class initialisation, a table from each EventRouter.Event.EventKind ordinal to a
 * fixed case number from 1 to 7. A switch can then branch on these stable integers rather than on
 * the constants' own ordinals.
 */
package com.bribetra.dot.crypto;

/**
 * Maps {@link EventRouter.Event.EventKind} constants to the case indices used by switches over them.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$bribetra$dot$crypto$EventRouter$Event$EventKind;

    static {
        // The array is sized to the current constant count, and ordinals without an entry stay 0.
        // If a listed constant no longer exists, its catch skips it instead of failing class
        // loading.
        int[] map = new int[EventRouter.Event.EventKind.values().length];
        try {
            map[EventRouter.Event.EventKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventRouter.Event.EventKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$crypto$EventRouter$Event$EventKind = map;
    }
}
