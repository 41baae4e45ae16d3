package com.bribetra.dot.nfc

import android.nfc.Tag
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.crypto.ReportFactory
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.crypto.StreamReader
import com.bribetra.dot.image.Image
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.messages.ExtractionResult
import com.bribetra.dot.messages.PageEnvelope
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrzadapter.MrzParserFactory
import com.bribetra.dot.nfc.access.AccessControl
import com.bribetra.dot.nfc.access.AccessControlProtocol
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.access.protocols.PaceProtocol
import com.bribetra.dot.nfc.authentication.AuthenticationStatus
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import com.bribetra.dot.nfc.authentication.protocols.active.ActiveAuthenticationProtocol.Result.Status as ActiveStatus
import com.bribetra.dot.nfc.authentication.protocols.chip.ChipAuthenticationProtocol
import com.bribetra.dot.nfc.authentication.protocols.passive.PassiveAuthenticationProtocol
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication
import com.bribetra.dot.nfc.lds.LdsMasterFile
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult
import com.bribetra.dot.passport.AccessAuthenticator
import com.bribetra.dot.passport.AccessControlHandler
import com.bribetra.dot.passport.ActiveAuthenticationProtocol
import com.bribetra.dot.passport.CardReader
import com.bribetra.dot.passport.DocumentAuthenticator
import com.bribetra.dot.passport.ElementaryFileFactory
import com.bribetra.dot.passport.ElementaryFileRequests
import com.bribetra.dot.passport.ImageFormatResolver
import com.bribetra.dot.passport.IsoDepProvider
import com.bribetra.dot.passport.KindType
import com.bribetra.dot.passport.MrtdApplicationReader
import com.bribetra.dot.passport.MrtdFileLoader
import com.bribetra.dot.passport.MrtdFiles
import com.bribetra.dot.passport.NativeRequest as FailedStep
import com.bribetra.dot.passport.OptionSet
import com.bribetra.dot.passport.NfcDebugListener
import com.bribetra.dot.passport.PassiveAuthenticationHandler
import com.bribetra.dot.passport.ProgressListenerFunction
import com.bribetra.dot.passport.RandomSource
import com.bribetra.dot.passport.ReaderConfiguration
import com.bribetra.dot.passport.ReaderSession
import com.bribetra.dot.passport.ReadingStep
import com.bribetra.dot.passport.ReportOptions
import com.bribetra.dot.passport.ResultRouter
import com.bribetra.dot.passport.ScanResult
import com.bribetra.dot.passport.TravelDocumentReport
import com.bribetra.dot.passport.SecurityProviders
import com.bribetra.dot.passport.StatusLogger
import com.bribetra.dot.se.NativeRequest
import com.bribetra.dot.messages.Blob
import com.bribetra.dot.messages.Codec
import com.bribetra.dot.messages.TemplateCodec
import com.bribetra.dot.crypto.HybridEncryptor
import java.security.cert.X509Certificate
import java.util.UUID
import net.sf.scuba.smartcards.CardService
import org.jmrtd.PassportService
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.iso19794.FaceImageInfo

/**
 * Reads an eMRTD chip: access control (BAC, else PACE), chip authentication (PACE-CAM, EAC-CA or
 * active authentication), the LDS1 files with progress, passive authentication against the given
 * country signing certificates, and the travel document decoded from the files.
 */
class NfcTravelDocumentReader(private val configuration: Configuration = Configuration()) {

    private val codec: Codec = TemplateCodec(CONTENT_VERSION, HybridEncryptor())

    /** The trusted country signing (CSCA) certificates and the chip's transceive timeout. */
    class Configuration(
        val authorityCertificates: List<X509Certificate> = emptyList(),
        val timeoutMillis: Int = DEFAULT_TIMEOUT_MILLIS
    )

    fun interface AccessEstablishmentStartedListener { fun onAccessEstablishmentStarted() }

    fun interface ElementaryFilesReadingProgressUpdatedListener {
        fun onElementaryFilesReadingProgressUpdated(id: Lds1ElementaryFile.Id, progress: Int)
    }

    fun interface DataAuthenticationStartedListener { fun onDataAuthenticationStarted() }

    fun interface SucceededListener { fun onSucceeded(result: NfcTravelDocumentReaderResult) }

    fun interface FailedListener { fun onFailed(exception: Exception) }

    class Listeners(
        val accessEstablishmentStartedListener: AccessEstablishmentStartedListener = AccessEstablishmentStartedListener { },
        val elementaryFilesReadingProgressUpdatedListener: ElementaryFilesReadingProgressUpdatedListener =
            ElementaryFilesReadingProgressUpdatedListener { _, _ -> },
        val dataAuthenticationStartedListener: DataAuthenticationStartedListener = DataAuthenticationStartedListener { },
        val succeededListener: SucceededListener = SucceededListener { },
        val failedListener: FailedListener = FailedListener { }
    )

    @Volatile
    private var statusLogger: StatusLogger? = null

    /** The step the running read is in; null until the library check has let it start. */
    @Volatile
    private var step: ReadingStep? = null

    /** Reads the chip on the calling thread and returns the result, or throws the failure. */
    fun read(tag: Tag, password: Password, data: ByteArray?): NfcTravelDocumentReaderResult {
        var result: NfcTravelDocumentReaderResult? = null
        var failure: Exception? = null
        read(tag, password, data, Listeners(succeededListener = { result = it }, failedListener = { failure = it }))
        return result ?: throw failure!!
    }

    /**
     * Reads the chip on the calling thread and reports the steps and the outcome to the listeners; the outcome of a
     * started read also goes to the SDK's telemetry.
     */
    fun read(tag: Tag, password: Password, data: ByteArray?, listeners: Listeners) {
        step = null
        val session = UUID.randomUUID().toString()
        val result = try {
            readDocument(tag, password, data, listeners)
        } catch (e: Exception) {
            step?.let { report(session, KindType.FAILURE, FailedStep(it)) }
            listeners.failedListener.onFailed(e)
            return
        }
        report(session, KindType.SUCCESS, ScanResult(result.travelDocument.authenticationStatus))
        listeners.succeededListener.onSucceeded(result)
    }

    private fun report(session: String, kind: KindType, options: OptionSet) {
        val context = DotSdk.getDotSdkContext()
        ResultRouter(context.reporter, TravelDocumentReport(ReportFactory(context)))
            .dispatch(ReportOptions(session, kind, REPORT_VERSION, options))
    }

    /** Ends a running read: the chip connection closes and the read fails. */
    fun cancel() {
        statusLogger?.close()
    }

    private fun readDocument(tag: Tag, password: Password, data: ByteArray?, listeners: Listeners): NfcTravelDocumentReaderResult {
        LibraryGuard.requireActive(CameraConfigurationDefaults.NFC)
        step = ReadingStep.FIRST
        SecurityProviders.ensureBouncyCastleProvider()
        val cardService = CardService.getInstance(IsoDepProvider().openIsoDep(tag, configuration.timeoutMillis))
        val debugListener = NfcDebugListener()
        val authenticator = DocumentAuthenticator()
        authenticator.state = PassportService(
            cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, false
        )
        val status = StatusLogger(authenticator, debugListener)
        cardService.addAPDUListener(status.listener)
        statusLogger = status
        status.open()
        try {
            step = ReadingStep.SECOND
            debugListener.onPassword(password, data)
            listeners.accessEstablishmentStartedListener.onAccessEstablishmentStarted()
            val fileFactory = ElementaryFileFactory()
            val accessControl = AccessControlHandler(
                AccessAuthenticator(
                    ReaderConfiguration(CardReader(fileFactory, status), debugListener),
                    ReaderSession(status, debugListener), status, debugListener
                ),
                debugListener
            ).authenticate(password)
            step = ReadingStep.THIRD
            val chipStatus = authenticateChip(accessControl, fileFactory, status, data)
            debugListener.onChipAuthenticationStatus(chipStatus)

            step = ReadingStep.FOURTH
            val application = MrtdApplicationReader(status, StreamReader())
                .readApplication(ProgressListenerFunction(listeners.elementaryFilesReadingProgressUpdatedListener))
            val masterFile = LdsMasterFile(application)
            debugListener.onMasterFile(masterFile)

            step = ReadingStep.FIFTH
            listeners.dataAuthenticationStartedListener.onDataAuthenticationStarted()
            val files = MrtdFileLoader(fileFactory).loadFiles(application)
            val passive = PassiveAuthenticationHandler(TrustStoreOf(configuration.authorityCertificates), debugListener)
                .authenticate(application, files)
            val dataStatus = DataAuthenticationStatus(
                when (passive) {
                    PassiveAuthenticationProtocol.Result.AUTHENTICATED -> DataAuthenticationStatus.Status.AUTHENTICATED
                    PassiveAuthenticationProtocol.Result.DENIED -> DataAuthenticationStatus.Status.DENIED
                    PassiveAuthenticationProtocol.Result.AUTHORITY_CERTIFICATES_NOT_PROVIDED ->
                        DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED
                },
                DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION
            )
            debugListener.onDataAuthenticationStatus(dataStatus)
            step = ReadingStep.SIXTH
            val accessProtocol = when (accessControl) {
                is AccessControl.Result.Bac -> AccessControlProtocol.BAC
                is AccessControl.Result.Pace -> AccessControlProtocol.PACE
            }
            val document = travelDocument(masterFile, files, accessProtocol, AuthenticationStatus(dataStatus, chipStatus))
            return NfcTravelDocumentReaderResult(document, content(codec, application))
        } finally {
            statusLogger = null
            status.close()
        }
    }

    private fun authenticateChip(
        accessControl: AccessControl.Result,
        fileFactory: ElementaryFileFactory,
        status: StatusLogger,
        challenge: ByteArray?
    ): ChipAuthenticationStatus {
        val pace = (accessControl as? AccessControl.Result.Pace)?.result as? PaceProtocol.Result.Approved
        if (pace?.mappingType == PACEInfo.MappingType.CAM) {
            return ChipAuthenticationStatus(
                ChipAuthenticationStatus.Status.AUTHENTICATED, ChipAuthenticationStatus.Protocol.PACE_CHIP_AUTHENTICATION_MAPPING
            )
        }
        when (ChipAuthenticationProtocol(fileFactory, status).authenticate()) {
            ChipAuthenticationProtocol.Result.AUTHENTICATED -> return ChipAuthenticationStatus(
                ChipAuthenticationStatus.Status.AUTHENTICATED, ChipAuthenticationStatus.Protocol.CHIP_AUTHENTICATION
            )
            ChipAuthenticationProtocol.Result.DENIED -> return ChipAuthenticationStatus(
                ChipAuthenticationStatus.Status.DENIED, ChipAuthenticationStatus.Protocol.CHIP_AUTHENTICATION
            )
            ChipAuthenticationProtocol.Result.NOT_SUPPORTED -> Unit
        }
        val active = ActiveAuthenticationProtocol(fileFactory, status, RandomSource()).authenticate(challenge)
        return when (active.status) {
            ActiveStatus.AUTHENTICATED -> ChipAuthenticationStatus(
                ChipAuthenticationStatus.Status.AUTHENTICATED, ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION, active.responseData
            )
            ActiveStatus.DENIED -> ChipAuthenticationStatus(
                ChipAuthenticationStatus.Status.DENIED, ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION, active.responseData
            )
            ActiveStatus.NOT_SUPPORTED -> ChipAuthenticationStatus(ChipAuthenticationStatus.Status.NOT_SUPPORTED, null)
        }
    }

    private fun travelDocument(
        masterFile: LdsMasterFile,
        files: MrtdFiles,
        accessProtocol: AccessControlProtocol,
        authenticationStatus: AuthenticationStatus
    ): TravelDocument {
        val lines = files.dg1.mrzInfo.toString().trim().split("\n").map { it.trim() }
        val type = TravelDocumentType.values().first { it.matchFormat(lines) }
        val mrz = MrzParserFactory.instance.create().parse(lines, type)
        val face = files.dg2.faceInfos.flatMap { it.faceImageInfos }.firstOrNull()
        val signature = files.dg7?.images?.firstOrNull()
        val dg11 = files.dg11
        val dg12 = files.dg12
        return TravelDocument(
            masterFile,
            files.com.ldsVersion,
            accessProtocol,
            authenticationStatus,
            MachineReadableZoneInformation(mrz),
            EncodedIdentificationFeaturesFace(face?.let { image(it.mimeType, it.width, it.height, it.imageInputStream.readBytes()) }),
            files.dg7?.let {
                DisplayedSignatureOrUsualMark(
                    signature?.let { s -> image(s.mimeType, s.width, s.height, s.imageInputStream.readBytes()) }
                )
            },
            dg11?.let {
                val names = it.nameOfHolder?.split("<<", limit = 2)
                AdditionalPersonalDetails(
                    names?.let { n -> NameOfHolder(n[0].replace('<', ' ').trim(), n.getOrNull(1)?.replace('<', ' ')?.trim()) },
                    it.otherNames, it.personalNumber, it.fullDateOfBirth, it.placeOfBirth, it.permanentAddress,
                    it.telephone, it.profession, it.title, it.personalSummary, it.otherValidTDNumbers, it.custodyInformation
                )
            },
            dg12?.let {
                AdditionalDocumentDetails(
                    it.issuingAuthority, it.dateOfIssue, it.namesOfOtherPersons, it.endorsementsAndObservations,
                    it.taxOrExitRequirements, it.dateAndTimeOfPersonalization, it.personalizationSystemSerialNumber
                )
            },
            files.dg13?.let { OptionalDetails(it.content) }
        )
    }

    private fun image(mimeType: String, width: Int, height: Int, bytes: ByteArray) =
        Image(ImageFormatResolver.fromMimeType(mimeType), ImageSize(width, height), bytes)

    // The read files go into the content as one request per file, in the files' field order.
    private fun content(codec: Codec, application: Lds1eMrtdApplication): ByteArray {
        val extraction = ExtractionResult.newBuilder()
        val descriptor = ExtractionResult.getDescriptor()
        Lds1eMrtdApplicationFiles(application).forEach { file ->
            extraction.setField(descriptor.findFieldByNumber(file.id.ordinal + 1), ElementaryFileRequests.buildFileRequest(file))
        }
        val request = NativeRequest.newBuilder().setHeader(PageEnvelope.newBuilder().setPage(extraction.build()).build()).build()
        return codec.encodeTemplate(Blob.newBuilder().setTravelDocumentContent(request).build().toByteArray())
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 5000
        const val CONTENT_VERSION = 1
        const val REPORT_VERSION = 1
    }
}

private fun TrustStoreOf(certificates: List<X509Certificate>) = com.bribetra.dot.passport.TrustStore(certificates)

private fun Lds1eMrtdApplicationFiles(app: Lds1eMrtdApplication): List<Lds1ElementaryFile> = listOfNotNull(
    app.comHeaderAndDataGroupPresenceInformation, app.sodDocumentSecurityObject, app.dg1MachineReadableZoneInformation,
    app.dg2EncodedIdentificationFeaturesFace, app.dg3AdditionalIdentificationFeatureFingers, app.dg4AdditionalIdentificationFeatureIrises,
    app.dg5DisplayedPortrait, app.dg7DisplayedSignatureOrUsualMark, app.dg8DataFeatures, app.dg9StructureFeatures,
    app.dg10SubstanceFeatures, app.dg11AdditionalPersonalDetails, app.dg12AdditionalDocumentDetails, app.dg13OptionalDetails,
    app.dg14SecurityOptions, app.dg15ActiveAuthenticationPublicKeyInfo, app.dg16PersonsToNotify
)
