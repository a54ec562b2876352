/*
 * Shows a Compose form for creating a support ticket: a ticket-type dropdown, a description field,
 * a strip of attachment tiles, and Attach and Submit buttons. The view model is injected in
 * onCreate, and the Compose tree is installed once the view exists. The form collects the view
 * model's selected type, description, files and loader state as Compose state, and every user
 * action goes back through view model calls, so the screen only shows what those flows emit. The
 * loader state picks at most one dialog (loading, error, access denied, unavailable or created),
 * and its buttons reset that state or navigate away.
 */
package app.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.support.R
import ru.valridex.support.databinding.FragmentSupportTicketCreateBinding
import base.MediaPicker as FileSelector
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import app.ui2.TicketType
import app.hints.FileUtils
import app.support.di.SupportComponentFactory
import app.support.di.SupportDepsHolder
import app.support.di.SupportFragmentModule
import app.support.di.SupportComponent
import app.editor.LoadingDialog
import app.editor.OptionsDialog
import app.editor.PlaceholderTextField
import app.editor.PopUpDialogInformer
import app.editor.PopUpDialogOption
import app.editor.SectionTitle
import app.editor.Separator
import app.editor.StatusKind
import app.editor.TicketCreateDropdownList
import app.editor.UppercaseText
import app.scrollbar.hideKeyboard
import app.scrollbar.navigateTo
import app.scrollbar.sendEmail
import app.theme.Accent
import app.theme.AppFontFamily
import app.theme.AttachButtonBackground
import app.theme.AttachButtonContent
import app.theme.Outline
import app.theme.PrimaryText
import app.theme.SectionBackground
import app.theme.ToolbarBackground

/**
 * The constructor's layout resource is inflated by the Fragment itself, and the view binding below
 * binds to that inflated view.
 */
class SupportTicketCreateFragment : Fragment(R.layout.fragment_support_ticket_create) {

    /**
     * CreateMethod.BIND binds the view the Fragment already inflated instead of inflating a second
     * copy, so the binding is usable only between onViewCreated and view destruction. Its
     * composeView hosts the whole UI.
     */
    private val viewBinding by viewBinding(FragmentSupportTicketCreateBinding::class.java, CreateMethod.BIND)

    /**
     * Set by createComponent().inject in onCreate; as a lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: SupportTicketCreateViewModel

    /** Ticket types offered in the type dropdown */
    private val errorTypes = listOf(
        TicketType.ERROR,
        TicketType.QUESTION,
        TicketType.OTHER
    )

    /**
     * Injection runs before super.onCreate, so viewModel is assigned before any later lifecycle
     * callback, including onViewCreated, which reads it through setupContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent needs the binding's composeView, which exists only after the view has been
        // created.
        setupContent()
    }

    /**
     * Each call builds a new component from the shared SupportDepsHolder.component dependencies
     * and a module that receives this fragment. It is called once, from onCreate.
     */
    private fun createComponent(): SupportComponent =
        SupportComponentFactory.builder()
            .deps(SupportDepsHolder.component)
            .fragmentModule(SupportFragmentModule(this))
            .build()

    /**
     * The keyboard is hidden before the back press so it does not stay open over the previous
     * screen. If the fragment is detached, activity is null and neither back navigation nor
     * anything after it happens.
     */
    private fun navigateBack() {
        hideKeyboard()
        activity?.onBackPressed()
    }

    //region UI Content Composables

    private fun setupContent() {
        // Everything below recomposes from the view model's flows. The composition lives as long
        // as the composeView does.
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = ToolbarBackground,
                        contentPadding = PaddingValues(start = 8.dp, end = 16.dp)
                    ) {
                        UppercaseText(onBack = { navigateBack() })
                        Text(
                            text = stringResource(R.string.support_ticket),
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            ) { padding ->
                var dropDownMenuWidth by remember { mutableStateOf(Size.Zero) }
                // dropDownMenuWidth starts at Size.Zero and holds the pixel size measured from the
                // type section title. These three collectAsState calls subscribe to the view
                // model, so each emission recomposes the parts of the form that read the value.
                val loaderState by viewModel.loaderState.collectAsState()
                val selectedType by viewModel.selectedType.collectAsState()
                val attachedFiles by viewModel.filesFlow.collectAsState()

                // Called on every recomposition with the current loader state, it emits at most
                // one dialog next to the form, chosen by loaderActionState.
                renderLoaderState(loaderState)
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // onGloballyPositioned comes first in the chain, so it reports the size of the
                    // whole title row after fillMaxWidth, padding included. The dropdown is sized
                    // to that width. On the first frame the width is still zero, so the dropdown
                    // gets 0.dp until layout has run once.
                    SectionTitle(
                        stringResource(R.string.ticket_type),
                        Modifier
                            .onGloballyPositioned { dropDownMenuWidth = it.size.toSize() }
                            .zIndex(1f)
                            .background(SectionBackground)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp)
                    )
                    Separator()

                    // Remembered in this scope, the flag is flipped by tapping the row and cleared
                    // by the dropdown's dismiss and select callbacks.
                    var dropDownMenuExpanded by remember { mutableStateOf(false) }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // clickable toggles rather than sets, so a second tap on the row closes an
                        // open menu.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .clickable { dropDownMenuExpanded = !dropDownMenuExpanded },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Reads selectedType from the view model, so the label changes only
                            // after selectType emits a new value, not when the menu item is
                            // tapped.
                            Text(
                                text = stringResource(selectedType.titleRes),
                                modifier = Modifier.padding(end = 2.dp),
                                color = PrimaryText,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_down),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .size(18.dp, 18.dp)
                                    .requiredWidth(18.dp)
                            )
                        }
                        // The arguments are passed by position: the items, the expanded flag, the
                        // current selection, the width, a lambda that only collapses the menu, a
                        // lambda that selects and collapses, and a renderer for each item. Width
                        // example: a title measured at 1080 px on a screen with density 2.75 gives
                        // 1080 / 2.75 ≈ 392.7 dp.
                        TicketCreateDropdownList(
                            errorTypes,
                            dropDownMenuExpanded,
                            selectedType,
                            // The measured width is in pixels
                            with(LocalDensity.current) { dropDownMenuWidth.width.toDp() },
                            { dropDownMenuExpanded = false },
                            { type ->
                                viewModel.selectType(type)
                                // Collapsing after the selection keeps the menu from staying open
                                // over the form once a type is chosen.
                                dropDownMenuExpanded = false
                            },
                            { type -> Text(text = stringResource(type.titleRes)) }
                        )
                    }

                    // The field always shows the flow's value, so typed text appears only after
                    // setDescription leads descriptionFlow to emit it back.
                    val description by viewModel.descriptionFlow.collectAsState()
                    SectionTitle(
                        stringResource(R.string.description),
                        Modifier
                            .zIndex(1f)
                            .background(SectionBackground)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp)
                    )
                    // weight(1f) lets the field take the vertical space left in the Column, but
                    // heightIn(max = 85.dp) caps it. The cap sits between the two 8 dp paddings,
                    // so the text area inside is at most 85 − 16 = 69 dp tall. Each edit is
                    // forwarded to setDescription.
                    PlaceholderTextField(
                        description,
                        stringResource(R.string.description_hint),
                        KeyboardOptions.Default,
                        false,
                        false,
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .heightIn(max = 85.dp)
                            .padding(8.dp)
                            .background(Color.Transparent),
                        { descriptionText -> viewModel.setDescription(descriptionText) }
                    )

                    // The separator and tile strip are composed only when at least one file is
                    // attached, so an empty list adds nothing between the description and the
                    // buttons.
                    if (attachedFiles.isNotEmpty()) {
                        Separator()
                        // FlowRow wraps the 80 dp tiles onto new lines when the row runs out of
                        // width.
                        FlowRow(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth(),
                            mainAxisAlignment = MainAxisAlignment.Start,
                            mainAxisSpacing = 2.dp,
                            crossAxisAlignment = FlowCrossAxisAlignment.Center,
                            crossAxisSpacing = 4.dp
                        ) {
                            // Tiles are composed by position in the list with no explicit key, so
                            // the remember and LaunchedEffect keys below are what tie per-tile
                            // state to a specific attachment.
                            attachedFiles.forEach { attachment ->
                                Column(
                                    modifier = Modifier
                                        .width(80.dp)
                                        .padding(horizontal = 4.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The thumbnail stays null until loaded. Keying remember on
                                    // the attachment resets it when a removal shifts a different
                                    // file into this slot, so a slot never keeps the previous
                                    // file's picture.
                                    var bitmap by remember(attachment) { mutableStateOf<Bitmap?>(null) }

                                    // Keyed on the attachment, this effect runs again only when the
                                    // slot shows another attachment. A recomposition does not restart it.
                                    LaunchedEffect(attachment) {
                                        // The load starts only after one second. If the tile
                                        // leaves composition or gets another attachment within
                                        // that second, the effect is cancelled and no load
                                        // happens.
                                        delay(1000L)
                                        // attachment.file may be null, in which case a null path
                                        // is passed to loadThumbnail.
                                        val thumbnail = viewModel.loadThumbnail(attachment.file?.path)
                                        // A null result leaves bitmap unset, so the tile keeps
                                        // showing the file-type icon.
                                        if (thumbnail != null) {
                                            bitmap = thumbnail
                                        }
                                    }

                                    // The icon is chosen from the file name and is shown whenever
                                    // there is no thumbnail.
                                    val iconRes = FileUtils.getIconRes(attachment.name)
                                    // TopEnd alignment places the close button on the preview's
                                    // top-right corner. Its zIndex(1f) draws it above the preview
                                    // even though the preview is composed after it.
                                    Box(contentAlignment = Alignment.TopEnd) {
                                        // The tile's attachment is identified to removeFile by its
                                        // name only. After removal, filesFlow emits the shorter
                                        // list and the tile disappears.
                                        Image(
                                            painter = painterResource(R.drawable.ic_close),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(16.dp))
                                                .background(colorResource(R.color.attachment_remove_background))
                                                .border(2.dp, Outline, RoundedCornerShape(16.dp))
                                                .padding(2.dp)
                                                .zIndex(1f)
                                                .clickable { viewModel.removeFile(attachment.name) },
                                            alignment = Alignment.TopEnd
                                        )
                                        // bitmap is a delegated property and cannot be smart-cast,
                                        // hence the !! after the null check.
                                        if (bitmap != null) {
                                            // Crop scales the image to cover 60×40 dp and trims
                                            // the overflow around the center. For example, a
                                            // 400×400 image is scaled by max(60/400, 40/400) =
                                            // 0.15 to 60×60, then 10 dp is cut from the top and
                                            // bottom.
                                            Image(
                                                bitmap = bitmap!!.asImageBitmap(),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .clip(RoundedCornerShape(6.dp))
                                                    .size(60.dp, 40.dp)
                                                    .requiredWidth(60.dp),
                                                contentScale = ContentScale.Crop
                                            )
                                        } else {
                                            Image(
                                                painter = painterResource(iconRes),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(60.dp, 40.dp)
                                                    .requiredWidth(60.dp)
                                            )
                                        }
                                    }

                                    // Long names are cut to two lines with an ellipsis, within the
                                    // 80 dp column minus its 4 dp side paddings.
                                    Text(
                                        text = attachment.name,
                                        modifier = Modifier.padding(top = 2.dp),
                                        color = Outline,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = AppFontFamily,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                    )
                                }
                            }
                        }
                    }

                    Separator()
                    // The scope is tied to this composition. Leaving the composition cancels it,
                    // which also ends any pick coroutine still suspended.
                    val selectFileScope = rememberCoroutineScope()
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each tap launches its own coroutine that asks the activity, if it is a
                        // FileSelector, to pick files. The coroutine then stays suspended until
                        // the picker's callback finishes.
                        Button(
                            onClick = {
                                selectFileScope.launch {
                                    (activity as? FileSelector)?.selectFiles { files ->
                                        files.distinct().forEach {
                                            // distinct() drops equal entries within one pick, and
                                            // null entries are skipped. Files picked again in a
                                            // later tap are not filtered here.
                                            it?.let(viewModel::addFile)
                                        }
                                        // This cancel() targets the launched coroutine's own
                                        // scope, not selectFileScope, so only this pick's
                                        // coroutine ends and later taps can still launch new
                                        // picks.
                                        cancel()
                                    }
                                    // Suspends until the picker callback cancels this coroutine
                                    awaitCancellation()
                                }
                            },
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(2.dp, Outline, RoundedCornerShape(8.dp))
                                .height(34.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = AttachButtonBackground,
                                contentColor = AttachButtonContent
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp)
                        ) {
                            Text(text = stringResource(R.string.attach_file))
                        }
                        // Submit only calls the view model. The outcome comes back through
                        // loaderState, and renderLoaderState turns it into a dialog.
                        Button(
                            onClick = { viewModel.submit() },
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(2.dp, Accent, RoundedCornerShape(8.dp))
                                .height(34.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Accent,
                                contentColor = Color.White
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp)
                        ) {
                            Text(text = stringResource(R.string.submit))
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region LoaderState handling

    @Composable
    private fun renderLoaderState(state: LoaderState) {
        // These local handlers are recreated on every recomposition and are wired to the dialog
        // buttons below.
        fun onErrorDismiss() {
        }
        // Retry only resets the loader state, which removes the error dialog. Submitting again is
        // left to the Submit button.
        fun onErrorRetry() {
            viewModel.resetLoaderState()
        }
        // Both access-denied handlers lead to the requests screen.
        fun onAccessDeniedRetry() {
            navigateTo(Screen.RequestsScreen.INSTANCE)
        }
        fun onAccessDeniedBack() {
            navigateTo(Screen.RequestsScreen.INSTANCE)
        }
        // Both unavailable handlers lead to the welcome screen.
        fun onUnavailableRetry() {
            navigateTo(Screen.WelcomeScreen.INSTANCE)
        }
        fun onUnavailableBack() {
            navigateTo(Screen.WelcomeScreen.INSTANCE)
        }
        // Opens an email to the support address through the sendEmail helper, and the unavailable
        // dialog stays in place.
        fun onContactSupportEmail() {
            sendEmail(email = "support@vendor.example")
        }
        // Resetting before navigating clears CREATE_COMPLETE, so the created dialog does not come
        // back if this composition is shown again.
        fun onCompleteClose() {
            viewModel.resetLoaderState()
            navigateTo(Screen.RequestsScreen.INSTANCE)
        }
        fun onCompleteOpen() {
            viewModel.resetLoaderState()
            navigateTo(Screen.RequestsScreen.INSTANCE)
        }
        fun onDescriptionDismiss() {
        }
        fun onDescriptionRetry() {
            viewModel.resetLoaderState()
        }

        // The dialog is composed for as long as the state lasts, so it goes away only when a
        // handler resets the state or navigates.
        when (state.loaderActionState) {
            LoaderActionState.LOADING -> {
                LoadingDialog(
                    text = stringResource(R.string.loading),
                    isLoading = true
                )
            }

            // The body shows the state's own message through composeText().
            LoaderActionState.ERROR -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.error),
                    onDismiss = { onErrorDismiss() },
                    onConfirm = { onErrorRetry() },
                    content = { Text(text = state.composeText(), fontSize = 14.sp) }
                )
            }

            // Unlike the generic error, the body is a fixed prompt asking for a description, and
            // the state's message is not shown.
            LoaderActionState.ERROR_SUPPORT_NEED_DESCRIPTION -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.error),
                    onDismiss = { onDescriptionDismiss() },
                    onConfirm = { onDescriptionRetry() },
                    content = { Text(text = stringResource(R.string.enter_description), fontSize = 14.sp) }
                )
            }

            // No content is passed, so only the title is shown.
            LoaderActionState.ERROR_ACCESS_DENIED -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.access_denied),
                    onDismiss = { onAccessDeniedRetry() },
                    onConfirm = { onAccessDeniedBack() },
                )
            }

            // The first option is drawn in the Accent color with white text, and the second uses
            // the default option colors.
            LoaderActionState.ERROR_SUPPORT_UNAVAILABLE -> {
                OptionsDialog(
                    text = stringResource(R.string.unavailable),
                    buttons = listOf(
                        PopUpDialogOption(
                            toNativeStringValue(R.string.contact_email),
                            Accent,
                            Color.White,
                            onClick = {
                                onContactSupportEmail()
                            }
                        ),
                        PopUpDialogOption(
                            toNativeStringValue(R.string.retry),
                            onClick = {
                                onUnavailableRetry()
                            }
                        )
                    ),
                    onDismiss = { onUnavailableBack() },
                    content = {}
                )
            }

            // The state's composeText() fills the ticket_created format argument, so the title
            // includes that text.
            LoaderActionState.CREATE_COMPLETE -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.ticket_created, state.composeText()),
                    icon = StatusKind.COMPLETE,
                    onDismiss = { onCompleteClose() },
                    onConfirm = { onCompleteOpen() },
                    content = {}
                )
            }

            else -> {
                // No UI displayed for other states in ticket creation context
            }
        }
    }

    //endregion

    companion object {
        /**
         * Takes no arguments: all screen data comes from the injected view model.
         */
        fun create(): SupportTicketCreateFragment = SupportTicketCreateFragment()
    }
}
