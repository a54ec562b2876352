/*
 * Builds the settings screen as a Fragment that hosts Compose content inside a view-binding
 * layout, with every value it shows read from the injected SettingsViewModel. onCreate injects the
 * view model and starts a lifecycle-bound coroutine that registers a notification-permission
 * result listener and opens the system app-details page whenever the view model emits on its
 * open-settings flow. onViewCreated fills the compose view with a top bar holding a notification
 * icon and badge, and a scrolling column of sections: profile and QR scanning, support, location
 * status, cache counter, notifications and logout. Clicks go back to the view model, to
 * navigateTo, or to the host activity through interfaces it may or may not implement.
 */
package app.settings

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.editor.SeparatorLine
import app.editor.UppercaseText
import app.informer.FragmentResultRegistrar
import app.informer.LocationListenerCallbacks
import app.informer.ScannerLauncher
import app.informer.Screen
import app.informer.InformerHost
import app.location.LocationState
import app.profile.CurrentProfile
import app.scrollbar.navigateTo
import app.scrollbar.sendEmail
import app.settings.di.DaggerSettingsComponent
import app.settings.di.SettingsDependencies
import app.settings.di.SettingsModule
import app.theme.AppFontFamily
import app.theme.BadgeColor
import app.theme.DisabledTextColor
import app.theme.EnabledStatusColor
import app.theme.InactiveStatusColor
import app.theme.TopBarColor
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.valridex.intradesk.settings.R
import ru.valridex.intradesk.settings.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    /**
     * CreateMethod.BIND binds to the view already inflated from R.layout.fragment_settings (passed
     * to the Fragment constructor), so it may only be read once that view exists, as in
     * setupComposeContent.
     */
    private val viewBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::class.java, CreateMethod.BIND)
    /**
     * Set by the Dagger component in onCreate; onCreate runs before onViewCreated, so the compose
     * content and every renderer can read it, but reading it before injection throws.
     */
    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the coroutine below and all later callbacks dereference
        // viewModel.
        createComponent().inject(this)
        lifecycleScope.launch {
            // The block starts each time the fragment reaches STARTED and is cancelled at STOPPED,
            // so the listener registration repeats on each restart and settings are opened only
            // while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                requestNotificationPermissionIfNeeded()
                // collect suspends for as long as the block is active, so this is the last step of
                // the block; each emission opens the app-details screen once.
                viewModel.getOpenAppSettingsFlow().collect {
                    openAppSettings()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The compose tree is built only after the view exists, because it is set on a view inside
        // the binding.
        setupComposeContent()
    }

    /**
     * The component takes outside dependencies from SettingsDependencies.get() and a
     * SettingsModule built around this fragment; a new component is built on each onCreate.
     */
    private fun createComponent() = DaggerSettingsComponent.builder()
        .settingsDependencies(SettingsDependencies.get())
        .settingsModule(SettingsModule(this))
        .build()

    /**
     * On older SDKs nothing is registered, so setNotificationState is never called from here; on
     * newer ones the activity must implement FragmentResultRegistrar, or the safe cast makes the
     * call a no-op.
     */
    private fun requestNotificationPermissionIfNeeded() {
        // TIRAMISU is the first SDK level where POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (activity as? FragmentResultRegistrar)?.setFragmentResultListener(
                Manifest.permission.POST_NOTIFICATIONS,
                viewModel::setNotificationState
            )
        }
    }

    private fun openAppSettings() {
        // A "package:<name>" URI on ACTION_APPLICATION_DETAILS_SETTINGS opens the system detail
        // page for this app.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context?.packageName, null)
        )
        // Called only from the STARTED collector in onCreate, when the fragment is attached and
        // can start an activity.
        startActivity(intent)
    }

    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        backgroundColor = TopBarColor,
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.settings_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(vertical = 10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // collectAsState recomposes the top bar whenever the view model emits a
                        // new count.
                        val newNotificationCount by viewModel.getNewNotificationsCount().collectAsState()
                        // Keyed on the count, the derived flag is rebuilt on each new value; for
                        // example 0 gives false and hides the badge, while 5 gives true.
                        val showBadge by remember(newNotificationCount) {
                            derivedStateOf { newNotificationCount > 0 }
                        }

                        // The icon button is fixed at 28dp so the badge box inside, which fills
                        // its parent, anchors to the icon's top end corner.
                        IconButton(
                            onClick = { navigateTo(Screen.NotificationsScreen.INSTANCE) },
                            modifier = Modifier
                                .size(28.dp)
                                .requiredSize(28.dp)
                        ) {
                            // Empty content descriptions are given here and on the images and
                            // icons below.
                            Icon(Icons.Default.Notifications, contentDescription = "", tint = Color.White)
                            if (showBadge) {
                                // Round counter badge in the top end corner of the icon
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.TopEnd
                                ) {
                                    // RoundedCornerShape(50) means 50 percent corners, so the 12dp
                                    // box becomes a circle; the border uses the same colour as the
                                    // fill.
                                    Box(
                                        modifier = Modifier
                                            .size(12.dp)
                                            .clip(RoundedCornerShape(50))
                                            .border(1.dp, BadgeColor, RoundedCornerShape(50))
                                            .background(BadgeColor),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The full number is shown at 8sp in a 12dp circle with no
                                        // cap, so for example 5 shows as "5" and 123 shows as
                                        // "123".
                                        Text(
                                            text = newNotificationCount.toString(),
                                            modifier = Modifier.zIndex(1f),
                                            color = Color.White,
                                            fontSize = 8.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            ) { paddingValues ->
                val profileName by viewModel.getProfileNameFlow().collectAsState()
                // Each collectAsState subscribes to a view model flow, and any new value
                // recomposes this content block.
                val bitmap by viewModel.getBitmapFlow().collectAsState()
                val counter by viewModel.getCounterFlow().collectAsState()
                val connectionState by viewModel.getConnectionStateFlow().collectAsState()
                val notificationState by viewModel.getNotShowFlow().collectAsState()
                val locationState by viewModel.getLocationFlow().collectAsState()

                // The outer padding keeps the column clear of the Scaffold top bar; verticalScroll
                // lets the sections scroll when they are taller than the screen.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_logo),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 6.dp, top = 8.dp)
                            .fillMaxWidth(0.8f)
                            .height(50.dp)
                    )
                    // The version text is a fixed string formatted into the settings_app_version
                    // resource.
                    Text(
                        text = stringResource(R.string.settings_app_version, "5.1.1"),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                    // Scanning goes through the host activity; if it does not implement
                    // ScannerLauncher the click does nothing, otherwise each scan result goes to
                    // handleQrCodeScanResult.
                    renderQrSection(
                        profile = profileName,
                        bitmap = bitmap,
                        onStartScanQrCode = {
                            (activity as? ScannerLauncher)?.startScannerWithCameraPermission(true) { scanResult ->
                                viewModel.handleQrCodeScanResult(scanResult)
                            }
                        }
                    )
                    // Sections are drawn in this order: profile, support, location, cache counter,
                    // notifications, then logout.
                    renderSupportSection(supportAvailabilityState = connectionState)
                    renderSyncStatus(availability = locationState)
                    renderCounterItem(count = counter)
                    renderNotificationStatus(
                        notificationState = notificationState,
                        onShowNotificationInform = viewModel::onShowNotificationInform
                    )
                    UppercaseText()
                    // logout on the view model runs before navigating, so the login screen opens
                    // after the logout call has returned.
                    renderSettingsItem(
                        title = stringResource(R.string.settings_logout),
                        onClickAction = {
                            viewModel.logout()
                            navigateTo(Screen.LoginScreen.INSTANCE)
                        }
                    )
                    SeparatorLine()
                }
                // The informer state is read with collectAsState().value inline; dismissing and
                // the action button both call hideInformer.
                InformerHost(
                    viewModel.getInformerStateFlow().collectAsState().value,
                    onDismiss = viewModel::hideInformer,
                    onAction = viewModel::hideInformer
                )
            }
        }
    }

    // Renderers
    @Composable
    fun renderQrSection(
        profile: CurrentProfile?,
        bitmap: Bitmap?,
        onStartScanQrCode: () -> Unit
    ) {
        // Draws the profile header, then, only for a non-null profile, a row of avatar and account
        // details followed by overview, profile and QR-scan items; with a null profile only the
        // header is drawn.
        UppercaseText(stringResource(R.string.settings_profile_header))
        if (profile != null) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A loaded bitmap is clipped to a 60dp circle; the placeholder drawable is shown
                // at the same size without clipping.
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .size(60.dp, 60.dp)
                            .requiredSize(60.dp)
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_avatar_placeholder),
                        contentDescription = "",
                        modifier = Modifier
                            .size(60.dp, 60.dp)
                            .requiredSize(60.dp)
                    )
                }
                // weight(1f) makes the text column take the width the avatar leaves, so the avatar
                // keeps its size.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f)
                ) {
                    // Name, login and host are shown as three separate unstyled lines.
                    Text(text = profile.name)
                    Text(text = profile.login)
                    Text(text = profile.host)
                }
            }
            SeparatorLine()
            renderSettingsItem(
                title = stringResource(R.string.settings_overview),
                onClickAction = { navigateTo(Screen.OverviewScreen.INSTANCE) }
            )
            SeparatorLine()
            // Before opening the profile screen the view model is asked to refresh notifications.
            renderSettingsItem(
                title = stringResource(R.string.settings_profile),
                onClickAction = {
                    viewModel.refreshNotifications()
                    navigateTo(Screen.ProfileScreen.INSTANCE)
                }
            )
            SeparatorLine()
            // onStartScanQrCode comes from the caller, so the behaviour of this item depends on
            // the host activity check in setupComposeContent.
            renderIconSettingsItem(
                title = stringResource(R.string.settings_scan_qr_code),
                icon = painterResource(R.drawable.ic_qr_code),
                onClickAction = onStartScanQrCode
            )
        }
    }

    /**
     * UNAVAILABLE hides the whole section, header included; AVAILABLE_UNCONNECTED makes the
     * contact item send an email; any other state opens the support chat instead; only
     * AVAILABLE_USED adds the requests item below a separator.
     */
    @Composable
    fun renderSupportSection(supportAvailabilityState: SupportAvailabilityState) {
        if (supportAvailabilityState != SupportAvailabilityState.UNAVAILABLE) {
            UppercaseText(stringResource(R.string.settings_support_header))
            renderSettingsItem(
                title = stringResource(R.string.settings_contact_support),
                onClickAction = {
                    if (supportAvailabilityState == SupportAvailabilityState.AVAILABLE_UNCONNECTED) {
                        sendEmail("support@helpcenter.example")
                    } else {
                        navigateTo(Screen.SupportChatScreen.INSTANCE)
                    }
                }
            )

            if (supportAvailabilityState == SupportAvailabilityState.AVAILABLE_USED) {
                SeparatorLine()
                renderSettingsItem(
                    title = stringResource(R.string.settings_requests),
                    onClickAction = { navigateTo(Screen.RequestsScreen.INSTANCE) }
                )
            }
        }
    }

    /**
     * checked only gates the action: an unchecked item still takes clicks but skips onClickAction
     * and shows DisabledTextColor instead of black.
     */
    @Composable
    fun renderSettingsItem(
        title: String,
        checked: Boolean = true,
        modifier: Modifier = Modifier,
        onClickAction: () -> Unit
    ) {
        // clickable is applied before padding, so the 16dp by 12dp padding is part of the touch
        // area; a modifier passed in is applied before both.
        Text(
            text = title,
            modifier = modifier
                .clickable { if (checked) onClickAction() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            color = if (checked) Color.Black else DisabledTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Start
        )
    }

    /**
     * Same click gating as renderSettingsItem, but a 24dp icon also turns DisabledTextColor when
     * unchecked, and the title takes the width left after the icon.
     */
    @Composable
    fun renderIconSettingsItem(
        title: String,
        icon: Painter,
        checked: Boolean = true,
        modifier: Modifier = Modifier,
        onClickAction: () -> Unit
    ) {
        Row(
            modifier = modifier
                .clickable { if (checked) onClickAction() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp, 24.dp)
                    .requiredSize(24.dp),
                tint = if (checked) Color.Black else DisabledTextColor
            )
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = if (checked) Color.Black else DisabledTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * A null count is shown as "0" in the label and disables the item, so clearCache is never
     * called then; for example "3" gives a label formatted with "3" and a clickable item.
     */
    @Composable
    fun renderCounterItem(
        count: String?
    ) {
        UppercaseText(stringResource(R.string.settings_cache_header))
        val text = stringResource(R.string.settings_cache_clear, count ?: "0")

        val enabled = count != null

        renderSettingsItem(
            title = text,
            checked = enabled,
            onClickAction = { viewModel.clearCache() }
        )

    }

    /**
     * A null state returns before the header, so the whole section is missing, not empty.
     */
    @Composable
    fun renderSyncStatus(availability: LocationState?) {
        if (availability == null) return
        UppercaseText(stringResource(R.string.settings_location_header))
        // Available and Unavailable share the configure item calling onStartLocationListener(true,
        // true) but differ in banner colour and text; Disabled and Idle show an
        // InactiveStatusColor banner and an enable item calling onStartLocationListener(true).
        when (availability) {
            is LocationState.Available -> {
                Text(
                    text = stringResource(R.string.settings_location_enabled),
                    modifier = Modifier
                        .background(EnabledStatusColor)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                SeparatorLine()
                // requireActivity() throws if the fragment is detached; if the activity does not
                // implement LocationListenerCallbacks the safe cast makes the click a no-op.
                renderSettingsItem(
                    title = stringResource(R.string.settings_location_configure),
                    checked = true,
                    onClickAction = {
                        (requireActivity() as? LocationListenerCallbacks)?.onStartLocationListener(true, true)
                    }
                )
            }

            // Unavailable uses the same disabled text as Disabled and Idle, told apart only by its
            // red background.
            LocationState.Unavailable -> {
                Text(
                    text = stringResource(R.string.settings_location_disabled),
                    modifier = Modifier
                        .background(Color.Red)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                SeparatorLine()
                renderSettingsItem(
                    title = stringResource(R.string.settings_location_configure),
                    checked = true,
                    onClickAction = {
                        (requireActivity() as? LocationListenerCallbacks)?.onStartLocationListener(true, true)
                    }
                )
            }

            LocationState.Disabled, LocationState.Idle -> {
                Text(
                    text = stringResource(R.string.settings_location_disabled),
                    modifier = Modifier
                        .background(InactiveStatusColor)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                SeparatorLine()
                // This branch passes one argument to onStartLocationListener where the others pass
                // two, and uses the enable label, not the configure label.
                renderSettingsItem(
                    title = stringResource(R.string.settings_location_enable),
                    checked = true,
                    onClickAction = {
                        (requireActivity() as? LocationListenerCallbacks)?.onStartLocationListener(true)
                    }
                )
            }
        }
    }

    /**
     * The header and the closing settings item are drawn for every state; only the banner between
     * them depends on the state.
     */
    @Composable
    fun renderNotificationStatus(
        notificationState: NotificationState,
        onShowNotificationInform: () -> Unit
    ) {
        UppercaseText(stringResource(R.string.settings_notifications_header))
        when {
            // NOT_SHOW draws no banner, so only the header and the settings item appear.
            notificationState == NotificationState.NOT_SHOW -> { }
            // DISABLE shows a red banner and an extra item that calls the passed
            // onShowNotificationInform, which setupComposeContent wires to the view model.
            notificationState == NotificationState.DISABLE -> {
                Text(
                    text = stringResource(R.string.settings_notifications_disabled),
                    modifier = Modifier
                        .background(Color.Red)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                renderSettingsItem(
                    title = stringResource(R.string.settings_notifications_enable),
                    checked = true,
                    onClickAction = { onShowNotificationInform() }
                )
            }

            else -> {
                // Every other state counts as enabled and gets the EnabledStatusColor banner with
                // no extra item.
                Text(
                    text = stringResource(R.string.settings_notifications_enabled),
                    modifier = Modifier
                        .background(EnabledStatusColor)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Always drawn last and always enabled; the click is left to
        // viewModel.onNotificationSettingsClick.
        renderSettingsItem(
            title = stringResource(R.string.settings_notifications_settings),
            checked = true,
            onClickAction = { viewModel.onNotificationSettingsClick() }
        )
    }

    companion object {

        /**
         * The fragment is created with an empty arguments bundle, so arguments is never null here.
         */
        fun newInstance() = SettingsFragment().apply {
            arguments = bundleOf()
        }
    }
}
