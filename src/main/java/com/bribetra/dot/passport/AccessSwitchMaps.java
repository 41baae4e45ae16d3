/*
 * Builds lookup tables that turn the ordinal of an NFC access or authentication enum constant into
 * a small case number. Code elsewhere can then branch on table[value.ordinal()] with fixed
 * integers. The static block fills every table once, when the class is first used, and the same
 * arrays are then shared by every reader.
 */
package com.bribetra.dot.passport;

import com.bribetra.dot.nfc.access.AccessControlProtocol;
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus;
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus;

public abstract class AccessSwitchMaps {
    /**
     * Indexed by AccessControlProtocol ordinal: BAC maps to 1, PACE to 2, and any other constant
     * to 0.
     */
    public static final int[] $SwitchMap$com$bribetra$dot$nfc$access$AccessControlProtocol;
    public static final int[] $SwitchMap$com$bribetra$dot$nfc$authentication$ChipAuthenticationStatus$Status;
    public static final int[] $SwitchMap$com$bribetra$dot$nfc$authentication$ChipAuthenticationStatus$Protocol;
    public static final int[] $SwitchMap$com$bribetra$dot$nfc$authentication$DataAuthenticationStatus$Status;
    public static final int[] $SwitchMap$com$bribetra$dot$nfc$authentication$DataAuthenticationStatus$Protocol;
    public static final int[] $SwitchMap$com$bribetra$dot$passport$ReadingStep;

    static {
        // Each array is sized to the enum's constant count, so every ordinal has a slot and
        // unlisted constants keep the default 0.
        int[] accessControlProtocols = new int[AccessControlProtocol.values().length];
        // NoSuchFieldError is swallowed per entry, so if a listed constant no longer exists, class
        // set-up still completes and only that one mapping is left out.
        try {
            accessControlProtocols[AccessControlProtocol.BAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessControlProtocols[AccessControlProtocol.PACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$nfc$access$AccessControlProtocol = accessControlProtocols;
        // Chip authentication status maps AUTHENTICATED to 1, DENIED to 2 and NOT_SUPPORTED to 3;
        // for example, a lookup for NOT_SUPPORTED returns 3, and any status not listed returns 0.
        int[] chipStatuses = new int[ChipAuthenticationStatus.Status.values().length];
        try {
            chipStatuses[ChipAuthenticationStatus.Status.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            chipStatuses[ChipAuthenticationStatus.Status.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            chipStatuses[ChipAuthenticationStatus.Status.NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$nfc$authentication$ChipAuthenticationStatus$Status = chipStatuses;
        // Chip authentication protocol maps PACE_CHIP_AUTHENTICATION_MAPPING to 1,
        // CHIP_AUTHENTICATION to 2 and ACTIVE_AUTHENTICATION to 3.
        int[] chipProtocols = new int[ChipAuthenticationStatus.Protocol.values().length];
        try {
            chipProtocols[ChipAuthenticationStatus.Protocol.PACE_CHIP_AUTHENTICATION_MAPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            chipProtocols[ChipAuthenticationStatus.Protocol.CHIP_AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            chipProtocols[ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$nfc$authentication$ChipAuthenticationStatus$Protocol = chipProtocols;
        // Data authentication status is numbered the same way, with
        // AUTHORITY_CERTIFICATES_NOT_PROVIDED taking case 3.
        int[] dataStatuses = new int[DataAuthenticationStatus.Status.values().length];
        try {
            dataStatuses[DataAuthenticationStatus.Status.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataStatuses[DataAuthenticationStatus.Status.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataStatuses[DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$nfc$authentication$DataAuthenticationStatus$Status = dataStatuses;
        // Only PASSIVE_AUTHENTICATION is listed, so it maps to 1 and every other protocol
        // constant, if there are any, maps to 0.
        int[] dataProtocols = new int[DataAuthenticationStatus.Protocol.values().length];
        try {
            dataProtocols[DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$nfc$authentication$DataAuthenticationStatus$Protocol = dataProtocols;
        int[] readingSteps = new int[ReadingStep.values().length];
        try {
            readingSteps[ReadingStep.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            readingSteps[ReadingStep.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            readingSteps[ReadingStep.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            readingSteps[ReadingStep.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            readingSteps[ReadingStep.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            readingSteps[ReadingStep.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$passport$ReadingStep = readingSteps;
    }
}
