/*
 * Base activity for screens that show one fragment at a time in a single container. onCreate
 * builds a Dagger component, lets subclasses inject their fields and ViewModel, then routes the
 * ViewModel's message and error events to toasts. Navigation keeps currentFragment as the visible
 * screen, and back stack entry names equal fragment tags, so popChildFragment can find a screen
 * again by name. Picker, camera and QR callbacks copy the chosen content into cacheDir before they
 * reach the caller. Save methods write files to public Downloads or Pictures, through MediaStore
 * on Android Q and newer or by direct path on older versions.
 */
package ui.base

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dalvalio.ArticleListFragment
import app.di2.ActivityInjector
import di.ActivityComponent
import app.di2.DaggerActivityComponent
import app.di3.ActivityViewModelModule
import app.event.LiveEvent
import app.files.awaitSaveChangesDialog
import app.hints.FilePickerLauncher
import app.hints.PermissionRequester
import app.hints.QrCodeScanner
import app.informer.FilePickerLauncher as FilePickerHost
import app.informer.FragmentResultRegistrar
import app.informer.ImageFileStorage
import app.informer.ScannerLauncher
import app.AppLogger
import app.qr.QrScanResult
import app.qr.content.ScanResult
import app.settings.SettingsFragment
import app.task.model.TaskViewModel
import app.tasklist.TaskListFragment
import app.taskdetail.TaskDetailFragment
import app.taskdetail.TaskDetailViewModel
import app.ui.DialogHelper
import app.ui.dialog.SupportTicketCreateFragment
import app.ui.items.ClientsListFragment
import app.ui2.SupportFragment
import appmodel.ContentState
import appmodel.PickerType
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valridex.intradesk.IntraDeskApp
import ru.valridex.intradesk.R

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), FragmentResultRegistrar, ImageFileStorage, FilePickerHost,
    ScannerLauncher, base.MediaPicker {
    /**
     * The JvmName keeps this property's generated getter from clashing with the explicit
     * getCurrentFragment() function declared below, which has the same JVM signature.
     */
    @get:JvmName("currentFragmentOrNull")
    protected var currentFragment: Fragment? = null
        private set
    /**
     * Layout inflated by onCreate through setContentView, before observeViewModel and setupViews
     * run.
     */
    protected abstract val layoutResId: Int
    protected open fun injectComponent(activityComponent: ActivityInjector) {}
    /**
     * Must be assigned by an injectComponent override. onCreate reads it in observeViewModel, so a
     * subclass that never sets it fails with an uninitialized property error there.
     */
    lateinit var viewModel: VM

    @Inject
    lateinit var sharedViewModel: TaskViewModel

    @Inject
    lateinit var filePicker: FilePickerLauncher

    @Inject
    lateinit var permissionChecker: PermissionRequester

    @Inject
    lateinit var idQrCodeScanHandler: QrCodeScanner

    /**
     * Order matters: injection runs before super.onCreate and before viewModel is read, and
     * viewModel.start() runs last, after observers and views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val injector = buildActivityComponent()
        injectComponent(injector)
        // The same wrapper object is passed to both injectComponent overloads, so a screen may
        // override whichever component interface it uses.
        ActivityComponents(injector).let { injectComponent(it as ActivityComponent); injectComponent(it as app.di.ActivityComponent) }
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        observeViewModel()
        setupViews(savedInstanceState)
        viewModel.start()
    }

    protected open fun observeViewModel() {
        viewModel.messageEvent.observe(this) { event -> handleMessageEvent(event) }
        viewModel.errorResEvent.observe(this) { event -> handleErrorResEvent(event) }
    }

    private fun handleMessageEvent(event: LiveEvent<*>) {
        // A null content means nothing is shown, so an event that yields no content does not
        // produce an empty toast.
        val msg = event.getContentIfNotHandled() as String?
        if (msg != null) showMessage(msg)
    }

    private fun handleErrorResEvent(event: LiveEvent<*>) {
        val resId = event.getContentIfNotHandled() as Int?
        if (resId != null) showMessageRes(resId)
    }

    protected open fun setupViews(savedInstanceState: Bundle?) = setup(savedInstanceState)

    /** The screens that name their view setup "setup" override this one. */
    protected open fun setup(savedInstanceState: Bundle?) {}

    // Screens inject through the component interface they import; each gets the same graph.
    protected open fun injectComponent(activityComponent: ActivityComponent) {}

    /**
     * Overload for screens that depend on the app.di component type. The default does nothing,
     * like the other two overloads.
     */
    protected open fun injectComponent(activityComponent: app.di.ActivityComponent) {}

    protected fun getCurrentFragment(): Fragment? = currentFragment

    /**
     * Alias exposing the injected permission requester to subclasses under another name.
     */
    protected val permissionHelper: PermissionRequester
        get() = permissionChecker

    fun showMessage(message: String) {
        DialogHelper.showToast(applicationContext, message)
    }

    fun showMessageRes(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    /**
     * Hook called after replaceFragment, popChildFragment and showOnlyFragment, once
     * currentFragment has been updated.
     */
    protected open fun onFragmentChanged() {
    }

    override fun getFilePicker(mimeTypes: PickerType, callback: (Any?) -> Unit) {
        filePicker.launchFilePicker(mimeTypes, onCallback = { uri -> deliverCachedFile(callback, uri as Uri?) })
    }

    override fun getMultipleFilePicker(mimeTypes: PickerType, callback: (Any?) -> Unit) {
        filePicker.launchMultipleFilePicker(mimeTypes, onCallback = { uriList -> copyUrisToCache(callback, uriList as List<Uri?>) })
    }

    private fun deliverCachedFile(callback: (Any?) -> Unit, uri: Uri?) {
        // A null uri, or a copy that yields no file, means the callback is never called.
        uri?.let { copyUriToCacheFile(it) ?.let(callback) }
    }

    private fun copyUrisToCache(callback: (Any?) -> Unit, uriList: List<Uri?>) {
        // Null URIs and failed copies become null entries, so the result list keeps the same
        // positions as the picked URIs.
        val files = uriList.map { uri -> uri?.let(::copyUriToCacheFile) }

        // An empty pick calls nothing, so callers get no callback rather than an empty list.
        if (files.isNotEmpty()) callback(files)
    }

    override fun saveBitmapInGallery(fileName: String?, bitmap: Bitmap): Boolean =
        try {
            // Without a name, the file is named from the current millis, e.g. "<millis>.jpeg".
            // createNewFile does nothing if the file already exists, and the stream below
            // overwrites it.
            val destFile =
                File(cacheDir.path, fileName ?: "${System.currentTimeMillis()}.jpeg")
                    .apply { createNewFile() }

            destFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            // The JPEG in cacheDir is then published through saveFileInGallery, whose result
            // becomes this method's result.
            saveFileInGallery(destFile)
        } catch (e: Exception) {
            AppLogger.debug("saveFileInGallery", "bitmap exception ${e.localizedMessage}")
            false
        }

    override fun saveFileInDownload(
        file: File,
        fileName: String?,
    ): Boolean =
        try {
            // The MIME type comes only from the extension. An unknown extension gives null, which
            // is still stored in the MIME_TYPE column.
            val contentType: String? = file.extension
            val mimeType: String? =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(contentType)

            var outputStream: OutputStream? = null
            // From Q on, the file is inserted through MediaStore into Downloads by relative path.
            // Before Q it is written straight into the public Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = this.applicationContext?.contentResolver
                resolver?.also {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName ?: file.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS
                        )
                    }
                    val uriImage: Uri? =
                        resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    // A null resolver or a failed insert leaves outputStream null, which makes the
                    // method return false without copying.
                    outputStream = uriImage?.let { applicationContext?.contentResolver?.openOutputStream(it) }
                }
            } else {
                val savedImagePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val savedFile = File(savedImagePath, fileName ?: file.name)
                outputStream = FileOutputStream(savedFile)
            }
            outputStream?.use {
                file.inputStream().use { inputStream -> inputStream.copyTo(out = it) }
                it.flush()
            }
            // True only when a destination stream was opened and the copy finished. Any thrown
            // exception is logged and turned into false.
            outputStream != null
        } catch (e: Exception) {
            AppLogger.debug("saveFileInDownload", "exception ${e.localizedMessage}")
            false
        }

    override fun saveFileInGallery(file: File): Boolean =
        try {
            val contentType: String? = file.extension
            val mimeType: String? =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(contentType)

            var outputStream: OutputStream? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = this.applicationContext?.contentResolver
                resolver?.also {
                    val contentValues = ContentValues().apply {
                        // Unlike saveFileInDownload, the gallery entry always uses the source
                        // file's own name.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }
                    val uriImage: Uri? =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = uriImage?.let { applicationContext?.contentResolver?.openOutputStream(it) }
                }
            } else {
                val savedImagePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val savedFile = File(savedImagePath, file.name)
                outputStream = FileOutputStream(savedFile)
            }
            outputStream?.use {
                file.inputStream().use { inputStream -> inputStream.copyTo(out = it) }
                it.flush()
            }
            outputStream != null
        } catch (e: Exception) {
            AppLogger.debug("saveFileInGallery", "exception ${e.localizedMessage}")
            false
        }

    protected fun replaceFragment(
        fragment: Fragment,
        tag: String,
    ) {
        val transaction = supportFragmentManager.beginTransaction()

        // Animations are decided only when something is already on the back stack, so the first
        // screen appears without one.
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Animations are used only for transitions around the task detail and task creation screens
            val isTaskTransition = tag.equals("TaskDetailFragment", true) ||
                currentFragment?.tag?.equals("TaskDetailFragment", true) == true ||
                currentFragment?.tag == "TaskCreateFragment"
            // Example: going from TaskCreateFragment to TaskDetailFragment is a task transition
            // but is skipped, so it shows no animation.
            val skipAnimation = tag.equals(
                "TaskDetailFragment",
                true,
            ) &&
                currentFragment?.tag == "TaskCreateFragment"
            if (isTaskTransition && !skipAnimation) {
                // Going from the task detail screen to ArticleListFragment is also left without
                // animation.
                if (!(currentFragment?.tag?.equals("TaskDetailFragment", true) == true &&
                        tag == "ArticleListFragment")
                ) {
                    transaction.setCustomAnimations(
                        R.anim.tasks_enter,
                        R.anim.tasks_exit,
                        R.anim.task_detail_enter,
                        R.anim.task_detail_exit
                    )
                }
            }
        }

        // A support-ticket form is popped so it does not stay on the back stack under the next
        // screen.
        if (currentFragment is SupportTicketCreateFragment) supportFragmentManager.popBackStack()

        // The tag is used both as the fragment tag and as the back stack name. popChildFragment
        // depends on this to look the fragment up by entry name.
        transaction.replace(R.id.fragmentContainer, fragment, tag)
            .setReorderingAllowed(true)
            .addToBackStack(tag)
            .let {
                // Hiding the previous fragment in the same transaction is why popChildFragment
                // must show the restored fragment explicitly.
                currentFragment?.let { previous -> transaction.hide(previous) }
                it.commit()
            }

        // Set right after commit, which is asynchronous, so currentFragment can point to the new
        // fragment before the manager has attached it.
        currentFragment = fragment

        onFragmentChanged()
    }

    /**
     * Pops synchronously until the stack is empty, then forgets the current screen. No fragment is
     * shown afterwards.
     */
    protected fun clearFragmentStack() {
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        currentFragment = null
    }

    /**
     * Leaves exactly one entry. Unlike clearFragmentStack, it does not update currentFragment, and
     * callers such as popChildFragment set it afterwards.
     */
    protected fun popToRootFragment() {
        while (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onBackPressed() {
        // Обработка выхода из приложения
        if (currentFragment is TaskListFragment ||
            currentFragment is ArticleListFragment ||
            currentFragment is ClientsListFragment ||
            currentFragment is SettingsFragment
        ) {
            super.finish()
            return
        }

        // The pop runs in a coroutine because awaitSaveChangesDialog suspends until the user
        // answers.
        if (supportFragmentManager.backStackEntryCount > 1) {
            lifecycleScope.launch {
                val fragment = currentFragment
                if (fragment is TaskDetailFragment) {
                    // A task detail with edit history pops only if the user confirms the
                    // save-changes dialog. Declining keeps the screen open.
                    val needDiscard =
                        (fragment.viewModel as TaskDetailViewModel).hasHistory()
                    if (needDiscard) {
                        if ((currentFragment as Fragment)
                                .awaitSaveChangesDialog(getString(R.string.title_changes_not_saved))
                        ) popChildFragment()
                    } else popChildFragment()
                } else {
                    popChildFragment()
                }
            }
        } else {
            // With one entry or none, back closes the activity instead of popping the last screen.
            super.finish()
        }
    }

    open fun handleBackPress() {
        onBackPressed()
    }

    private fun popChildFragment() {
        try {
            // The entry at count-2 is the one under the current screen. Example: with [TaskList,
            // TaskCreate, TaskDetail], count is 3 and entry 1 is TaskCreate, so popToRootFragment
            // leaves only TaskList and the create form is skipped.
            if (supportFragmentManager.backStackEntryCount > 2) {
                val nextNameBackStackFragment =
                    supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 2).name
                if (currentFragment is TaskDetailFragment && nextNameBackStackFragment == "TaskCreateFragment") {
                    popToRootFragment()
                } else {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else {
                supportFragmentManager.popBackStackImmediate()
            }

            // After popping, the top entry's name is the tag of the screen to restore, because
            // replaceFragment uses the tag as the name.
            val nameBackStackFragment =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name

            val fragment =
                supportFragmentManager.findFragmentByTag(nameBackStackFragment)

            fragment?.let {
                // The restored fragment was hidden by replaceFragment, so it has to be shown
                // again.
                supportFragmentManager.beginTransaction().show(it).commit()
            }

            currentFragment = fragment

            (currentFragment as? TaskListFragment)?.onTasksReset()
        } catch (e: Exception) {
            // Any exception here is logged and leaves currentFragment unchanged. onFragmentChanged
            // below still runs.
            AppLogger.error("BaseActivity", "onBackPressedChildrenFragment exception", e)
        }

        onFragmentChanged()
    }

    fun requestFineLocation(callback: (Any?) -> Unit) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback)
    }

    /** Asks for the fine location permission; the callback gets true when it is granted. */
    fun checkLocationPermission(callback: (Boolean) -> Unit) {
        // Only a callback value equal to true counts as granted. Null or any non-Boolean value
        // becomes false.
        requestFineLocation { granted -> callback(granted == true) }
    }

    override fun requestPermission(
        permission: String,
        callback: (Any?) -> Unit,
    ) {
        permissionChecker.requestPermission(permission, callback)
    }

    open fun pickFiles(mimeTypes: PickerType, callback: (Any?) -> Unit) {
        // Only this PickerType overload uses the image picker. The FileType overloads further down
        // go through getMultipleFilePicker instead.
        filePicker.launchImagePicker(mimeTypes, onCallback = { uriList -> copyUrisToCacheList(callback, uriList as List<Uri>) })
    }

    private fun copyUrisToCacheList(callback: (Any?) -> Unit, uriList: List<Uri?>) {
        val files = uriList.map { uri -> uri?.let(::copyUriToCacheFile) }

        if (files.isNotEmpty()) callback(files)
    }

    private fun copyUriToCacheFile(uri: Uri): File? {
        // Despite its name, this holds only the extension: "report.pdf" gives "pdf". A display
        // name with no dot is kept whole.
        val fileName: String? =
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val indexColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                cursor.getString(indexColumn)
            }.let { name -> name?.substringAfterLast(".") }

        // Without a display name, or with an empty extension, nothing is copied and null is
        // returned.
        if (fileName.isNullOrEmpty()) return null
        // The cache name is the current millis plus the extension, e.g. "<millis>.pdf", so
        // repeated picks of the same file get separate copies.
        val cacheFileName = "${System.currentTimeMillis()}.${fileName}"
        val destFile =
            File(cacheDir.path, cacheFileName)
        try {
            destFile.createNewFile()

            // If the resolver cannot open an input stream, an empty file is still created and
            // returned.
            destFile.outputStream().use { outputStream: OutputStream ->
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
                outputStream.flush()
            }

            return destFile
        } catch (e: Exception) {
            AppLogger.error(
                "BaseActivity",
                "prepareSelectFileForSave exception $cacheFileName ${e.localizedMessage.orEmpty()}"
            )
        }

        // Reached only when creating or copying the file threw an exception, after it has been
        // logged.
        return null
    }

    open fun takePhoto(activePhotoUri: Uri, callback: (Any?) -> Unit) {
        filePicker.launchPhotoCapture(activePhotoUri, onCallback = { isPhotoSaved ->
            savePhotoToCache(activePhotoUri, callback, isPhotoSaved as Boolean?)
        })
    }

    private fun savePhotoToCache(activePhotoUri: Uri, callback: (Any?) -> Unit, isPhotoSaved: Boolean?) {
        // A false or null result from the camera means the callback is never called.
        if (isPhotoSaved == true) {
            val fileName: String? =
                contentResolver.query(activePhotoUri, null, null, null, null)
                    ?.use { cursor ->
                        val indexColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        cursor.getString(indexColumn)
                    }?.substringAfterLast(".")

            val destFile =
                File(
                    cacheDir.path,
                    "${System.currentTimeMillis()}.${fileName}",
                ).also { it.createNewFile() }

            destFile.outputStream().use { output ->
                contentResolver.openInputStream(activePhotoUri)?.use { input -> output.write(input.readBytes()) }
                output.flush()
            }

            // The EXIF change is made on the cache copy. The file at activePhotoUri is left
            // unchanged. The copy keeps the orientation the camera wrote.
            ExifInterface(destFile.path).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, getAttribute(ExifInterface.TAG_ORIENTATION))
                getRotationDegrees()
                saveAttributes()
            }

            // The caller receives a File. capturePhoto casts the result to File for its onResult.
            callback(destFile)
        }
    }

    override fun openScanner(allowExternalResources: Boolean, callback: (Any?) -> Unit) {
        idQrCodeScanHandler.scan(onCallback = { scanState ->
            handleQrScanResult(callback, allowExternalResources, scanState as QrScanResult)
        })
    }

    private fun handleQrScanResult(callback: (Any?) -> Unit, allowExternalResources: Boolean, scanState: QrScanResult)
    {
        if (scanState is QrScanResult.QrScanSuccess) {
            val resultContent = scanState.content

            AppLogger.debug("openQrCodeScanner", "resultContent is $resultContent")
            AppLogger.debug("openQrCodeScanner", "result is $scanState")

            val contentState: ContentState =
                when {
                    // A link result is accepted whatever allowExternalResources is. Plain text is
                    // accepted only when the caller allows external resources, and any other
                    // content maps to EmptyState.
                    resultContent is ScanResult.ScanResultContent -> {
                        ContentState.SuccessLink(resultContent.link)
                    }

                    allowExternalResources && resultContent is ScanResult.ScanResultText -> {
                        ContentState.SuccessContent(resultContent.text.toString())
                    }

                    else -> ContentState.EmptyState.INSTANCE
                }
            callback(contentState)
        } else if (scanState == QrScanResult.QrScanCancelled) {
            DialogHelper.showConfirmDialog(
                currentFragment!!.requireContext(),
                "",
                { openAppSettings() },
                { doNothing() },
                2131952009
            )
        }
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a "package:<packageName>" URI so the settings screen opens for this app.
            val uri = Uri.fromParts("package", packageName, null)
            data = uri
            startActivity(this)
        }
    }

    private fun doNothing() {
        // Declining the dialog requires no action
    }

    /**
     * Requires the Application to be IntraDeskApp, because its appComponent is the parent of the
     * activity component, and the activity module receives this activity.
     */
    private fun buildActivityComponent(): ActivityInjector {
        return DaggerActivityComponent.newBuilder()
            .setAppComponent((application as IntraDeskApp).appComponent)
            .setActivityModule(ActivityViewModelModule(this))
            .build()
    }

    protected fun showOnlyFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .apply {
                // All other fragments the manager holds are hidden in one transaction, so only the
                // target stays visible.
                supportFragmentManager.fragments.forEach { existingFragment ->
                    if (existingFragment != fragment) {
                        hide(existingFragment)
                    }
                }
            }
            .commit()

        if (currentFragment is SupportTicketCreateFragment) supportFragmentManager.popBackStack()

        fragmentManager.beginTransaction()
            .show(fragment)
            .apply {
                // Switching from the support-ticket form to SupportFragment adds no back stack
                // entry. Every other switch adds one named by the fragment's tag.
                if (currentFragment !is SupportTicketCreateFragment ||
                    fragment !is SupportFragment
                ) {
                    addToBackStack(fragment.tag)
                }
            }
            .commit()

        currentFragment = fragment

        onFragmentChanged()
    }

    // MediaPicker: the screens' photo and file pickers, on the pickers above.
    @Suppress("UNCHECKED_CAST")
    override fun capturePhoto(uri: Uri, onResult: (File) -> Unit) = takePhoto(uri) { onResult(it as File) }

    /**
     * Goes to the FileType pickFiles overload below, not the PickerType one above.
     */
    override fun selectFiles(onResult: (List<File?>) -> Unit) = pickFiles(pickers.FileType.FILE, onResult)

    override fun pickImages(type: pickers.FileType, onResult: (List<File?>) -> Unit) = pickFiles(type, onResult)

    /**
     * PickerType.valueOf needs a constant with the same name as the FileType value. Otherwise it
     * throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun pickFiles(type: pickers.FileType, onResult: (List<File?>) -> Unit) =
        getMultipleFilePicker(PickerType.valueOf(type.name)) { onResult(it as List<File?>) }
}
