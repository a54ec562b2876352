/*
 * Shows the client card as one Compose screen. onCreate injects the view model from the clients
 * component with the client id from the arguments. onCreateView sets the screen as content, and
 * onViewCreated collects the view model's one-off streams for as long as the view lives: error
 * toasts, files to open and images to show. The screen picks one section by tab index from
 * SECTIONS and draws it from the view model's states. Taps become navigation or view-model calls.
 * Create the fragment with newInstance, because clientId reads an argument that only newInstance
 * puts.
 */
package app.clientdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.files.openOrSaveFileIntent
import app.files.showImageInPopUp
import app.informer.FilePickerLauncher
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import app.informer.composeText
import app.scrollbar.initCallNumberIntent
import app.scrollbar.initSendMailIntent
import app.scrollbar.navigateTo
import appmodel.PickerType
import clients.di.ClientsDepsProvider
import clients.di.ClientsModule
import clients.di.DaggerClientsComponent
import java.io.File
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.intradesk.common.data.model.IntentTaskDetail

/**
 * The client company card: its sections (NavigationItem) are the client's info (InfoListKt: contact
 * person, contacts with call, e-mail and web links, additional fields), its users (ClientUserList),
 * its tasks, its comments (with a field to add one) and its files (with a button to attach one).
 * The view model comes from the clients DI graph (ViewStateHelper).
 */
class ClientDetailFragment : Fragment() {

    /** Set by the clients component's injection. */
    @JvmField
    var viewState: ClientDetailViewModel? = null

    /**
     * This is read again on each access. requireArguments throws when the fragment has no
     * arguments bundle, and a bundle without the key reads as 0.
     */
    private val clientId: Long
        get() = requireArguments().getLong(CLIENT_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView and onViewCreated read viewState with
        // !!, which throws if it is still null. ClientsModule gets this fragment and the client
        // id.
        DaggerClientsComponent.builder()
            .clientsDeps(ClientsDepsProvider.INSTANCE.deps)
            .clientsModule(ClientsModule(this, clientId))
            .build()
            .injectClientDetail(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ClientDetailScreen(viewState!!) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewState!!
        // Each stream gets its own launch because collect suspends until its stream ends. In one
        // coroutine the later streams would never be collected.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.attachmentsState2.collect {
                // An error with no localized message falls back to the card's generic error text.
                Toast.makeText(requireContext(), it.localizedMessage ?: getString(R.string.client_detail_error), Toast.LENGTH_LONG).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value destructures into a file name and the file to open or save.
            viewModel.taskEvents.collect { (name, file) -> openOrSaveFileIntent(name, file) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clientEvents.collect { (name, bitmap) -> showImageInPopUp(name, bitmap) }
        }
    }

    /**
     * Handles the info section's contact taps. Any event that is not one of the three contact
     * kinds does nothing.
     */
    private fun onContactEvent(event: Any?) {
        when (event) {
            is ContactEvent.OnCallNumber -> initCallNumberIntent(event.number)
            is ContactEvent.OnSendEmail -> initSendMailIntent(event.email)
            is ContactEvent.OnOpenWeb -> navigateTo(Screen.ExternalLinkScreen(event.url))
        }
    }

    /**
     * Opening a user navigates to that user's card. Every other user event reloads the whole card.
     */
    private fun onUserEvent(event: UserEvent) {
        when (event) {
            is UserEvent.OnOpenTargetUser -> navigateTo(Screen.ClientsUsersDetailScreen(event.userId))
            else -> viewState!!.refreshDetail()
        }
    }

    /**
     * Works only when the hosting activity implements FilePickerLauncher; otherwise the tap does
     * nothing. A picked value that is not a File is dropped.
     */
    private fun attachFile(viewModel: ClientDetailViewModel) {
        (requireActivity() as? FilePickerLauncher)?.getFilePicker(PickerType.FILE) { picked ->
            (picked as? File)?.let(viewModel::uploadAttachment)
        }
    }

    @Composable
    private fun ClientDetailScreen(viewModel: ClientDetailViewModel) {
        // Before the first emissions the loader counts as complete and the client as null, so the
        // screen draws without waiting.
        val loader by viewModel.detailState.collectAsState(LoaderState(LoaderActionState.COMPLETE))
        val client by viewModel.attachmentsState.collectAsState(null)
        // The users list comes from tasksStateState and the tasks list from detailStateState; the
        // sections below use them under these local names.
        val users by viewModel.tasksStateState.collectAsState()
        val tasks by viewModel.detailStateState.collectAsState()
        // The chosen tab survives recreation through rememberSaveable. It starts at 0, the info
        // section, and is always a valid index into SECTIONS.
        var section by rememberSaveable { mutableStateOf(0) }

        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar {
                IconButton(onClick = { navigateTo(Screen.Back.INSTANCE) }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                // An unloaded client shows an empty title.
                Text(text = client?.name.orEmpty(), fontSize = 18.sp, maxLines = 1)
            }
            ScrollableTabRow(selectedTabIndex = section) {
                // The tabs follow the order of SECTIONS, so the tab at index i selects SECTIONS[i]
                // in the body below.
                SECTIONS.forEachIndexed { index, item ->
                    Tab(selected = index == section, onClick = { section = index }, text = { Text(stringResource(item.labelResId)) })
                }
            }
            // The spinner sits above the section while loading; error text is drawn by
            // LoaderMessage.
            if (loader.isLoading) CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            LoaderMessage(loader, viewModel)
            // weight(1f) gives the section the height left over by the bar, the tabs and the
            // messages.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // Four sections are matched by instance. Anything else, which here can only be the
                // fifth item, shows the files.
                when (SECTIONS[section]) {
                    // The info screen gets the client, which is null before it loads, and sends
                    // contact taps to onContactEvent.
                    NavigationItem.FirstItem.INSTANCE -> InfoListKt.InfoScreen(client, ::onContactEvent, currentComposer, 0)
                    NavigationItem.SecondItem.INSTANCE -> ClientUserList(users, ::onUserEvent)
                    NavigationItem.ThirdItem.INSTANCE -> LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                        // Each row shows id, name and status, with a null name or status printed
                        // as empty. A tap opens the task card with the id as text.
                        items(tasks) { task ->
                            Text(
                                text = "${task.id} ${task.name.orEmpty()}  ${task.statusName.orEmpty()}",
                                modifier = Modifier.fillMaxWidth()
                                    .clickable {
                                        navigateTo(Screen.TaskDetailScreen(IntentTaskDetail(task.id.toString(), null, null, false)))
                                    }
                                    .padding(vertical = 6.dp)
                            )
                        }
                    }
                    NavigationItem.FourthItem.INSTANCE -> Comments(viewModel)
                    else -> Files(viewModel)
                }
            }
        }
    }

    /** An error of the card's last load or action; a tap dismisses it (access denied leaves the card). */
    @Composable
    private fun LoaderMessage(loader: LoaderState, viewModel: ClientDetailViewModel) {
        // Only the two error states show a message. Access denied picks both the title and what a
        // tap does.
        val denied = loader.loaderActionState == LoaderActionState.ERROR_ACCESS_DENIED
        if (!denied && loader.loaderActionState != LoaderActionState.ERROR) return
        val title = stringResource(if (denied) R.string.access_denied_error else R.string.loading_error)
        // Blank parts are dropped before joining. An error with detail reads "title: detail", and
        // one without detail shows just the title.
        Text(
            text = listOf(title, loader.composeText()).filter { it.isNotBlank() }.joinToString(": "),
            color = Color.Red,
            modifier = Modifier.fillMaxWidth()
                .clickable { if (denied) navigateTo(Screen.Back.INSTANCE) else viewModel.markComplete() }
                .padding(16.dp)
        )
    }

    @Composable
    private fun Comments(viewModel: ClientDetailViewModel) {
        val comments by viewModel.commentsStateState.collectAsState()
        // The draft is held only with remember, so it is lost when the card is recreated or
        // another tab is chosen, because this section then leaves composition.
        val comment = remember { mutableStateOf("") }
        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                // Each comment shows author and time on one line and its text below, with nulls
                // shown as empty.
                items(comments) { activity ->
                    Column(modifier = Modifier.padding(vertical = 6.dp)) {
                        Text(text = "${activity.updatedBy.orEmpty()}  ${activity.updatedAt.orEmpty()}", fontSize = 12.sp)
                        Text(text = activity.text.orEmpty())
                    }
                    Divider()
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                TextField(
                    value = comment.value,
                    onValueChange = { comment.value = it },
                    placeholder = { Text(stringResource(R.string.comment)) },
                    modifier = Modifier.weight(1f)
                )
                Button(
                    onClick = {
                        // Blank input is not sent; the field is cleared once the comment is handed on.
                        if (comment.value.isNotBlank()) {
                            viewModel.addComment(comment.value)
                            comment.value = ""
                        }
                    },
                    modifier = Modifier.padding(start = 8.dp)
                ) { Text(stringResource(R.string.submit)) }
            }
        }
    }

    @Composable
    private fun Files(viewModel: ClientDetailViewModel) {
        // Each item of the state holds its own attachments. They are flattened into one list that
        // keeps only Attachment entries.
        val files by viewModel.attachmentsStateState.collectAsState()
        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                // A tap calls renameFile with the file's id, name and content type, each passed as
                // an empty string when null.
                items(files.flatMap { it.attachments.filterIsInstance<Attachment>() }) { file ->
                    Text(
                        text = file.name.orEmpty(),
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.renameFile(file.id.orEmpty(), file.name.orEmpty(), file.contentType.orEmpty()) }
                            .padding(vertical = 8.dp)
                    )
                    Divider()
                }
            }
            // The button asks the activity's picker for a file; the upload starts only once a File
            // comes back.
            Button(onClick = { attachFile(viewModel) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(stringResource(R.string.attach_file))
            }
        }
    }

    companion object {
        private const val CLIENT_ID_KEY = "client_id_key"

        /** The card's sections in the order of its tabs. */
        private val SECTIONS = listOf(
            NavigationItem.FirstItem.INSTANCE,
            NavigationItem.SecondItem.INSTANCE,
            NavigationItem.ThirdItem.INSTANCE,
            NavigationItem.FourthItem.INSTANCE,
            NavigationItem.FifthItem.INSTANCE,
        )

        /**
         * This is the only place the client id is put, under CLIENT_ID_KEY, where clientId reads
         * it.
         */
        @JvmStatic
        fun newInstance(clientId: Long): ClientDetailFragment =
            ClientDetailFragment().apply { arguments = Bundle().apply { putLong(CLIENT_ID_KEY, clientId) } }
    }
}
