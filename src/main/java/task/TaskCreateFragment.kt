/*
 * Drives the screen that creates a new task: a Compose form inside a view-binding layout, with a
 * file-source dialog and a loading overlay kept as classic views. Answers from pickers, editors
 * and other screens arrive through the shared view model's holders and events, pass through
 * handleMessageEvent and are written into the task view model. Taps in the form call back into the
 * fragment, which either updates the view model directly or sends a picker request to a shared
 * holder and navigates. The view model's loader state drives the overlay, its navigation event
 * opens the created task's card, and its attach events start the camera or file picker for
 * additional fields. Answers meant for the new task carry target 0 or a blank task id, and that is
 * how they are told apart from answers meant for an existing card.
 */
package task

import actions.TaskAction
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import attachments.AttachmentsResult
import app.player.control.Recorder as AudioRecorder
import base.BaseFragment
import base.MediaPicker
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import di.FragmentComponent
import fields.FieldValueResult
import fields.ServiceObjectResult
import fields.UsersResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import navigation.navigate
import outcome.ObserverOutcome
import outcome.TagOutcome
import pickers.CriticalityResult
import pickers.FileType
import pickers.InfluenceResult
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.EditTextResult
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import app.informer.InformerHost
import app.informer.LoaderState
import app.taskdetail.ClearTarget as ClearAction
import app.taskdetail.TaskCreateViewModel
import app.taskdetail.CardFields
import app.taskdetail.FormAction
import app.task.TaskField
import checks.FileChange
import checks.FileRequest
import event.AdditionFieldChanged
import event.HtmlFieldClicked
import fields.AdditionFields
import ru.valridex.intradesk.common.data.model.EditTextDetail
import event.TaskDetailEvent
import jalratix.ExecutorGroup
import jalratix.ManagerGroup
import ru.valridex.intradesk.common.data.model.OpenCriticalityData
import ru.valridex.intradesk.common.data.model.OpenInfluenceData
import app.task.model.PreloadedTaskCreate
import ru.valridex.intradesk.common.ui.LoaderStatus
import ru.valridex.intradesk.common.ui.NavigationCommand
import ru.valridex.intradesk.common.ui.PermissionRequester
import ru.valridex.intradesk.common.ui.SelectedResult
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ru.valridex.intradesk.databinding.FragmentTaskCreateBinding
import selection.ExecutorResult
import selection.ObserverResult
import selection.ServiceResult
import selection.TagsResult
import theme.appFontFamily
import theme.topBarBackground
import toaster.showToasterYesNo

/**
 * Hosts the create form on top of BaseFragment's hooks; viewModel holds the form's state and
 * sharedViewModel is the channel shared with the picker screens, both inherited from the base
 * class.
 */
class TaskCreateFragment : BaseFragment<TaskCreateViewModel>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; the form's starting data reaches it
         * through the shared view model's events, not through arguments.
         */
        fun newInstance(): TaskCreateFragment {
            return TaskCreateFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    /**
     * Binds to the layout that is already inflated (CreateMethod.BIND), so the binding class has
     * to match the layout that getLayoutId returns.
     */
    private val viewBinding: FragmentTaskCreateBinding by viewBinding(
        FragmentTaskCreateBinding::class.java,
        CreateMethod.BIND
    )

    /**
     * Checked before each new recording starts, so that two recordings never run at once, and
     * stopped in onDestroy.
     */
    @Inject
    lateinit var audioRecorder: AudioRecorder

    /** Prepares the form a task-create link names (the services screen prepares the others). */
    @Inject
    lateinit var taskUseCase: app.evmevel.TaskUseCase

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_task_create

    /**
     * Builds the Compose form first and then wires the classic views around it: the dialog's
     * backdrop, the image button's visibility, the overlay's cancel button and the three
     * file-source buttons.
     */
    override fun initViews(view: View) {
        // Инициализируем Compose UI
        setupComposeContent()

        val binding = viewBinding

        with(binding) {
            // A tap on imageView6 closes the file-source dialog without picking anything.
            imageView6.setOnClickListener { onFileDialogClick(it) }

            // Скрываем кнопку загрузки изображения для Android < 10 (Q)
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                tvLoadImage.visibility = View.GONE
            }

            // Кнопка отмены скрывает оверлей загрузки
            loadingOverlay.btnLoadingCancel.setOnClickListener { hideLoadingOverlay(binding, it) }
        }

        // Настраиваем обработчики для кнопок выбора файлов
        setupClickListeners()
    }

    /**
     * Wires every input of the form after the base class's observers are set: shared events and
     * picker holders feed handleMessageEvent, the view model's navigation, loader and dialog state
     * drive the views, and attach events start the media pickers.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        with(sharedViewModel.events) {
            // Every shared event goes through handleMessageEvent, including the prepared form and
            // task-create links; the many event types it does not know fall through its when
            // unhandled.
            observe(this@TaskCreateFragment) { handleMessageEvent(it) }
        }
        // The pickers hand their results back through the shared view model's result holders. The holder
        // hands its last value to each new observer: what it holds as the form opens (another screen's
        // answer, such as a card's tags) is not this form's and is skipped once, so a new form starts with no tags.
        var held = sharedViewModel.result.value
        // The check is by identity and held is set to null after the first delivery, so every
        // later result is handled, even one equal to the skipped value.
        sharedViewModel.result.observe(this) { if (it !== held) handleMessageEvent(it); held = null }
        // The criticality and influence answers for the new task (target 0) are used up, as the client's is, so the next form starts with none.
        sharedViewModel.criticalityResult.observe(this) { handleMessageEvent(it); if ((it as? CriticalityResult)?.targetTaskId == 0L) sharedViewModel.criticalityResult.send(null) }
        // Sending null back makes the holder's next delivery null, and handleMessageEvent ignores
        // null because it matches no branch.
        sharedViewModel.influenceResult.observe(this) { handleMessageEvent(it); if ((it as? InfluenceResult)?.targetTaskId == 0L) sharedViewModel.influenceResult.send(null) }
        // The clients picker's answer for a new task (no target task): the task's client company. It is
        // taken once, so that the next form (which observes the same holder) starts with no client.
        sharedViewModel.clientsSelectResult.observe(this) { result ->
            if (result is jalratix.ClientsSelectResult && (result.targetTask ?: 0L) == 0L) { viewModel.setClient(result.result); sharedViewModel.clientsSelectResult.send(null) }
        }
        // The executor picker's answer for the new task (target 0), taken once as the client's is.
        sharedViewModel.selectionResult.observe(this) { answer ->
            // Its "Сбросить" (the clear marker) clears the form's executor, used up as the answer is.
            if (answer === ClearAction.CLEAR_EXECUTOR) { handleClearAction(ClearAction.CLEAR_EXECUTOR); sharedViewModel.selectionResult.send(null) }
            // Only an answer with an empty route and target 0 belongs to the new task; routed
            // answers and answers for a card stay in the holder. A null result is neither applied
            // nor used up. Wrapping it as ExecutorResult("", it) gives a blank task id, which
            // passes handleMessageEvent's new-task check.
            if (answer is ExecutorGroup && answer.routeTo.isEmpty() && answer.targetTask == 0L) answer.result?.let {
                handleMessageEvent(ExecutorResult("", it)); sharedViewModel.selectionResult.send(null)
            }
        }

        // The view model emits here the created task's id as a Long, a NavigationCommand, or
        // another event; handleErrorResEvent sorts them.
        viewModel.navigationEvent.observe(this) { handleErrorResEvent(it) }

        // Each loader status redraws the overlay; see loaderStateHandler for how each status maps.
        viewModel.loaderState.observe(this, ::loaderStateHandler)

        // true shows the file-source dialog; false or null hides it.
        viewModel.selectFileDialogVisible.observe(this) {
            setFragmentResult(it)
        }

        // Сбор событий прикрепления файлов к дополнительным полям
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below, so attach events are not acted on while the screen is in the
            // background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled one at a time: the PickFiles branch joins its child
                // coroutine, so the next event is collected only after the picked files were
                // handed over.
                viewModel.attachEvents.collect { event ->
                    when (event) {
                        is AttachEvent.TakePhoto -> withContext(Dispatchers.Main) {
                            // The photo goes into a new file in the external cache, named by the
                            // current time in milliseconds with a .jpg suffix.
                            val cameraImagePath = "${System.currentTimeMillis()}.jpg"
                            // If creating the file throws, photoFile is null and nothing more
                            // happens for this event, with no message to the user.
                            val photoFile = try {
                                val file = File(context?.externalCacheDir, cameraImagePath)
                                file.createNewFile()
                                file
                            } catch (ex: Exception) {
                                null
                            }
                            // The camera gets a content Uri from the FileProvider for this file,
                            // not the file path.
                            photoFile?.let { file ->
                                val cameraFileUri: Uri = FileProvider.getUriForFile(
                                    requireContext(),
                                    "ru.valridex.intradesk.fileprovider",
                                    file
                                )
                                // The camera permission is requested through the host activity; if
                                // the activity is not a PermissionRequester, or permission is
                                // refused, no photo is taken.
                                val rPermissionResultListener = requireActivity() as? PermissionRequester
                                rPermissionResultListener?.requestPermission(android.Manifest.permission.CAMERA) {
                                    if (it) {
                                        val intentCreatorResultListener = requireActivity() as? MediaPicker
                                        // isMultiple decides whether the photo is added to the
                                        // field's file list or replaces its single file; the
                                        // informer is hidden in both cases.
                                        intentCreatorResultListener?.capturePhoto(cameraFileUri) { photo ->
                                            if (event.isMultiple) {
                                                viewModel.addFieldFile(event.fieldId, photo)
                                            } else {
                                                viewModel.setFieldFile(event.fieldId, photo)
                                            }
                                            viewModel.hideInformer()
                                        }
                                    }
                                }
                            }
                        }
                        is AttachEvent.PickFiles -> launch {
                            // The picker answers through a callback, so this child coroutine
                            // suspends on its own job until the callback calls cancel(); the outer
                            // join then releases the collector. Without a MediaPicker host the
                            // callback never runs and the join does not return while collection
                            // lasts.
                            val intentCreatorResultListener = requireActivity() as? MediaPicker
                            intentCreatorResultListener?.selectFiles { files ->
                                files.forEach { file ->
                                    file?.let {
                                        // Null entries in the picked list are skipped; each other
                                        // file is added to a multiple field or set on a single
                                        // one.
                                        if (event.isMultiple) {
                                            viewModel.addFieldFile(event.fieldId, it)
                                        } else {
                                            viewModel.setFieldFile(event.fieldId, it)
                                        }
                                    }
                                }
                                viewModel.hideInformer()
                                // Ends the child coroutine launched above, which is what lets its
                                // join and the outer join return.
                                cancel()
                            }
                            // Ждём, пока колбэк выбора файлов не отменит корутину
                            coroutineContext.job.join()
                        }.join()
                    }
                }
            }
        }
    }

    // Compose методы
    private fun setupComposeContent() {
        // Each LiveData or StateFlow of the view model becomes Compose state here, so any change
        // recomposes the form; until the view model emits, the form shows the defaults given below
        // (empty lists, maps and sets, or null).
        viewBinding.compose.setContent {
            Logger.log("TaskDetailFragment", "initComposableContent START")
            val selectedTab by viewModel.selectedTab.observeAsState(0)
            val taskForm by viewModel.taskForm.observeAsState(null)
            // templateFields holds a pair and only its first part, the field list, is used; no
            // value yet reads as an empty list.
            val templateFields = viewModel.templateFields.observeAsState().value?.first ?: emptyList()
            val fieldValues by viewModel.fieldValues.observeAsState(LinkedHashMap())
            val attachments by viewModel.attachments.observeAsState(emptyList())
            val additionalFieldFiles by viewModel.additionalFieldFiles.observeAsState(emptyMap())
            val expandedSections by viewModel.expandedSections.observeAsState(emptySet())
            val invalidFields by viewModel.invalidFields.observeAsState(emptySet())
            val tagsByField by viewModel.tagsByField.observeAsState(emptyMap())
            val observersByField by viewModel.observersByField.observeAsState(emptyMap())
            // executor, priority and recordingField are StateFlows read with their current value;
            // the other inputs are LiveData that start from the defaults given here.
            val executor by viewModel.executor.collectAsState()
            val priority by viewModel.priority.collectAsState()
            val criticality by viewModel.criticality.observeAsState(null)
            val influence by viewModel.influence.observeAsState(null)
            val service by viewModel.service.observeAsState(null)
            val serviceDropDown by viewModel.serviceDropDown.observeAsState(emptyList())
            val priorityDropDown by viewModel.priorityDropDown.observeAsState(emptyList())
            val tags by viewModel.tags.observeAsState(emptyList())
            val toolbarActions by viewModel.toolbarActions.observeAsState(emptyMap())
            val statusDropDown by viewModel.statusDropDown.observeAsState(emptyList())
            val selectedTags by viewModel.selectedTags.observeAsState(emptyList())
            val description by viewModel.description.observeAsState(null)
            val clientInfo by viewModel.clientInfoData.observeAsState(null)
            val additionFields by viewModel.additionFields.observeAsState(emptyList())
            // isDialogShown, isMenuExpanded and topDropDownPosition are UI-only state, kept across
            // recompositions but not saved in the view model.
            val isDialogShown = remember { mutableStateOf(false) }
            val recordingField by viewModel.recordingField.collectAsState()
            val isSaveEnabled by viewModel.isSaveEnabled.observeAsState(true)
            val coroutineScope = rememberCoroutineScope()
            val scrollState = rememberScrollState()
            val scaffoldState = rememberScaffoldState()
            val isMenuExpanded = remember { mutableStateOf(false) }
            val topDropDownPosition = remember { mutableStateOf(0.dp) }
            val localDensity = LocalDensity.current
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    TopAppBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned {
                                // Запоминаем высоту тулбара для позиционирования выпадающего меню
                                topDropDownPosition.value = with(localDensity) { it.size.height.toDp() }
                            },
                        backgroundColor = topBarBackground,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // Only toolbar actions of type AudioRecord get a button. Each button
                        // starts a recording unless one is already running, in which case an
                        // informer message is shown instead; the buttons are disabled while
                        // isSaveEnabled is false.
                        toolbarActions.values.filterIsInstance<TaskAction.AudioRecord>().forEach { action ->
                            TextButton(
                                onClick = {
                                    lifecycleScope.launch {
                                        if (audioRecorder.isRecording()) {
                                            viewModel.showInformer(getString(2131952204))
                                        } else {
                                            viewModel.startAudioRecord(requireContext(), action)
                                        }
                                    }
                                },
                                enabled = isSaveEnabled
                            ) {
                                Text(
                                    text = action.button.title,
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                },
                content = { paddingValues ->
                    TaskCreateContent(
                        paddingValues = paddingValues,
                        scrollState = scrollState,
                        isMenuExpanded = isMenuExpanded,
                        topDropDownPosition = topDropDownPosition,
                        toolbarActions = toolbarActions,
                        taskForm = taskForm,
                        isDialogShown = isDialogShown,
                        templateFields = templateFields,
                        fieldValues = fieldValues,
                        recordingField = recordingField,
                        selectedTags = selectedTags,
                        description = description,
                        invalidFields = invalidFields,
                        attachments = attachments,
                        additionalFieldFiles = additionalFieldFiles,
                        tagsByField = tagsByField,
                        observersByField = observersByField,
                        priority = priority,
                        executor = executor,
                        criticality = criticality,
                        influence = influence,
                        service = service,
                        serviceDropDown = serviceDropDown,
                        priorityDropDown = priorityDropDown,
                        expandedSections = expandedSections,
                        tags = tags,
                        statusDropDown = statusDropDown,
                        selectedTab = selectedTab,
                        onTaskAction = { action ->
                            coroutineScope.launch {
                                // The same rule as the toolbar button applies: a running recording
                                // blocks a new one. The action is cast to AudioRecord before it is
                                // passed on.
                                if (audioRecorder.isRecording()) {
                                    viewModel.showInformer(getString(2131952204))
                                } else {
                                    viewModel.startAudioRecord(requireContext(), action as TaskAction.AudioRecord)
                                }
                            }
                        },
                        loadFile = { url -> viewModel.loadFile(url) },
                        onAttachmentEvent = { event ->
                            if (event is AttachmentEvent.Remove) {
                                coroutineScope.launch {
                                    // The attachment is removed only when showToasterYesNo returns
                                    // true; any other answer leaves it in place.
                                    if (showToasterYesNo(getString(2131952313))) {
                                        viewModel.removeAttachment(event.attachment)
                                    }
                                }
                            }
                        },
                        onRemoveAllAttachments = {
                            coroutineScope.launch {
                                // Uses its own confirmation text, and all attachments are removed
                                // only on a yes.
                                if (showToasterYesNo(getString(2131952314))) {
                                    viewModel.removeAllAttachments()
                                }
                            }
                        },
                        onFieldEvent = { event ->
                            if (event is FieldEvent.ChangeValue) viewModel.setFieldValue(event.alias, event.value)
                            if (event is FieldEvent.Save) viewModel.createTask()
                            if (event is FieldEvent.LoadFile) {
                                // The file is loaded in the composition's scope and handed back
                                // through the event's own onLoaded callback, so the caller gets
                                // the result without observing the view model.
                                coroutineScope.launch {
                                    val onLoaded = event.onLoaded
                                    onLoaded(viewModel.loadFile(event.url))
                                }
                            }
                        },
                        onTagOutcome = { field, outcome -> handleTagOutcome(field, outcome) },
                        onObserverOutcome = { field, outcome -> handleObserverOutcome(field, outcome) },
                        onClose = { closeScreen() },
                        clientName = clientInfo?.name,
                        onClientClick = {
                            app.scrollbar.navigateTo(this@TaskCreateFragment, app.informer.Screen.ClientsForCreateScreen(
                                appmodel.OpenClientsForCreate(taskForm?.initiator ?: 0L)))
                        },
                        onAttachClick = { viewModel.setSelectFileDialogVisible(true) },
                        additionFields = additionFields,
                        onAdditionEvent = ::onAdditionFieldEvent,
                        onOpenPicker = ::openPicker,
                        taskRepository = viewModel.taskRepository,
                    )
                }
            )
            // The informer host comes after the Scaffold, so it is drawn over the form; both
            // dismissing it and its action only hide it.
            val informer by viewModel.informer.collectAsState()
            InformerHost(
                informer,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer
            )
        }
    }

    /**
     * Binds the three buttons of the file-source dialog; each closes the dialog once its picker
     * answers.
     */
    private fun setupClickListeners() {
        val binding = viewBinding
        with(binding) {
            tvLoadImage.setOnClickListener { onLoadImageClick(it) }
            tvLoadFile.setOnClickListener { onPickFileClick(it) }
            tvTakePhoto.setOnClickListener { onTakePhotoClick(it) }
        }
    }

    /**
     * Picks images through the host activity's MediaPicker. Null entries in the answer are
     * skipped, and the dialog closes even when nothing was picked. Without a MediaPicker host
     * nothing happens and the dialog stays open.
     */
    private fun onLoadImageClick(v: View) {
        lifecycleScope.launch {
            val intentCreatorResultListener = requireActivity() as? MediaPicker
            intentCreatorResultListener?.pickImages(FileType.IMAGE) { files ->
                files.forEach { file ->
                    file?.let {
                        viewModel.addFile(it)
                    }
                }
                viewModel.setSelectFileDialogVisible(false)
            }
        }
    }

    /**
     * Runs the same camera flow as the additional-field photo in observeViewModel, but the photo
     * becomes a task attachment through addFile and the dialog closes afterwards.
     */
    private fun onTakePhotoClick(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            val cameraImagePath = "${System.currentTimeMillis()}.jpg"
            val photoFile = try {
                val file = File(context?.externalCacheDir, cameraImagePath)
                file.createNewFile()
                file
            } catch (ex: Exception) {
                null
            }
            photoFile?.let { file ->
                val cameraFileUri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "ru.valridex.intradesk.fileprovider",
                    file
                )
                val rPermissionResultListener = requireActivity() as? PermissionRequester
                rPermissionResultListener?.requestPermission(android.Manifest.permission.CAMERA) {
                    if (it) {
                        val intentCreatorResultListener = requireActivity() as? MediaPicker
                        intentCreatorResultListener?.capturePhoto(cameraFileUri) { photo ->
                            viewModel.addFile(photo)
                            viewModel.setSelectFileDialogVisible(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like onLoadImageClick with FileType.FILE; it is reached from tvLoadFile, which stays
     * visible on every Android version, unlike tvLoadImage.
     */
    private fun onPickFileClick(v: View) {
        lifecycleScope.launch {
            val intentCreatorResultListener = requireActivity() as? MediaPicker
            intentCreatorResultListener?.pickFiles(FileType.FILE) { files ->
                files.forEach { file ->
                    file?.let {
                        viewModel.addFile(it)
                    }
                }
                viewModel.setSelectFileDialogVisible(false)
            }
        }
    }

    /**
     * Closes the dialog without picking a file.
     */
    private fun onFileDialogClick(v: View) {
        viewModel.setSelectFileDialogVisible(false)
    }

    /**
     * Maps each LoaderStatus to the overlay: a spinner for LOADING and LOADING_FILES (each with
     * its own title), the error icon with a cancel button for ERROR, the completed icon for
     * SAVE_COMPLETE, and a hidden overlay for COMPLETE. ERROR is the only status that shows the
     * cancel button, so it is the only state the user can close by hand.
     */
    private fun loaderStateHandler(loaderState: LoaderState) {
        when (loaderState.status) {
            LoaderStatus.LOADING -> {
                setLoadingIndicators(loading = true, save = false, error = false)

                val background = resources.getDrawable(R.drawable.round_dialog_loading_drawable, context?.theme)
                viewBinding.loadingOverlay.clLoadingContainer.background = background
                viewBinding.loadingOverlay.tvLoadingStatus.setText(R.string.loading_task_create)
                viewBinding.loadingOverlay.tvLoadingProgressValue.text = loaderState.getMessage(requireContext())
                viewBinding.loadingOverlay.llLoading.visibility = View.VISIBLE
                viewBinding.loadingOverlay.btnLoadingCancel.visibility = View.GONE
            }
            LoaderStatus.LOADING_FILES -> {
                setLoadingIndicators(loading = true, save = false, error = false)

                val background = resources.getDrawable(R.drawable.round_dialog_loading_drawable, context?.theme)
                viewBinding.loadingOverlay.clLoadingContainer.background = background
                viewBinding.loadingOverlay.tvLoadingStatus.setText(R.string.loading_add)
                viewBinding.loadingOverlay.tvLoadingProgressValue.text = loaderState.getMessage(requireContext())
                viewBinding.loadingOverlay.llLoading.visibility = View.VISIBLE
                viewBinding.loadingOverlay.btnLoadingCancel.visibility = View.GONE
            }
            LoaderStatus.ERROR -> {
                setLoadingIndicators(loading = false, save = false, error = true)

                val background = resources.getDrawable(R.drawable.round_dialog_errors_drawable, context?.theme)
                viewBinding.loadingOverlay.clLoadingContainer.background = background
                viewBinding.loadingOverlay.tvLoadingStatus.setText(R.string.loading_error)
                viewBinding.loadingOverlay.tvLoadingProgressValue.text = loaderState.getMessage(requireContext())
                viewBinding.loadingOverlay.llLoading.visibility = View.VISIBLE
                viewBinding.loadingOverlay.btnLoadingCancel.visibility = View.VISIBLE
            }
            // After a successful save the completed icon and text stay up for 1500 ms; llLoading
            // is not set here because showLoadingThenHide shows it and hides it again.
            LoaderStatus.SAVE_COMPLETE -> {
                setLoadingIndicators(loading = false, save = true, error = false)

                val background = resources.getDrawable(R.drawable.round_dialog_save_drawable, context?.theme)
                viewBinding.loadingOverlay.clLoadingContainer.background = background
                viewBinding.loadingOverlay.tvLoadingStatus.setText(R.string.loading_save)
                viewBinding.loadingOverlay.tvLoadingProgressValue.text = loaderState.getMessage(requireContext())
                viewBinding.loadingOverlay.btnLoadingCancel.visibility = View.GONE
                showLoadingThenHide(1500)
            }
            LoaderStatus.COMPLETE -> {
                // COMPLETE hides the overlay but leaves the indicator icons as they were; the next
                // status that shows the overlay sets them again.
                viewBinding.loadingOverlay.llLoading.visibility = View.GONE
                viewBinding.loadingOverlay.btnLoadingCancel.visibility = View.GONE
            }
        }
    }

    /**
     * Each flag maps to VISIBLE or GONE on its own; every caller here passes exactly one true
     * flag, so one icon shows at a time.
     */
    private fun setLoadingIndicators(
        loading: Boolean,
        save: Boolean,
        error: Boolean
    ) {
        viewBinding.loadingOverlay.pbLoadingLoad.visibility = if (loading) View.VISIBLE else View.GONE
        viewBinding.loadingOverlay.ivLoadingCompleted.visibility = if (save) View.VISIBLE else View.GONE
        viewBinding.loadingOverlay.ivLoadingFall.visibility = if (error) View.VISIBLE else View.GONE
    }

    // Event handlers
    private fun handleMessageEvent(event: Any?) {
        // Dispatches answers from pickers, editors and shared events. Selection results apply only
        // with a blank taskId and no commentId, while editor, criticality and influence results
        // apply only with target 0. Any other type, including null, falls through the when
        // unhandled.
        when (event) {
            // The service picker's prepared form: the task, its fields and rules.
            is PreloadedTaskCreate -> viewModel.setPreloaded(event)
            is ru.valridex.intradesk.common.data.model.IntentTaskCreate -> if (viewModel.preloaded == null) viewModel.openLink(event, taskUseCase)
            is FieldValueResult -> viewModel.applyFieldValue(event)
            is ExecutorResult -> {
                // A result for a card or a comment carries that task id or comment id and is
                // ignored; for example, ExecutorResult("", executor) from the executor holder
                // passes, while one with a task id "42" does not.
                if (event.taskId.isBlank() && event.commentId == null)
                    viewModel.setExecutor(event.executor)
            }
            is ServiceResult -> {
                if (event.taskId.isBlank() && event.commentId == null)
                    // setService receives the yes/no toaster as a callback, so the view model can
                    // ask the user before it applies the service.
                    viewModel.setService(event.service, this::showToasterYesNo)
            }
            is ObserverResult -> {
                if (event.taskId.isBlank() && event.commentId == null)
                    viewModel.setObserver(event.observer)
            }
            is EditTextResult -> {
                // Only editor results for task 0 apply; a comment body result is accepted and left
                // without effect.
                if (event.taskId == 0L)
                    when (event) {
                        is EditTextResult.TaskDescription -> viewModel.setDescription(event.html)
                        is EditTextResult.AdditionFieldHtml -> viewModel.setAdditionFieldHtml(event)
                        is EditTextResult.CommentBody -> {

                        }
                    }
            }
            is AttachmentsResult -> {
                // A null file list returns from the whole handler with nothing changed;
                // ServiceObjectResult and UsersResult use the same early return.
                viewModel.addAttachments(event.files ?: return)
            }
            is TagsResult -> {
                // Tags picked for a comment are skipped; unlike the other selection results, no
                // task id is checked here.
                if (event.commentId == null)
                    viewModel.setTags(event.tags)
            }
            is ServiceObjectResult -> {
                viewModel.setServiceObject(event.serviceObject ?: return)
            }
            is CriticalityResult -> {
                // Only a selected value (SelectedResult.Data) is applied, with its payload cast to
                // CriticalityPriority; other SelectedResult kinds leave the criticality unchanged.
                if (event.targetTaskId == 0L && event.result is SelectedResult.Data<*>) {
                    val data = event.result as SelectedResult.Data<*>
                    viewModel.setCriticality(data.result as CriticalityPriority)
                }
            }
            is InfluenceResult -> {
                if (event.targetTaskId == 0L && event.result is SelectedResult.Data<*>) {
                    val data = event.result as SelectedResult.Data<*>
                    viewModel.setInfluence(data.result as InfluencePriority)
                }
            }
            is UsersResult -> {
                viewModel.setUsers(event.users ?: return)
            }
            is ClearAction -> handleClearAction(event)
            // The observers picker's answer for the new task: its users are the observers, its groups the observer groups (as the card saves them).
            is ManagerGroup -> if (event.routeTo.isEmpty() && event.targetTask == 0L) {
                // Entries of type 2 become groups and all other entries become users; for example,
                // [user A, group G, user B] gives groups [G] and users [A, B], and a null list
                // gives both empty.
                val (groups, users) = event.resultList.orEmpty().partition { it.type == 2 }
                // The observers are cleared first so that the picked users replace the old ones.
                // Each user then goes through handleMessageEvent as an ObserverResult with a blank
                // task id, which passes its new-task check.
                handleClearAction(ClearAction.CLEAR_OBSERVER)
                users.forEach { handleMessageEvent(ObserverResult("", it)) }
                // The groups are kept on the view model, where openPicker reads them back, and
                // saved as a list of ids; the Selected outcome for the observer list then follows.
                viewModel.observerGroups = groups
                viewModel.saveTaskChange(TaskField.OBSERVER_GROUP_LIST.key, groups.map { it.id })
                handleObserverOutcome(TaskField.OBSERVER_LIST.key, ObserverOutcome.Selected)
            }
        }
    }

    /** A tap on a base row of the form: its picker opens as the card's row opens it, for the new task (target 0). */
    private fun openPicker(tag: String) {
        // Does nothing until the form is loaded. Each picker request is sent both to the holder
        // its answer comes back through and to events; criticality and influence instead open
        // their screens directly with target 0.
        val task = viewModel.taskForm.value ?: return
        when (tag) {
            "ExecutorFragment" -> ExecutorGroup(tag, task.executor, task.executorGroup, emptyList(), null, 0L, null).let {
                sharedViewModel.selectionResult.send(it); sharedViewModel.events.send(it)
            }
            // The observers picked before stay in the picker, chosen: a pick adds to them, an untick removes one.
            "ManagerFragment" -> ManagerGroup(tag, task.observers.orEmpty().filterIsInstance<Long>(), viewModel.observerGroups.map { it.id }, emptyList(), task.initiator, null,
                (viewModel.observerGroups + viewModel.observers).onEach { it.isSelect = true }, 0L, null, null).let {
                // Observer ids are filtered to Longs. onEach sets isSelect on the view model's own
                // group and observer objects, not on copies, and the combined list goes to the
                // picker as its chosen entries.
                sharedViewModel.result.send(it); sharedViewModel.events.send(it)
            }
            "TagsFragment" -> TagsResult(tag, viewModel.selectedTags.value, 0L).let { sharedViewModel.result.send(it); sharedViewModel.events.send(it) }
            "CriticalityFragment" -> app.scrollbar.navigateTo(this, app.informer.Screen.CriticalityScreen(OpenCriticalityData(0L, null)))
            "InfluenceFragment" -> app.scrollbar.navigateTo(this, app.informer.Screen.InfluenceScreen(OpenInfluenceData(0L, null)))
        }
    }

    /** A change in an additional field: a file field asks for its file, another field takes its value as the card's field does (a check stamped with its author). */
    private fun onAdditionFieldEvent(event: TaskDetailEvent) {
        // A tap on an HTML field opens its text in the editor for the new task (0), as the card does; its answer comes back to handleMessageEvent.
        if (event is HtmlFieldClicked) app.scrollbar.navigateTo(this, app.informer.Screen.EditTextScreen(EditTextDetail.AdditionFieldHtml(0L,
            (event.field.model as? AdditionFields.AdditionField)?.value.orEmpty(), true, event.field.id)))
        // Only AdditionFieldChanged goes on from here; an HTML click has already navigated, and
        // every other event stops at this point.
        if (event !is AdditionFieldChanged) return
        // A file action with no change or request yet asks the view model for a file. Any other
        // value is applied by CardFields with the current user's name and id as author, falling
        // back to "" and 0 when there is no current user, and is saved only when apply returns
        // true.
        when (val value = event.value) {
            is FormAction.FileSingleAction -> if (value.fieldFileEvent is FileChange.NoChange) viewModel.requestFile(value.fieldAlias, false, false)
            is FormAction.FileMultiAction -> if (value.fieldFilesListEvent is FileRequest.NoRequest) viewModel.requestFile(value.fieldAlias, false)
            else -> viewModel.userRepository.getCurrentUser()?.profile.let { author ->
                if (CardFields.apply(event.field.model, value, author?.fullName.orEmpty(), author?.id?.toInt() ?: 0)) viewModel.setFieldValue(event.field.id, event.field.model.toValue())
            }
        }
    }

    /**
     * A Long is the created task's id: it is published on the shared events and then the task's
     * card opens. A NavigationCommand is followed, null does nothing, and anything else is only
     * forwarded to the shared events.
     */
    private fun handleErrorResEvent(event: Any?) {
            when {
                event == null -> {
                }
                event is Long -> {
                    sharedViewModel.events.setValue(event)
                    navigate(
                        this, NavigationCommand.OpenTaskDetail(
                            IntentTaskDetail(
                                event.toString(), null, null,
                                true
                            )
                        )
                    )
                }
                event is NavigationCommand -> {
                    navigate(this, event)
                }
                else -> {
                    sharedViewModel.events.setValue(event)
                }
            }
    }

    /**
     * Shows the file-source dialog layout only for true; false and null both hide it.
     */
    private fun setFragmentResult(visible: Boolean?) {
        if (visible == true)
        viewBinding.layoutSelectFileDialog.visibility = View.VISIBLE
        else viewBinding.layoutSelectFileDialog.visibility = View.GONE
    }

    /**
     * Clearing tags also marks the tags as changed; clearing the executor or the observers only
     * empties the value.
     */
    private fun handleClearAction(action: ClearAction) {
        when (action) {
            ClearAction.CLEAR_TAGS -> {
                viewModel.clearTags()
                viewModel.setTagsChanged(true)
            }
            ClearAction.CLEAR_EXECUTOR -> {
                viewModel.clearExecutor()
            }
            ClearAction.CLEAR_OBSERVER -> {
                viewModel.clearObserver()
            }
        }
    }

    /**
     * Runs on the fragment's lifecycle scope, so the view model calls happen on the main thread
     * and stop if the fragment is destroyed. A selected tag's name is asserted to be non-null,
     * while an entered name is used as typed.
     */
    private fun handleTagOutcome(into: String, result: TagOutcome) {
        lifecycleScope.async {
            when (result) {
                is TagOutcome.Removed -> viewModel.removeTag(into)
                is TagOutcome.Selected -> {
                    val tag = result.tag.name!!
                    viewModel.addTag(into, tag)
                }
                is TagOutcome.Entered -> {
                    val tag = result.name
                    viewModel.addTag(into, tag)
                }
            }
        }
    }

    /**
     * Selected and Entered both add to the field named by into; Removed removes from it with the
     * flag set to true.
     */
    private fun handleObserverOutcome(into: String, result: ObserverOutcome) {
        lifecycleScope.async {
            when (result) {
                is ObserverOutcome.Removed -> viewModel.removeObserver(into, true)
                is ObserverOutcome.Selected -> viewModel.addObserver(into)
                is ObserverOutcome.Entered -> viewModel.addObserver(into)
            }
        }
    }

    // Utility methods
    private fun closeScreen() {
        // Hides the keyboard before leaving so that it does not stay open over the previous
        // screen.
        hideKeyboard()
        navigateBack()
    }

    private fun showLoadingThenHide(durationMs: Long) {
        // The hide runs after the delay on the view's lifecycle scope; if the view is destroyed
        // first (the new task's card replaced the form), the delay is cancelled and the hide is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Makes the overlay visible first, because SAVE_COMPLETE does not show it itself.
            viewBinding.loadingOverlay.llLoading.visibility = View.VISIBLE
            delay(durationMs)
            viewBinding.loadingOverlay.llLoading.visibility = View.GONE
        }
    }

    /**
     * Hides only the overlay container; the indicator icons keep their state until the next status
     * sets them. The view argument is the tapped cancel button.
     */
    private fun hideLoadingOverlay(binding: FragmentTaskCreateBinding, view: View) {
        with(binding) {
            loadingOverlay.llLoading.visibility = View.GONE
        }
    }

    /**
     * Runs in onDestroy, not onDestroyView, so a recording can go on while the view is destroyed
     * and the fragment stays on the back stack; it stops only when the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioRecorder.stopRecord()
    }
}
