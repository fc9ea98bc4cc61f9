/*
 * Shows the library of imported PDF maps as a vertical list and lets the user import, select,
 * rename and delete entries. Existing entries are loaded with their icons on an io thread and
 * handed to PdfRecyclerAdapter. An import starts from the button or from importPdf(String), which
 * stores the path in the PDF_FILE argument. On API 28 and below it may first request storage
 * permission, then loadPdfFile copies the document and asks the activity-scoped TrackViewModel to
 * parse it. The pdfData and pdfProgress LiveData then drive each item's progress, cancel and
 * completion, but only while the view model reports processing. The companion object gives the
 * helper listener and callback classes static entry points back into the private methods.
 */
package com.cyvono.rever.ui.pdf

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PdfRecyclerAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.PdfDataModel
import com.cyvono.rever.data.model.PdfDisplayData
import com.cyvono.rever.databinding.FragmentPdfLibraryBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.track.TrackViewModel
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.FileStorage
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.util.SortedMap
import kotlin.comparisons.compareBy
import timber.log.Timber

/**
 * Receives item callbacks from the adapter and reports overlay and close requests to the host
 * through listener.
 */
class PdfLibraryFragment : ReverFragment(), PdfRecyclerAdapter.PdfAdapterListener {
    private lateinit var binding : FragmentPdfLibraryBinding
    private lateinit var pdfLayoutManager: LinearLayoutManager
    lateinit var pdfAdapter: PdfRecyclerAdapter

    /**
     * Set by the host. While it is null, selecting a map shows nothing and onBackPressed returns
     * false.
     */
    var listener: PdfLibraryListener? = null

    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so it is shared with
     * anything else using the same activity scope.
     */
    lateinit var trackViewModel: TrackViewModel

    /**
     * Remembers the last pdfData pair handled. LiveData redelivers its latest value when a new
     * view observes it, and this check keeps the same result from being applied twice.
     */
    var lastResult : Pair<PdfDataModel, String?>? = null

    /**
     * Holds the icon-loading subscriptions. It is disposed in onDestroy, and any disposable added
     * after that is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Re-evaluated on every read. It gates both observers and item cancellation.
     */
    val importing get() = trackViewModel.processingPdfs()

    val accountManager = ReverApp.getInstance().accountManager

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val getActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PdfLibraryActivityResultHandler(this) as ActivityResultCallback<ActivityResult>)

    /**
     * A cancelled picker, or a result without a data URI, imports nothing.
     */
    private fun onActivityResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.also { uri ->
                Timber.d("PDF URI: $uri")
                loadPdfFile(uri)
            }
        }
    }

    /**
     * Registered at construction for the same reason as getActivityResult.
     */
    @Suppress("UNCHECKED_CAST")
    private val getPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        PdfLibraryBooleanResultHandler(this) as ActivityResultCallback<Boolean>)

    /**
     * A denied permission does nothing. A granted one resumes the pending import: a missing or
     * blank PDF_FILE argument reopens the picker, and a path imports that file.
     */
    private fun onPermissionResult(it: Boolean) {
        if (it) {
            val pdfFile = arguments?.getString("PDF_FILE")
            if (pdfFile.isNullOrBlank()) {
                importPdf()
            } else {
                importFromArgument(pdfFile)
            }
        }
    }

    private fun onExploreMapsClick() {
        AnswersManager.logExplorePDFMaps()
        ViewUtils.doIfActivityAvailable(activity) {
            ViewUtils.openInBrowser("https://maps.example/pdfmaps?app=true", it)
        }
    }

    /**
     * Read permission is only checked on API 28 and below. If it is missing, the request's
     * callback re-enters here with the same argument. The arguments are cleared before loading so
     * a later onCreateView does not import the file again.
     */
    private fun importFromArgument(pdfFile: String) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionsManager.checkReadPermission(context)) {
            getPermissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        AnswersManager.logImportPDF()
        arguments?.clear()
        loadPdfFile(Uri.parse(pdfFile))
    }

    private fun importPdf() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionsManager.checkReadPermission(context)) {
            getPermissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        AnswersManager.logImportPDF()
        // The type allows any file, while EXTRA_MIME_TYPES narrows the picker to PDF documents.
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
        }.also {
            getActivityResult.launch(it)
        }
    }

    /**
     * Copies the document at uri into the model's own pdfFile and appends it to the list. It then
     * starts asynchronous parsing, whose results arrive through the pdfData and pdfProgress
     * observers.
     */
    private fun loadPdfFile(uri: Uri) {
        try {
            val fileDetails = FileStorage.getFileDetails(context, uri)
            var name = fileDetails.first
            // The suffix check is case-sensitive: "trail.pdf" becomes "trail", but "Trail.PDF" is
            // kept whole.
            if (name.endsWith(".pdf")) name = name.dropLast(4)
            val pdf = PdfDataModel(name, fileDetails.second)
            val pdfFile = pdf.pdfFile
            val inputStream = ContextWrapper(context).contentResolver.openInputStream(uri)
            // If the resolver returns no stream, nothing is added and no error is shown.
            inputStream?.also { input ->
                val output = FileOutputStream(pdfFile)
                FileStorage.copyFile(input, output)
                pdfAdapter.addData(pdf)
                // Parsing uses the screen density, so rendered output depends on the device.
                trackViewModel.parsePdf(pdf, pdfFile, resources.displayMetrics.densityDpi)
                updateLibraryCount()
                // Scrolls to the newly appended item, which addData places at lastIndex().
                pdfLayoutManager.smoothScrollToPosition(binding.rvPdfLayers, null, pdfAdapter.lastIndex())
            }
        } catch (e: Exception) {
            Timber.e(e, "Error loading PDF File from URI")
            ReverDialog.showBasicSnackBar("Error loading PDF File", activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentPdfLibraryBinding>(
            inflater,
            R.layout.fragment_pdf_library,
            container,
            false
        )

        // setAppBar and onLayoutListener read this field, so it must be assigned before they run.
        this.binding = binding

        ViewUtils.supportFullscreen(binding)
        ViewUtils.doIfActivityAvailable(activity) {
            ViewUtils.setDarkStatusBar(it)
        }

        setAppBar()

        ViewUtils.doIfActivityAvailable(activity) {
            // trackViewModel is lateinit, so the observers below depend on this having run with an
            // attached activity.
            trackViewModel = ViewModelProvider(it).get(TrackViewModel::class.java)
        }

        binding.buttonExploreMaps.setOnClickListener(PdfLibraryExploreMapsClickListener(this))
        binding.buttonImportPdf.setOnClickListener(PdfLibraryImportPdfClickListener(this))

        pdfLayoutManager = LinearLayoutManager(inflater.context, RecyclerView.VERTICAL, false)
        pdfAdapter = PdfRecyclerAdapter(inflater.context)
        pdfAdapter.listener = this
        binding.rvPdfLayers.apply {
            layoutManager = pdfLayoutManager
            adapter = pdfAdapter
        }

        // Each value pairs a model with an error message, and a null message means parsing
        // succeeded.
        trackViewModel.pdfData.observe(viewLifecycleOwner, { pdfData ->
            try {
                if (importing) {
                    if (pdfData != lastResult) {
                        lastResult = pdfData
                        val error = pdfData.second
                        // On failure the item is marked cancelled in the list, and the view model
                        // drops its record of the PDF.
                        if (error != null) {
                            Timber.d("pdf error, $error")
                            pdfAdapter.setItemCanceled(pdfData.first)
                            trackViewModel.clearPdf(pdfData.first)
                            ViewUtils.doIfActivityAvailable(activity) {
                                ReverDialog.showBasicSnackBar(error, it)
                            }
                        } else {
                            // On success the icon file is read on an io thread. The item is then
                            // marked complete and the view model is told, both on the main thread.
                            val observable = Single.fromCallable(PdfLibraryPairCallable(pdfData))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            compositeDisposable.add(
                                observable.subscribe(PdfLibraryIconConsumer { icon: Bitmap? ->
                                    pdfAdapter.setItemComplete(pdfData.first, icon)
                                    trackViewModel.completePdf(pdfData.first)
                                }, PdfLibraryIconErrorConsumer { throwable: Throwable ->
                                    Timber.d(throwable)
                                })
                            )
                        }
                        // Runs after both branches, so the count stays in step with the adapter.
                        updateLibraryCount()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        })

        // Progress values are passed to the adapter only while processing is ongoing.
        trackViewModel.pdfProgress.observe(viewLifecycleOwner, { pdfProgress ->
            if (importing) {
                pdfAdapter.updateProgress(pdfProgress)
            }
        })

        // The callable returns Any through the companion, so the result is cast back to the sorted
        // map here.
        @Suppress("UNCHECKED_CAST")
        val observable = Single.fromCallable(PdfLibraryResultCallable(this))
            .map { it as SortedMap<PdfDataModel, Bitmap> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.subscribe(PdfLibraryPdfsConsumer { pdfs: SortedMap<PdfDataModel, Bitmap> ->
            pdfAdapter.setData(pdfs)
            updateLibraryCount()
            // A path stored by importPdf(String) before the view existed is imported only after
            // the saved library is shown. The new item therefore appends after the existing ones.
            arguments?.getString("PDF_FILE")?.also {
                importFromArgument(it)
            }
        }, PdfLibraryPdfsErrorConsumer { throwable: Throwable ->
            Timber.d(throwable)
        }))

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)

        return binding.root
    }

    /**
     * Removes itself after its first call, so the check runs once per created view.
     */
    private val onLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Remove the icons of both buttons if either button's label gets ellipsized.
        override fun onGlobalLayout() {
            // A button with no layout yet counts as not ellipsized. Only the last line's ellipsis
            // count is checked.
            fun hasEllipsis(button: MaterialButton) =
                button.layout?.run {
                    lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
                } ?: false

            if (hasEllipsis(binding.buttonExploreMaps) || hasEllipsis(binding.buttonImportPdf)) {
                binding.buttonExploreMaps.icon = null
                binding.buttonImportPdf.icon = null
            }
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * PDFs whose icon cannot be loaded are left out of the list. The map is ordered by ascending
     * id, and entries with equal ids collapse into one key.
     */
    private fun loadPdfsWithIcons(): SortedMap<PdfDataModel, Bitmap> {
        val allPdfs = PdfDataModel.getAll()
        // Runs off the UI thread (from an io-scheduled Single), since every icon
        // is read and decoded from a file.
        return allPdfs.mapNotNull { pdf ->
            FileStorage.loadBitmapFromFile(pdf.iconImageFile)?.let { pdf to it }
        }.toMap().toSortedMap(compareBy { it.id })
    }

    private fun setAppBar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            // Routes the toolbar's back arrow to onBackPressed through a helper class.
            setNavigationOnClickListener(PdfLibraryNavigationClickListener(this@PdfLibraryFragment))
        }
    }

    /**
     * Disposing here cancels icon loads that are still pending.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * onBackPressed switches to a light status bar, so the dark one is reapplied each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.doIfActivityAvailable(activity) {
            ViewUtils.setDarkStatusBar(it)
        }
    }

    /**
     * A cancel outside processing is ignored.
     */
    override fun onItemCancel(pdf: PdfDataModel) {
        if (importing) {
            trackViewModel.cancelPdf(pdf)
        }
    }

    /**
     * Without premium, only the item at position 0 can be opened, and later positions show the
     * premium dialog. Clicking the selected item again clears the stored overlay setting, the
     * selection and the host's overlay. Any other item is selected, its overlay is shown, and the
     * library closes after 300 ms.
     */
    override fun onItemClick(pdf: PdfDataModel) {
        if (!accountManager.isPremium) {
            if (pdfAdapter.getPosition(pdf) > 0) {
                ViewUtils.doIfActivityAvailable(activity) {
                    ReverDialog.showPremiumDialog(it, getString(R.string.import_pdf_premium))
                }
                return
            }
        }
        val selected = pdfAdapter.selectedItem
        if (selected?.pdf == pdf) {
            accountManager.accountSettings.setPdfOverlay(null)
            pdfAdapter.clearSelected()
            listener?.clearPdfOverlay()
        } else {
            AnswersManager.logShowPDFMap()
            pdfAdapter.setItemSelected(pdf)
            val pdfDisplayData = pdf.displayData
            // Without display data, only a snackbar is shown and the library stays open.
            if (pdfDisplayData != null) {
                listener?.showPdfOverlay(pdfDisplayData)
                binding.root.postDelayed({
                    onBackPressed()
                }, 300)
            } else {
                ReverDialog.showBasicSnackBar("Error loading PDF Map data", activity)
            }
        }
    }

    override fun onItemRename(pdf: PdfDataModel) {
        showRegionNameDialog(pdf)
    }

    /**
     * The confirmation message inserts the map's name into a format string. Confirming reaches
     * confirmDelete through PdfItemDeleteClickListener.
     */
    override fun onItemDelete(pdf: PdfDataModel) {
        ViewUtils.doIfActivityAvailable(activity) {
            val message = String.format(resources.getString(R.string.are_you_sure_delete_pdf_map), pdf.name)
            ReverDialog.showConfirmationDialog(it, null, message, PdfItemDeleteClickListener(this, pdf))
        }
    }

    /**
     * If the deleted map is the selected one, its overlay is cleared first. The files, then the
     * stored record, then the list item are removed.
     */
    private fun confirmDelete(pdf: PdfDataModel) {
        val selected = pdfAdapter.selectedItem
        if (selected?.pdf == pdf) {
            accountManager.accountSettings.setPdfOverlay(null)
            listener?.clearPdfOverlay()
        }
        pdf.deleteFiles()
        pdf.delete()
        pdfAdapter.removeData(pdf)
        updateLibraryCount()
    }

    /**
     * Reuses the offline-map naming layout with its message hidden. The positive button gets a
     * null listener, because AlertDialog dismisses itself on such clicks. The real handler is
     * attached in onDialogShow so an invalid name can keep the dialog open.
     */
    private fun showRegionNameDialog(pdf: PdfDataModel) {
        ViewUtils.doIfActivityAvailable(activity) {
            val builder = MaterialAlertDialogBuilder(it, R.style.CustomMaterialDialogTheme)
            val dialogView = layoutInflater.inflate(R.layout.offline_maps_download_dialog, null)
            val nameEditText = dialogView.findViewById<TextInputEditText>(R.id.et_map_name)
            val nameTextInputLayout = dialogView.findViewById<TextInputLayout>(R.id.tf_map_name)
            val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
            val dialogMessage = dialogView.findViewById<TextView>(R.id.dialog_message)
            nameEditText.addTextChangedListener(ErrorUtils.TextErrorWatcher(nameTextInputLayout))
            dialogTitle.setText(R.string.rename_pdf_map)
            dialogTitle.setTypeface(dialogTitle.typeface, Typeface.BOLD)
            dialogMessage.visibility = View.GONE
            builder.setView(dialogView)

            //define positive button logic
            builder.setPositiveButton(R.string.rename, null)//override below
            builder.setNegativeButton(R.string.cancel, RegionNameCancelClickListener())
            val dialog = builder.create()
            dialog.setOnShowListener(RegionNameDialogShowListener(dialog, nameEditText, nameTextInputLayout, pdf, this))
            dialog.show()
        }
    }

    /**
     * An empty name sets an error and keeps the dialog open. Otherwise the trimmed name is saved,
     * so "  Ridge " becomes "Ridge", and the list row is refreshed.
     */
    private fun onRenameClick(nameEditText: TextInputEditText, nameTextInputLayout: TextInputLayout, pdf: PdfDataModel,
                              dialog: AlertDialog) {
        val text = nameEditText.text?.toString() ?: ""
        if (EmptyUtils.isStringEmpty(text)) {
            nameTextInputLayout.error = "PDF Map must have a valid name"
        } else {
            pdf.name = text.trim()
            pdf.save()
            pdfAdapter.updateData(pdf)
            dialog.dismiss()
        }
    }

    /**
     * Hides the library through the listener.
     *
     * @return true if a listener handled it, false otherwise.
     */
    fun onBackPressed(): Boolean {
        // The status bar is switched to light before the host hides the library.
        listener?.run {
            ViewUtils.doIfActivityAvailable(activity) {
                ViewUtils.setLightStatusBar(it)
            }
            hidePdfLibrary()
            return true
        }
        return false
    }

    /**
     * Sets the count label and the layout's isEmpty binding variable. For example, 0 items show
     * "0" and set isEmpty to true.
     */
    fun updateLibraryCount() {
        val count = pdfAdapter.itemCount
        binding.tvLibraryCount.text = count.toString()
        binding.isEmpty = count == 0
    }

    /**
     * Public entry point for importing a known path. The path is stored in the arguments first, so
     * the permission callback and onCreateView can find it later.
     */
    fun importPdf(pdfFile: String) {
        val bundle = Bundle()
        bundle.putString("PDF_FILE", pdfFile)
        arguments = bundle
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !PermissionsManager.checkReadPermission(context)) {
            getPermissionResult.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        // Clear the argument so we don't keep trying to import later, if
        // the library is closed and re-opened.
        arguments?.clear()
        loadPdfFile(Uri.parse(pdfFile))
    }

    /**
     * Implemented by the host that shows PDF overlays and the library itself.
     */
    interface PdfLibraryListener {
        fun showPdfOverlay(pdfDisplayData: PdfDisplayData)
        fun clearPdfOverlay()
        fun hidePdfLibrary()
    }

    companion object {
        // Static entry points of the listener and result helper classes.
        @JvmStatic
        fun onActivityResult(fragment: PdfLibraryFragment, result: ActivityResult) = fragment.onActivityResult(result)

        @JvmStatic
        fun onPermissionResult(fragment: PdfLibraryFragment, granted: Boolean) = fragment.onPermissionResult(granted)

        @JvmStatic
        fun handleNavigationClick(fragment: PdfLibraryFragment, view: View?) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun goBack(fragment: PdfLibraryFragment) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onExploreMapsClick(fragment: PdfLibraryFragment, view: View?) = fragment.onExploreMapsClick()

        @JvmStatic
        fun onImportPdfClick(fragment: PdfLibraryFragment, view: View?) = fragment.importPdf()

        /**
         * Runs on the io thread from the Single in onCreateView. It returns Any, which the caller
         * casts back.
         */
        @JvmStatic
        fun loadPdfsInBackground(fragment: PdfLibraryFragment): Any = fragment.loadPdfsWithIcons()

        /**
         * onSuccess and onFailure both just pass the value to the given handler.
         */
        @JvmStatic
        fun onSuccess(handler: Function1<Any?, Any?>, value: Any?) { handler.invoke(value) }

        @JvmStatic
        fun onFailure(handler: Function1<Any?, Any?>, value: Any?) { handler.invoke(value) }

        /**
         * Called for a successfully parsed pair, reading the icon from the model's icon file.
         */
        @JvmStatic
        fun loadIcon(pdfData: Pair<PdfDataModel, String?>): Bitmap? = FileStorage.loadBitmapFromFile(pdfData.first.iconImageFile)

        @JvmStatic
        fun confirmDelete(fragment: PdfLibraryFragment, pdf: PdfDataModel, dialog: DialogInterface?, which: Int) =
            fragment.confirmDelete(pdf)

        @JvmStatic
        fun onCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * The positive button only exists once the dialog is shown, so its click listener is
         * replaced here, after show.
         */
        @JvmStatic
        fun onDialogShow(dialog: AlertDialog, nameEditText: TextInputEditText, nameTextInputLayout: TextInputLayout,
                         pdf: PdfDataModel, fragment: PdfLibraryFragment, dialogInterface: DialogInterface?) {
            val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setOnClickListener(RegionNameConfirmClickListener(nameEditText, nameTextInputLayout, pdf, fragment, dialog))
        }

        /**
         * Forwards the dialog's confirm click to the fragment's private rename handler.
         */
        @JvmStatic
        fun onRenameClick(nameEditText: TextInputEditText, nameTextInputLayout: TextInputLayout, pdf: PdfDataModel,
                          fragment: PdfLibraryFragment, dialog: AlertDialog, view: View?) =
            fragment.onRenameClick(nameEditText, nameTextInputLayout, pdf, dialog)
    }
}
