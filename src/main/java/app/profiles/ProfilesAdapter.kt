/*
 * Shows a RecyclerView list of user profiles mixed with section headers, where a user row can
 * switch in place into an edit form. Data arrives through submitProfiles, and DiffUtil compares
 * entries through ListDataType's own isSameItem and isSameContent. getItemViewType picks a layout
 * from editingUserId, and onCreateViewHolder wraps each layout in a ViewHolder with a callback
 * that maps a (position, action) pair back to the user at that position. Those callbacks either
 * report a ClickHandler event to the owner or change editingUserId and rebind the row. Avatars for
 * plain rows load on a background coroutine and are drawn on the main thread.
 */
package app.profiles

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.databinding.ProfilesListHeaderBinding
import ru.valridex.intradesk.databinding.ProfilesListItemBinding
import ru.valridex.intradesk.databinding.ProfilesListItemEditBinding

class ProfilesAdapter @JvmOverloads constructor(
    private val clickHandler: (ClickHandler) -> Unit,
    private val loadAvatarHandler: suspend (User) -> Flow<Bitmap>? = { null },
) : ListAdapter<ProfilesAdapter.ListDataType, ProfilesAdapter.ViewHolder>(DiffCallback) {
    // Plain rows report SELECT, DELETE and CHANGE, and the edit row reports SAVE and CANCEL. Each
    // layout's callback in onCreateViewHolder only handles the actions its own row sends.
    enum class ActionType {
        SELECT,
        SAVE,
        DELETE,
        CANCEL,
        CHANGE,
    }

    // ChangeHandler is sent after SAVE, and its user already holds the values written from the
    // edit form.
    sealed class ClickHandler {
        data class SelectHandler(val user: User) : ClickHandler()
        data class ChangeHandler(val user: User) : ClickHandler()
        data class DeletedHandler(val user: User) : ClickHandler()
    }

    // userId of the row that getItemViewType renders with the edit layout, or null when no row is
    // being edited; it holds one id at a time.
    private var editingUserId: Long? = null
    // Passed to every bind; submitProfiles overwrites it on each call.
    private var editable = true

    sealed interface ListDataType {
        fun isSameItem(item: ListDataType): Boolean

        // By default two entries have the same content when they are the same entry.
        fun isSameContent(item: ListDataType): Boolean = isSameItem(item)

        /**
         * Identity is the userId, while content equality compares the wrapped User objects with
         * ==, so an edited user with the same id is updated in place rather than removed and
         * reinserted.
         */
        data class Item(val item: User) : ListDataType {
            val id = item.userId

            override fun isSameItem(item: ListDataType): Boolean = when (item) {
                is Item -> id == item.id
                is Header -> false
            }

            override fun isSameContent(item: ListDataType): Boolean = when (item) {
                is Item -> this.item == item.item
                is Header -> false
            }
        }

        data class Header(val title: StringValue) : ListDataType {
            /**
             * The id comes from the title's hashCode, so titles with equal hashes count as the
             * same header; since Header keeps the default isSameContent, the same id also means
             * the same content.
             */
            val id = title.hashCode().toLong()

            override fun isSameItem(item: ListDataType): Boolean = when (item) {
                is Item -> false
                is Header -> id == item.id
            }
        }
    }

    // Delegates both DiffUtil checks to the entries themselves, so an Item is never matched
    // against a Header.
    private object DiffCallback : DiffUtil.ItemCallback<ListDataType>() {
        override fun areItemsTheSame(oldItem: ListDataType, newItem: ListDataType): Boolean =
            itemsMatch(oldItem = oldItem, newItem = newItem)

        override fun areContentsTheSame(oldItem: ListDataType, newItem: ListDataType): Boolean =
            contentsMatch(oldItem = oldItem, newItem = newItem)

        internal fun itemsMatch(oldItem: ListDataType, newItem: ListDataType) =
            oldItem.isSameItem(newItem)

        internal fun contentsMatch(oldItem: ListDataType, newItem: ListDataType) =
            oldItem.isSameContent(newItem)

    }

    // One holder class serves all three layouts, and bind branches on the concrete binding type.
    // Each holder gets its own default scope on Dispatchers.Default with a SupervisorJob, so a
    // failed avatar job does not cancel that scope for later binds.
    inner class ViewHolder internal constructor(
        private val viewBinding: ViewBinding,
        private val clickHandler: (Int, ActionType) -> Unit,
        private val loadAvatarHandler: suspend (position: Int) -> Flow<Bitmap>? = { null },
        private val loadAvatarScope: CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        // Cancelled at the start of each avatar bind, so a recycled holder does not later draw a
        // bitmap loaded for its previous user.
        private var avatarJob: Job? = null

        fun bind(listData: ListDataType, editable: Boolean) {
            when (viewBinding) {
                is ProfilesListItemBinding -> {
                    // The cast holds because getItemViewType gives ACTIVE only to Item entries,
                    // never to Header.
                    val user = (listData as ListDataType.Item).item
                    viewBinding.run {
                        itemView.setOnClickListener { onSelectClick(it) }

                        // Hosts are stored with a "tenant:" prefix, which is stripped for display;
                        // "tenant:abc" shows as "abc".
                        nameText.text = user.host.removePrefix("tenant:")
                        detailText.text = user.username

                        avatarJob?.cancel()
                        avatarJob = loadAvatarScope.launch {
                            // The position is read when the coroutine runs rather than at bind,
                            // and the load is skipped if the holder is no longer attached to an
                            // adapter position.
                            val position = this@ViewHolder.bindingAdapterPosition
                            if (position == RecyclerView.NO_POSITION) return@launch
                            loadAvatarHandler.invoke(position)
                                ?.catch {
                                    // View changes must run on the main thread, because the
                                    // collection itself runs on Dispatchers.Default.
                                    withContext(Dispatchers.Main) {
                                        avatarImage.setImageResource(R.drawable.ic_outline_person_24dp)
                                    }
                                }
                                ?.collect { bitmap ->
                                    withContext(Dispatchers.Main) {
                                        avatarImage.setImageBitmap(bitmap)
                                    }
                                }
                        }

                        // With editable false, the edit and delete buttons are disabled and
                        // removed from the layout.
                        editButton.run {
                            isEnabled = editable
                            visibility = if (editable) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            setOnClickListener { onChangeClick(it) }
                        }
                        deleteButton.run {
                            isEnabled = editable
                            visibility = if (editable) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            setOnClickListener { onDeleteClick(it) }
                        }
                    }
                }

                is ProfilesListItemEditBinding -> {
                    val user = (listData as ListDataType.Item).item
                    viewBinding.run {
                        // phoneInput holds the host without its prefix, and onSaveClick puts the
                        // prefix back.
                        phoneInput.setText(user.host.removePrefix("tenant:"))
                        nameInput.setText(user.username)

                        // Focusing emailInput shows the password_info string as its error hint.
                        // The field is not filled at bind, and onSaveClick keeps the old password
                        // when it is left blank.
                        emailInput.onFocusChangeListener =
                            View.OnFocusChangeListener { view, hasFocus ->
                                onNameFocusChanged(
                                    viewBinding = viewBinding,
                                    view = view,
                                    hasFocus = hasFocus,
                                )
                            }

                        // The bind-time user is captured, and the save writes into that same
                        // instance.
                        saveButton.setOnClickListener {
                            onSaveClick(
                                user = user,
                                viewBinding = viewBinding,
                                it = it,
                            )
                        }
                        cancelButton.setOnClickListener { onCancelClick(it) }
                    }
                }

                is ProfilesListHeaderBinding -> {
                    val value = (listData as ListDataType.Header).title
                    viewBinding.run {
                        // StringValue is resolved against the row's context at each bind.
                        titleText.text = value.resolve(viewBinding.root.context)
                    }
                }
            }
        }

        // Each click handler sends bindingAdapterPosition as it is at click time, and the adapter
        // then looks up the item at that position.
        private fun onSelectClick(it: View?) {
            clickHandler.invoke(bindingAdapterPosition, ActionType.SELECT)
        }

        private fun onChangeClick(it: View?) {
            clickHandler.invoke(bindingAdapterPosition, ActionType.CHANGE)
        }

        private fun onDeleteClick(it: View) {
            clickHandler.invoke(bindingAdapterPosition, ActionType.DELETE)
        }

        private fun onNameFocusChanged(
            viewBinding: ProfilesListItemEditBinding,
            view: View?,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                viewBinding.emailInput.error =
                    itemView.context.resources.getString(R.string.password_info)
            }
        }

        private fun onSaveClick(
            user: User, viewBinding: ProfilesListItemEditBinding, it: View?
        ) {
            // Mutates the User held by the list in place, so the SAVE callback gets the updated
            // object from getItem; for example, phoneInput "abc" becomes host "tenant:abc".
            user.host = "tenant:${viewBinding.phoneInput.text}"
            user.username = viewBinding.nameInput.text.toString()
            // A blank password field leaves the stored password unchanged.
            if (!viewBinding.emailInput.text.isNullOrBlank()) {
                user.password = viewBinding.emailInput.text.toString()
            }
            clickHandler.invoke(bindingAdapterPosition, ActionType.SAVE)
        }

        private fun onCancelClick(it: View) {
            clickHandler.invoke(bindingAdapterPosition, ActionType.CANCEL)
        }
    }

    enum class ViewType(val value: Int) {
        ACTIVE(1),
        EDIT(2),
        HEADER(3),
    }

    // An Item whose userId equals editingUserId gets EDIT, a Header gets HEADER, and every other
    // Item gets ACTIVE. Changing editingUserId followed by notifyItemChanged makes RecyclerView
    // query this method again and swap the layout.
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)
        return (if (
            item is ListDataType.Item && item.item.userId == editingUserId
        ) {
            ViewType.EDIT
        } else if (
            item is ListDataType.Header
        ) {
            ViewType.HEADER
        } else {
            ViewType.ACTIVE
        }).value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData = getItem(position), editable = editable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.EDIT.value -> {
                // SAVE reports ChangeHandler with the updated user. Both SAVE and CANCEL clear
                // editingUserId and rebind, which turns the row back into the plain layout.
                ViewHolder(
                    ProfilesListItemEditBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    { position, actionType ->
                        if (actionType == ActionType.SAVE) {
                            val item = getItem(position)
                            val user = (item as ListDataType.Item).item

                            clickHandler.invoke(ClickHandler.ChangeHandler(user))
                        }

                        editingUserId = null
                        notifyItemChanged(position)
                    },
                )
            }

            ViewType.ACTIVE.value -> {
                ViewHolder(
                    ProfilesListItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    { position, actionType ->
                        val item = getItem(position)
                        val user = (item as ListDataType.Item).item

                        // CHANGE is not sent to the owner; it only switches this row into the edit
                        // layout. Plain rows never send SAVE or CANCEL, so the else branch just
                        // rebinds.
                        when (actionType) {
                            ActionType.SELECT -> {
                                clickHandler.invoke(ClickHandler.SelectHandler(user))
                            }

                            ActionType.DELETE -> {
                                clickHandler.invoke(ClickHandler.DeletedHandler(user))
                            }

                            ActionType.CHANGE -> {
                                editingUserId = user.userId
                                notifyItemChanged(position)
                            }

                            else -> {
                                notifyItemChanged(position)
                            }
                        }
                    },
                    loadAvatarHandler = { position ->
                        val item = getItem(position)
                        val user = (item as ListDataType.Item).item

                        loadAvatarHandler.invoke(user)
                    },
                )
            }

            else /* viewType == ViewType.HEADER.value */ -> {
                // Headers have no actions, so they get a no-op callback and the default null
                // avatar loader.
                ViewHolder(
                    ProfilesListHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    { _, _ -> },
                )
            }
        }
    }

    // editable defaults to false, so callers must pass true to show the edit and delete buttons.
    // It is applied when rows are bound, and submitList rebinds only the rows that DiffUtil
    // reports as changed.
    fun submitProfiles(profiles: List<ListDataType>, editable: Boolean = false) {
        this.editable = editable
        submitList(profiles)
    }
}
