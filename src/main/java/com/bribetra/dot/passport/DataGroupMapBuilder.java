/*
 * Collects the raw bytes of an LDS1 application's data groups into a read-only map keyed by data
 * group number, leaving out any group that is absent or has no bytes.
 */
package com.bribetra.dot.passport;

import com.bribetra.dot.nfc.lds.Lds1ElementaryFile;
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataGroupMapBuilder {
    public final Map dataGroups;

    /**
     * Adds the entry in place and returns the same map, so calls can be chained. A null file or
     * null byte array adds nothing; for example, a document without DG3 yields no key 3.
     */
    public static Map putDataGroup(Map map, int number, Lds1ElementaryFile data) {
        if (!(data == null || data.getBytes() == null)) {
            map.put(Integer.valueOf(number), data.getBytes());
        }
        return map;
    }

    /**
     * Data groups 1 to 5 and 7 to 16 are read; no group 6 is requested, so key 6 is never present.
     */
    public DataGroupMapBuilder(Lds1eMrtdApplication mrtdApplication) {
        Map dataGroups = new HashMap();
        dataGroups = putDataGroup(dataGroups, 1, mrtdApplication.getDg1MachineReadableZoneInformation());
        dataGroups = putDataGroup(dataGroups, 2, mrtdApplication.getDg2EncodedIdentificationFeaturesFace());
        dataGroups = putDataGroup(dataGroups, 3, mrtdApplication.getDg3AdditionalIdentificationFeatureFingers());
        dataGroups = putDataGroup(dataGroups, 4, mrtdApplication.getDg4AdditionalIdentificationFeatureIrises());
        dataGroups = putDataGroup(dataGroups, 5, mrtdApplication.getDg5DisplayedPortrait());
        dataGroups = putDataGroup(dataGroups, 7, mrtdApplication.getDg7DisplayedSignatureOrUsualMark());
        dataGroups = putDataGroup(dataGroups, 8, mrtdApplication.getDg8DataFeatures());
        dataGroups = putDataGroup(dataGroups, 9, mrtdApplication.getDg9StructureFeatures());
        dataGroups = putDataGroup(dataGroups, 10, mrtdApplication.getDg10SubstanceFeatures());
        dataGroups = putDataGroup(dataGroups, 11, mrtdApplication.getDg11AdditionalPersonalDetails());
        dataGroups = putDataGroup(dataGroups, 12, mrtdApplication.getDg12AdditionalDocumentDetails());
        dataGroups = putDataGroup(dataGroups, 13, mrtdApplication.getDg13OptionalDetails());
        dataGroups = putDataGroup(dataGroups, 14, mrtdApplication.getDg14SecurityOptions());
        dataGroups = putDataGroup(dataGroups, 15, mrtdApplication.getDg15ActiveAuthenticationPublicKeyInfo());
        // The last put goes into the wrapped map, which is then exposed only through an
        // unmodifiable view, so callers cannot add or remove entries.
        this.dataGroups = Collections.unmodifiableMap(putDataGroup(dataGroups, 16, mrtdApplication.getDg16PersonsToNotify()));
    }
}
