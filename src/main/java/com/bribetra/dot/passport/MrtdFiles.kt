package com.bribetra.dot.passport

import com.bribetra.dot.nfc.jmrtd.DG13File
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG11File
import org.jmrtd.lds.icao.DG12File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.DG7File

/** The parsed LDS1 files a travel document and passive authentication are built from. */
class MrtdFiles(
    val com: COMFile, val sod: SODFile, val dg1: DG1File, val dg2: DG2File, val dg7: DG7File?,
    val dg11: DG11File?, val dg12: DG12File?, val dg13: DG13File?
)
