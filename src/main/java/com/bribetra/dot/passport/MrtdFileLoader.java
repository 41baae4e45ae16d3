/*
 * Turns the raw elementary files of an LDS1 application into typed JMRTD file objects through one
 * ElementaryFileFactory, then bundles a subset of them into MrtdFiles.
 */
package com.bribetra.dot.passport;

import com.bribetra.dot.nfc.jmrtd.DG13File;
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication;

import java.lang.reflect.InvocationTargetException;

import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;

public final class MrtdFileLoader {
    /**
     * Shared by every loadFiles call; the loader keeps no other state.
     */
    public final ElementaryFileFactory fileFactory;

    public MrtdFileLoader(ElementaryFileFactory fileFactory) {
        this.fileFactory = fileFactory;
    }

    /**
     * Files are created one at a time in the order COM, SOD, DG1, DG2, DG7, then DG11 to DG15. The
     * first exception from the factory stops the load and propagates unchanged. A factory result
     * of another type fails the cast with ClassCastException.
     */
    public final MrtdFiles loadFiles(Lds1eMrtdApplication mrtdApplication) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        COMFile comFile = (COMFile) this.fileFactory.createFileFrom(mrtdApplication.getComHeaderAndDataGroupPresenceInformation(), COMFile.class);
        SODFile sodFile = (SODFile) this.fileFactory.createFileFrom(mrtdApplication.getSodDocumentSecurityObject(), SODFile.class);
        DG1File dg1File = (DG1File) this.fileFactory.createFileFrom(mrtdApplication.getDg1MachineReadableZoneInformation(), DG1File.class);
        DG2File dg2File = (DG2File) this.fileFactory.createFileFrom(mrtdApplication.getDg2EncodedIdentificationFeaturesFace(), DG2File.class);
        DG7File dg7File = (DG7File) this.fileFactory.createFileFrom(mrtdApplication.getDg7DisplayedSignatureOrUsualMark(), DG7File.class);
        DG11File dg11File = (DG11File) this.fileFactory.createFileFrom(mrtdApplication.getDg11AdditionalPersonalDetails(), DG11File.class);
        DG12File dg12File = (DG12File) this.fileFactory.createFileFrom(mrtdApplication.getDg12AdditionalDocumentDetails(), DG12File.class);
        DG13File dg13File = (DG13File) this.fileFactory.createFileFrom(mrtdApplication.getDg13OptionalDetails(), DG13File.class);
        DG14File dg14File = (DG14File) this.fileFactory.createFileFrom(mrtdApplication.getDg14SecurityOptions(), DG14File.class);
        DG15File dg15File = (DG15File) this.fileFactory.createFileFrom(mrtdApplication.getDg15ActiveAuthenticationPublicKeyInfo(), DG15File.class);
        // The result holds COM, SOD, DG1, DG2, DG7, DG11, DG12 and DG13, in that positional order.
        return new MrtdFiles(comFile, sodFile, dg1File, dg2File, dg7File, dg11File, dg12File, dg13File);
    }
}
