@file:JvmName("ClientUserDetailContent")

package clients.users.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.client.AdditionField
import app.client.ClientUser
import app.informer.LoaderActionState
import app.informer.LoaderState

// The client user card's two composables that its fragment's Scaffold hands on to (through
// BodyContentInner and ItemsContent): the top bar and the list of the user's rows, built from the
// row pieces beside them.

/** The top bar: back, then the user's name. */
@Composable
fun ClientUserDetailTopBar(user: ClientUser?, fragment: ClientUserDetailFragment) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { ClientUserDetailFragment.accessNavigateBack(fragment) }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(text = user?.name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The user's rows: title, client, phones, e-mails, roles, tags, language, then the additional
 * fields. Before the user is there, a header tells whether it is loading or missing; the loader
 * overlay (error dialog, progress) is drawn over the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClientUserDetailItems(
    padding: PaddingValues,
    scrollState: LazyListState,
    loaderState: LoaderState?,
    user: ClientUser?,
    fragment: ClientUserDetailFragment,
) {
    LazyColumn(state = scrollState, contentPadding = padding) {
        if (user == null) {
            val loading = loaderState?.loaderActionState == LoaderActionState.LOADING
            stickyHeader {
                if (loading) {
                    PrimaryHeaderContent.INSTANCE.render(this, currentComposer, 0)
                } else {
                    SecondaryHeaderContent.INSTANCE.render(this, currentComposer, 0)
                }
            }
        } else {
            item { ItemTitleRow(user).renderContent(this, currentComposer, 0) }
            item { ItemContentRow(user).renderContent(this, currentComposer, 0) }
            item { PhoneSection(user, fragment).renderContent(this, currentComposer, 0) }
            item { EmailSection(user, fragment).renderContent(this, currentComposer, 0) }
            item { TagsRow(user).renderContent(this, currentComposer, 0) }
            item { LabelsRow(user).renderContent(this, currentComposer, 0) }
            item { NoteRow(user).renderContent(this, currentComposer, 0) }
            user.additionalFields.filterIsInstance<AdditionField>().filter { !it.isHide }.forEach { field ->
                item { HeaderRow(field).renderContent(this, currentComposer, 0) }
            }
        }
    }
    if (loaderState != null) {
        ClientUserDetailFragment.accessRenderLoaderState(fragment, loaderState, currentComposer, 0)
    }
}
