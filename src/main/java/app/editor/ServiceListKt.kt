/*
 * Renders a scrollable, indented tree of services, with an optional flat block of popular services
 * above it, and reports every tap as a ServiceAction through one onAction callback. ServiceList
 * owns the scroll state and hands it to every ServiceTree through LocalServicesScrollState.
 * ServiceTree recurses into child services or searchable task types and draws each row with
 * ServiceItem. Whether a branch is open is decided by the caller's expand-all flag or id list;
 * each node's transition state only animates toward that value.
 */
@file:JvmName("ServiceListKt")

package app.editor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import appmodel.ServiceAction
import resources.StringIds
import ru.valridex.intradesk.common.data.model.Service
import theme.DividerColor
import theme.SubtitleColor

/**
 * Has no default value: reading it outside a provider throws, so ServiceTree must be composed
 * inside ServiceList's CompositionLocalProvider.
 */
private val LocalServicesScrollState = compositionLocalOf<ScrollState> {
    error("Empty LocalServicesScrollState")
}

@Composable
fun ServiceList(
    services: List<Service>,
    expendedServices: List<Long>,
    popularServices: List<Service> = emptyList(),
    search: String = "",
    isExpandedAll: Boolean = false,
    onAction: (ServiceAction) -> Unit = {}
) {
    val scrollState = rememberScrollState()
    // The 16dp start padding applies to the whole column; the per-depth indent is added inside
    // ServiceItem.
    Column(modifier = Modifier.padding(start = 16.dp).fillMaxWidth().verticalScroll(scrollState)) {
        // The popular block and both section titles appear only when popularServices is non-empty;
        // otherwise the tree starts at the top with no title.
        if (popularServices.isNotEmpty()) {
            renderTitleText(stringResource(StringIds.popularServicesTitle), 15.sp)
            // Popular entries are flat rows showing fullPath. They never expand, get no search
            // highlight and always send SelectAction for the service itself.
            popularServices.forEachIndexed { _, service ->
                ServiceItem(
                    name = service.fullPath,
                    subtitle = service.description,
                    level = 0,
                    showIcon = service.isExpanded(),
                    highlight = null,
                    onClick = {
                        onAction.invoke(ServiceAction.SelectAction(service))
                    }
                )
            }
            renderTitleText(stringResource(StringIds.servicesTitle), 15.sp)
        }
        // Providing the scroll state here lets any nested ServiceTree scroll the whole column
        // without passing it through every recursive call.
        CompositionLocalProvider(LocalServicesScrollState provides scrollState) {
            // scrollToStart is true for the last four top-level entries, those with index >=
            // lastIndex - 3. With 10 services, lastIndex is 9, so indices 6 to 9 qualify; with
            // four or fewer services every entry does. The flag is passed unchanged to all
            // descendants.
            services.forEachIndexed { index, service ->
                ServiceTree(
                    service = service,
                    level = 0,
                    highlight = search,
                    expendedServices = expendedServices,
                    expanded = isExpandedAll,
                    scrollToStart = index >= services.lastIndex - 3,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
fun ServiceItem(
    name: String,
    subtitle: String? = null,
    level: Int = 0,
    expanded: Boolean = false,
    showIcon: Boolean = false,
    highlight: String? = null,
    onClick: () -> Unit = {}
) {
    // Recomputed only when subtitle changes. A null or blank subtitle gives the title full bottom
    // padding and skips the second line.
    val hasSubtitle = remember(subtitle) { !subtitle.isNullOrBlank() }
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
    ) {
        val text = buildAnnotatedString {
            // The id "1" must match the key in inlineContent below, whose empty composable
            // reserves a blank 16sp square before the name.
            if (showIcon) {
                appendInlineContent("1", "[iconBox]")
            }
            append(name)
            // Only the first case-insensitive match is styled; a null or empty highlight skips
            // styling.
            if (!highlight.isNullOrEmpty() && name.contains(highlight, ignoreCase = true)) {
                val start = name.indexOf(highlight, ignoreCase = true)
                addStyle(SpanStyle(background = Color.Yellow), start, start + highlight.length)
            }
            // This only appends a " >" marker; it does not show or hide anything.
            if (expanded) {
                append(" >")
            }
        }
        val inlineContent = mapOf(
            "1" to InlineTextContent(Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)) { }
        )
        // The indent is level + 8 dp, so a root row starts 8dp in and a child at level 16 starts
        // 24dp in. The zIndex and opaque white background make the title draw over siblings at the
        // default z-order.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .background(Color.White)
                .padding(
                    start = (level + 8).dp,
                    top = 8.dp,
                    bottom = if (hasSubtitle) 2.dp else 8.dp
                ),
            fontSize = 14.sp,
            inlineContent = inlineContent
        )
        if (hasSubtitle) {
            // subtitle is non-blank here, but the remembered flag gives no smart cast, so the
            // elvis operator is needed to compile.
            Text(
                text = subtitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = (level + 8).dp, top = 2.dp, bottom = 8.dp),
                color = SubtitleColor,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Divider(modifier = Modifier.zIndex(1f), color = DividerColor, thickness = 1.dp)
    }
}

@Composable
fun ServiceTree(
    service: Service,
    level: Int = 0,
    highlight: String? = null,
    expendedServices: List<Long>,
    expanded: Boolean,
    scrollToStart: Boolean,
    onAction: (ServiceAction) -> Unit = {}
) {
    val scrollState = LocalServicesScrollState.current
    // Starts collapsed and is remembered per node. The effects below set its target, and
    // AnimatedVisibility moves currentState toward it.
    val expend = remember { MutableTransitionState(false) }

    // Check if service has children
    val children = service.getChildren()
    if (!children.isNullOrEmpty()) {
        // The node is open when expand-all is on or the caller listed this id. A toggle therefore
        // comes only from a new expendedServices list or flag.
        val shouldExpend = expanded || expendedServices.any { it == service.id }
        LaunchedEffect(shouldExpend) {
            expend.targetState = shouldExpend
        }
        // name!! throws if the service has no name. Outside expand-all mode the " >" marker shows
        // and a click asks for expansion through ExpendAction; in expand-all mode a click selects
        // the service instead.
        ServiceItem(
            name = service.name!!,
            subtitle = service.description,
            level = level,
            expanded = !expanded,
            highlight = highlight,
            onClick = {
                if (expanded) {
                    onAction.invoke(ServiceAction.SelectAction(service))
                } else {
                    onAction.invoke(ServiceAction.ExpendAction(service.id))
                }
            }
        )
        AnimatedVisibility(
            visibleState = expend,
            enter = expandVertically(),
            exit = shrinkVertically()) {
            Column {
                // Each child is a full ServiceTree at level + 16, so every depth indents a further
                // 16dp and shares the same flags and scroll rule.
                service.getChildren()?.forEach { child ->
                    ServiceTree(
                        service = child,
                        level = level + 16,
                        highlight = highlight,
                        expendedServices = expendedServices,
                        expanded = expanded,
                        scrollToStart = scrollToStart,
                        onAction = onAction
                    )
                }
            }
        }
    } else if (service.taskTypes.size > 1 && service.taskTypes.any { !it.isNotSearch }) {
        // This branch is reached only for a childless service with more than one task type, at
        // least one of them with isNotSearch false. Its task types become the expandable rows.
        val shouldExpend = expanded || expendedServices.any { it == service.id }
        LaunchedEffect(shouldExpend) {
            expend.targetState = shouldExpend
        }
        ServiceItem(
            name = service.name!!,
            subtitle = service.description,
            level = level,
            expanded = !expanded,
            highlight = highlight,
            onClick = {
                if (expanded) {
                    onAction.invoke(ServiceAction.SelectAction(service))
                } else {
                    onAction.invoke(ServiceAction.ExpendAction(service.id))
                }
            }
        )
        AnimatedVisibility(
            visibleState = expend,
            enter = expandVertically(),
            exit = shrinkVertically()) {
            Column {
                // Task types with isNotSearch set are skipped; the braceless if guards only the
                // ServiceItem call.
                service.taskTypes.forEach { taskType ->
                    if (!taskType.isNotSearch)
                    // A click selects a copy of the service whose taskTypes holds just this one
                    // entry.
                    ServiceItem(
                        name = taskType.itemName!!,
                        subtitle = service.description,
                        level = level + 16,
                        expanded = false,
                        highlight = highlight,
                        onClick = {
                            val serv = service.copy(taskTypes = listOf(taskType))
                            onAction.invoke(ServiceAction.SelectAction(serv))
                        }
                    )
                }
            }
        }
    } else {
        // For a leaf the transition state stays false, and a click always selects the service.
        val selectedNode = service
        ServiceItem(
            name = service.name!!,
            subtitle = service.description,
            level = level,
            highlight = highlight,
            onClick = {
                onAction.invoke(ServiceAction.SelectAction(selectedNode))
            }
        )
    }

    // Because the key includes currentState, the effect restarts whenever the animation settles.
    // Only a fully open node within the last four top-level entries or their descendants then
    // scrolls the column to its end. Collapsed and mid-animation states do nothing.
    LaunchedEffect(service.id, expend.currentState) {
        if (scrollToStart && expend.targetState && expend.currentState) {
            // Near the end of the list, scroll down so the expanded items are visible
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
