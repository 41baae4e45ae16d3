package com.bribetra.dot.nfc.reader.ui

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.IntentCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bribetra.dot.nfc.NfcTravelDocumentReader
import com.bribetra.dot.nfc.R
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult
import com.bribetra.dot.passport.AdapterSetupCoroutine
import com.bribetra.dot.passport.ForegroundDispatchEnabler
import com.bribetra.dot.passport.NfcReaderController
import com.bribetra.dot.passport.NfcReaderHolder
import com.bribetra.dot.passport.NfcReadingView
import com.bribetra.dot.passport.ReadTravelDocumentWithListenersAction
import com.bribetra.dot.passport.ReaderCancelHandler
import java.io.Serializable
import java.security.cert.X509Certificate
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * The NFC reading screen: it enables foreground dispatch while shown, takes the ISO-DEP tag the
 * activity receives as a new intent, reads it off the main thread with the configured access key
 * and shows searching, then reading with progress. The outcome goes to the subclass's callbacks.
 */
abstract class NfcTravelDocumentReaderFragment : Fragment(), NfcReaderHolder {

    /** The access key, the trusted country signing certificates and an optional 8-byte AA challenge. */
    class Configuration(
        val password: Password,
        val authorityCertificates: List<X509Certificate> = emptyList(),
        val activeAuthenticationChallenge: ByteArray? = null
    ) : Serializable

    private val configuration: Configuration by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(CONFIGURATION) as Configuration
    }
    override val nfcReader by lazy { NfcTravelDocumentReader(NfcTravelDocumentReader.Configuration(configuration.authorityCertificates)) }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private val tagListener = Consumer<Intent> { onNewIntent(it) }
    private var controller: NfcReaderController? = null
    private var readingView: NfcReadingView? = null
    private var reading = false

    protected abstract fun onSucceeded(result: NfcTravelDocumentReaderResult)

    protected abstract fun onFailed(exception: Exception)

    protected open fun onAccessEstablishmentStarted() = Unit

    protected open fun onElementaryFilesReadingProgressUpdated(id: Lds1ElementaryFile.Id, progress: Int) = Unit

    protected open fun onDataAuthenticationStarted() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Dot_Nfc_Theme))
            .inflate(NfcReadingView.LAYOUT_ID, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readingView = NfcReadingView(view, view.context)
        val activity: ComponentActivity = requireActivity()
        activity.addOnNewIntentListener(tagListener)
        if (NfcAdapter.getDefaultAdapter(activity) == null) return
        val controller = NfcReaderController(activity, viewLifecycleOwner).also { controller = it }
        viewLifecycleOwner.lifecycleScope.launch { AdapterSetupCoroutine(controller).setup() }
    }

    override fun onResume() {
        super.onResume()
        controller?.let { ForegroundDispatchEnabler(it).invoke() }
    }

    override fun onPause() {
        controller?.let { NfcAdapter.getDefaultAdapter(it.activity).disableForegroundDispatch(it.activity) }
        super.onPause()
    }

    override fun onDestroyView() {
        (requireActivity() as ComponentActivity).removeOnNewIntentListener(tagListener)
        ReaderCancelHandler(nfcReader).invoke(null)
        controller = null
        readingView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    private fun onNewIntent(intent: Intent) {
        val tag = IntentCompat.getParcelableExtra(intent, NfcAdapter.EXTRA_TAG, Tag::class.java) ?: return
        if (reading) return
        reading = true
        readingView?.showReading(0)
        val listeners = NfcTravelDocumentReader.Listeners(
            { onMain { onAccessEstablishmentStarted() } },
            { id, progress -> onMain { readingView?.showReading(progress); onElementaryFilesReadingProgressUpdated(id, progress) } },
            { onMain { onDataAuthenticationStarted() } },
            { result -> onMain { reading = false; onSucceeded(result) } },
            { exception -> onMain { reading = false; readingView?.showSearching(); onFailed(exception) } }
        )
        executor.execute {
            ReadTravelDocumentWithListenersAction(this, tag, configuration.password, configuration.activeAuthenticationChallenge).invoke(listeners)
        }
    }

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    companion object {
        const val CONFIGURATION = "configuration"
    }
}
