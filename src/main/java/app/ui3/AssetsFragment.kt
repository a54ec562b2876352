/*
 * Shows a Compose screen for picking assets for a task and hands the chosen ones back through a
 * shared view model. The top bar holds a close button, a title and a tappable text that finishes
 * with an empty list. The content and an informer overlay are drawn from the view model's flows,
 * and user actions are routed back to view model methods. onCreate restores the OpenAssets request
 * from the arguments and passes it to the view model before starting three collectors: asset
 * details go to the host activity, selection results become DropDownList items, and navigation
 * events are handled. Each finished selection goes through saveResultHandler, which posts the list
 * with the task's client id and closes the screen.
 */
package app.ui3

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di2.Injector
import app.editor.TrailingIconButton
import ui.base.TaskView
import navigation.onNavToScreen
import app.common.MemberDetailsHandler as AssetDetailHost
import app.task.model.AssetsSelectResult
import app.task.model.OpenAssets
import app.theme.AppFontFamily
import app.theme.TopBarBackground
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownList
import app.informer.InformerHost
import app.informer.ScannerLauncher as ScannerHost
import ru.valridex.intradesk.databinding.FragmentAssetsBinding

class AssetsFragment : TaskView<AssetsViewModel>() {

    /**
     * Null until newInstance or onCreate sets it. saveResultHandler dereferences it with !!, so it
     * must be set before any result is posted.
     */
    private var openAssets: OpenAssets? = null
    /**
     * Read in onCreate when the types are passed to the view model. It is filled either by
     * newInstance or by the arguments branch, and in both cases together with openAssets.
     */
    private lateinit var assetTypeIds: List<String>

    /**
     * CreateMethod.BIND binds to the view already inflated from getLayoutId, so that layout must
     * contain composeView.
     */
    private val viewBinding by viewBinding<FragmentAssetsBinding>(CreateMethod.BIND)

    override fun inject(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_assets

    override fun onViewCreated(view: View) {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = TopBarBackground,
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val localDensity = LocalDensity.current
                            // Starts at 24.dp and is then replaced by the measured width of the
                            // right-hand text, so both ends of the bar take the same width. For
                            // example, text measuring 120 px at density 2.0 makes the box 60.dp
                            // wide.
                            var iconBoxSize by remember { mutableStateOf(24.dp) }

                            Box(
                                modifier = Modifier.size(iconBoxSize),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Leaves without posting any result. The caller only gets a result
                                // from saveResultHandler.
                                TrailingIconButton(onClick = { close() })
                            }
                            // weight(1f) gives the title whatever width the box and the right-hand
                            // text leave. It wraps to two lines at most, then ends with an
                            // ellipsis.
                            Text(
                                text = stringResource(2131951716),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            // Tapping this text posts an empty selection and closes the screen. It
                            // does not go through viewModel.saveSelect.
                            Text(
                                text = stringResource(2131951929),
                                modifier = Modifier
                                    // Matches the close button box to the width of this text
                                    .onSizeChanged { size ->
                                        iconBoxSize = with(localDensity) { size.width.toDp() }
                                    }
                                    .clickable { saveResultHandler(emptyList()) },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                },
            ) { paddingValues ->
                val assets by viewModel.assets.collectAsState(emptyList())
                // collectAsState() with no initial value needs a StateFlow, which holds a current
                // value. assets above is given emptyList() because it is collected as a plain
                // Flow.
                val checkedAssets by viewModel.checkedAssets.collectAsState()
                val assetTypes by viewModel.assetTypes.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                val isSaveEnabled by viewModel.isSaveEnabled.collectAsState()

                // The scanner lambda only acts when the activity implements ScannerHost. Otherwise
                // the tap does nothing, and a scan result goes to viewModel.onScanResult.
                AssetsContent(
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    assets,
                    checkedAssets,
                    assetTypes,
                    isLoading,
                    isSaveEnabled,
                    viewModel::searchByKey,
                    viewModel::loadAssetDetail,
                    viewModel::selectItem,
                    {
                        (requireActivity() as? ScannerHost)?.openScanner { result ->
                            viewModel.onScanResult(result)
                        }
                    },
                    viewModel::saveSelect,
                )
            }

            // Drawn after the Scaffold inside the same setContent, so it sits above the screen
            // content. Both dismiss and action only hide it.
            val informerState by viewModel.informerState.collectAsState()
            InformerHost(
                informerState,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment the system rebuilds has neither field set: both come back from the arguments
        // that newInstance wrote.
        if (openAssets == null) requireArguments().let { arguments ->
            openAssets = OpenAssets(arguments.getLong("targetTask"), arguments.getParcelableArrayList<DropDownList>("selected")!!, arguments.getSerializable("taskClientId") as Long?, arguments.getStringArrayList("assetTypeIds")!!)
            assetTypeIds = arguments.getStringArrayList("assetTypeIds")!!
        }
        // The asset types are given to the view model before the open request.
        viewModel.setSelectedTypes(assetTypeIds)
        openAssets?.let { viewModel.setOpenAssets(it) }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it is
            // started again, so no host calls are made while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.assetDetail.collect {
                    (activity as? AssetDetailHost)?.showAssetDetail(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectResults
                    .map { assets ->
                        assets?.map { asset ->
                            DropDownList(
                                asset.id.toLongOrNull() ?: 0L,
                                asset.name,
                                isSelect = true,
                            )
                        } ?: emptyList()
                    }
                    .collect(this@AssetsFragment::saveResultHandler)
            }
        }

        lifecycleScope.launch {
            // Uses CREATED rather than STARTED, so navigation events are still collected while the
            // fragment is created but stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigation.collect(this@AssetsFragment::onNavToScreen)
            }
        }
    }

    private fun close() {
        hideKeyboard()
        navigateBack()
    }

    private fun saveResultHandler(list: List<DropDownList>) {
        // postValue can be called from any thread. The result pairs the request's taskClientId
        // with the list, so a listener can tell which task it belongs to. close then leaves the
        // screen.
        sharedViewModel.selectedItemsLiveData.postValue(
            AssetsSelectResult(openAssets!!.taskClientId, list)
        )
        close()
    }

    companion object {

        /**
         * Fills the fields directly and mirrors them into arguments. onCreate calls
         * requireArguments, so a fragment built without this method fails there.
         */
        fun newInstance(openAssets: OpenAssets): AssetsFragment {
            return AssetsFragment().apply {
                this.openAssets = openAssets
                // An unchecked cast: the elements are not checked here.
                assetTypeIds = openAssets.assetTypeIds as List<String>
                // The values above live in fields and, for a fragment the system rebuilds, in this
                // bundle.
                arguments = Bundle().apply {
                    putLong("targetTask", openAssets.targetTask)
                    // Copied into an ArrayList because that is the type the Bundle methods take
                    // for lists.
                    putParcelableArrayList("selected", ArrayList(openAssets.selected as List<DropDownList>))
                    putSerializable("taskClientId", openAssets.taskClientId)
                    putStringArrayList("assetTypeIds", ArrayList(assetTypeIds))
                }
            }
        }
    }
}
