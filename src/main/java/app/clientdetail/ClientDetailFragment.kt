package app.clientdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.client.Client
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import app.scrollbar.navigateTo
import clients.di.ClientsDepsProvider
import clients.di.ClientsModule
import clients.di.DaggerClientsComponent
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.intradesk.common.data.model.IntentTaskDetail

/**
 * The client company card: the client's details, its users, comments (with a field to add one),
 * its tasks and its files. The view model comes from the clients DI graph (ViewStateHelper).
 */
class ClientDetailFragment : Fragment() {

    /** Set by the clients component's injection. */
    @JvmField
    var viewState: ClientDetailViewModel? = null

    private val clientId: Long
        get() = requireArguments().getLong(CLIENT_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewState!!.attachmentsState2.collect {
                Toast.makeText(requireContext(), it.localizedMessage ?: getString(R.string.client_detail_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    @Composable
    private fun ClientDetailScreen(viewModel: ClientDetailViewModel) {
        val loader by viewModel.detailState.collectAsState(LoaderState(LoaderActionState.COMPLETE))
        val client by viewModel.attachmentsState.collectAsState(null)
        val users by viewModel.tasksStateState.collectAsState()
        val comments by viewModel.commentsStateState.collectAsState()
        val tasks by viewModel.detailStateState.collectAsState()
        val files by viewModel.attachmentsStateState.collectAsState()
        val comment = remember { mutableStateOf("") }

        Column(modifier = Modifier.fillMaxSize()) {
            if (loader.isLoading) CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                client?.let { item { ClientInfo(it) } }
                item { Header(stringResource(R.string.client_detail_users)) }
                items(users) { user ->
                    Text(
                        text = listOfNotNull(user.userName, user.email, user.number).filter { it.isNotBlank() }.joinToString(" · "),
                        modifier = Modifier.fillMaxWidth()
                            .clickable { navigateTo(Screen.ClientsUsersDetailScreen(user.id)) }
                            .padding(vertical = 6.dp)
                    )
                }
                item { Header(stringResource(R.string.client_detail_tasks)) }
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
                item { Header(stringResource(R.string.client_detail_files)) }
                items(files.flatMap { it.attachments.filterIsInstance<Attachment>() }) { file ->
                    Text(
                        text = file.name.orEmpty(),
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.renameFile(file.id.orEmpty(), file.name.orEmpty(), file.contentType.orEmpty()) }
                            .padding(vertical = 6.dp)
                    )
                }
                item { Header(stringResource(R.string.client_detail_comments)) }
                items(comments) { activity ->
                    Column(modifier = Modifier.padding(vertical = 6.dp)) {
                        Text(text = "${activity.updatedBy.orEmpty()}  ${activity.updatedAt.orEmpty()}", fontSize = 12.sp)
                        Text(text = activity.text.orEmpty())
                    }
                }
            }
            Divider()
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
    private fun ClientInfo(client: Client) {
        Column(modifier = Modifier.padding(vertical = 8.dp)) {
            Text(text = client.name.orEmpty(), fontSize = 20.sp)
            listOfNotNull(client.basePhone, client.email, client.web, client.address, client.description)
                .filter { it.isNotBlank() }
                .forEach { Text(text = it) }
        }
    }

    @Composable
    private fun Header(text: String) {
        Text(text = text, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
        Divider()
    }

    companion object {
        private const val CLIENT_ID_KEY = "client_id_key"

        @JvmStatic
        fun newInstance(clientId: Long): ClientDetailFragment =
            ClientDetailFragment().apply { arguments = Bundle().apply { putLong(CLIENT_ID_KEY, clientId) } }
    }
}
