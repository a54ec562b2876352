/*
 * Shows the saved user profiles as a list of host headers and user rows, filled from the view
 * model's state and rendered by ProfilesAdapter. Row actions come back through
 * profilesListItemClickListener. Selecting a profile restarts LoginActivity in a fresh task with
 * that user attached, while change and delete go to the view model, which reloads the list.
 * setupViews uses the injected layout manager, so injection must run before it.
 */
package app.profiles

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundle.createArguments
import app.di2.Injector
import app.profiles.ProfilesAdapter.ClickHandler
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.databinding.FragmentProfilesBinding
import ru.valridex.intradesk.ui.login.LoginActivity
import ui.base.TaskView

internal class ProfilesFragment : TaskView<ProfilesViewModel>() {

    companion object {
        /**
         * Sets the arguments at construction so that they are kept when the system recreates the
         * fragment.
         */
        fun create() = ProfilesFragment().apply {
            arguments = createArguments()
        }
    }

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The adapter belongs to the fragment instance rather than to its view, so the same adapter
     * and its data are reused if the view is rebuilt. Its callbacks are method references to the
     * handlers below.
     */
    private val adapter: ProfilesAdapter = ProfilesAdapter(
        clickHandler = ::profilesListItemClickListener,
        loadAvatarHandler = ::profilesListItemLoadAvatar
    )

    private val viewBinding: FragmentProfilesBinding by viewBinding(CreateMethod.BIND)

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectImageLoader(this)
    }

    override fun getLayoutId() = R.layout.fragment_profiles

    override fun observeUsers() {
        super.observeUsers()

        // Observe view model state and update list
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when it falls
            // below that state. Each emission is the complete header-and-item list, so the adapter
            // gets a full replacement every time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { data ->
                    adapter.submitProfiles(data, true)
                }
            }
        }
    }

    override fun setupViews(view: View) {
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).run {
            view.context.getDrawable(R.drawable.list_selector_holo_dark)?.let {
                setDrawable(it)
            }
            viewBinding.recyclerView.addItemDecoration(this)
        }
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter
        // The whole task is cleared before LoginActivity starts, so Back cannot return to this
        // screen.
        viewBinding.secondaryText.setOnClickListener {
            context?.apply {
                startActivity(
                    Intent(context, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // The navigation button leaves the screen rather than reloading it. The keyboard is closed
        // first so it does not stay open over the previous screen.
        viewBinding.toolbar.setNavigationOnClickListener { refresh() }
    }

    private fun profilesListItemClickListener(action: ClickHandler) {
        when (action) {
            is ClickHandler.SelectHandler ->
                startActivity(
                    Intent(context, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .apply {
                            // The selected User goes along under the "user_target" key, so User
                            // must be a type that putExtra accepts.
                            putExtra(
                                "user_target",
                                action.user
                            )
                        }
                )
            is ClickHandler.ChangeHandler -> {
                // The view model saves first and then restarts its list subscription, so the list
                // updates through the state flow.
                viewModel.updateUser(action.user)
            }
            is ClickHandler.DeletedHandler -> {
                viewModel.deleteUser(action.user)
            }
        }
    }

    /**
     * The returned flow emits one bitmap, or completes without emitting when there is no path or
     * the file cannot be decoded.
     */
    private suspend fun profilesListItemLoadAvatar(user: User) = viewModel.loadAvatarFile(user.userId)

    private fun refresh() {
        hideKeyboard()
        navigateBack()
    }
}
