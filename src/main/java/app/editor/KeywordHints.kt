/*
 * Renders hint items as removable chips grouped into sections. KeywordHintSections walks the
 * sections and hands each item list to KeywordHintList, which wraps chips across lines and draws
 * each one through KeywordHintItem. A tap on a chip's remove icon travels back up as the same
 * HintItem, through the list's callback to the section's onRemKeywordHint. The caller owns the two
 * shared values, the scroll state and lastElement, and the section view writes 0 into lastElement
 * on removals and whenever the section count changes.
 */
package app.editor

import app.images.DrawableIds
import app.images.StringIds
import app.informer.HintItem
import app.informer.HintType
import app.informer.InnerLogic
import app.informer.KeywordHintSection
import app.theme.appFontFamily
import app.theme.borderColor
import app.theme.contentColor
import app.theme.frameBackgroundColor
import app.theme.secondaryTextColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

/**
 * Draws one chip: an optional icon, the item text with a type suffix, and a remove icon; with
 * showType false, the label is only the text.
 */
@Composable
fun KeywordHintItem(
    item: HintItem,
    showType: Boolean = true,
    onClickListener: (HintItem) -> Unit
) {
    // Holds the suffix and stays empty when showType is false or the type has no label, so the
    // item text is then shown alone.
    var resId = ""
    if (showType) {
        // The executor, initiator and initiator-or-observer labels are each shared by several
        // user, group and client variants; any type not listed maps to null.
        val typeName: String? = when (item.type) {
            HintType.TASK_TYPE -> stringResource(StringIds.typeTaskType)
            HintType.KEYWORD -> stringResource(StringIds.typeKeyword)
            HintType.ASSETS -> stringResource(StringIds.typeAssets)
            HintType.ASSET_ADDRESS -> stringResource(StringIds.typeAssetAddress)
            HintType.USER_EXECUTOR ->
                stringResource(StringIds.typeExecutor)
            HintType.USER_GROUP_EXECUTOR ->
                stringResource(StringIds.typeExecutor)
            HintType.USER_INITIATOR ->
                stringResource(StringIds.typeInitiator)
            HintType.USER_GROUP_INITIATOR ->
                stringResource(StringIds.typeInitiator)
            HintType.USER_CLIENT_INITIATOR ->
                stringResource(StringIds.typeInitiator)
            HintType.USER_CLIENT_INITIATOR_OR_OBSERVER ->
                stringResource(StringIds.typeInitiatorOrObserver)
            HintType.USER_GROUP_INITIATOR_OR_OBSERVER ->
                stringResource(StringIds.typeInitiatorOrObserver)
            HintType.USER_INITIATOR_OR_OBSERVER ->
                stringResource(StringIds.typeInitiatorOrObserver)
            HintType.PRIORITY -> stringResource(StringIds.typePriority)
            HintType.HINT -> stringResource(StringIds.typeHint)
            HintType.SERVICE -> stringResource(StringIds.typeService)
            HintType.FILTER -> stringResource(StringIds.typeFilter)
            HintType.DATE_RESOLUTION ->
                stringResource(StringIds.typeDateResolution)
            HintType.DATE_CREATE ->
                stringResource(StringIds.typeDateCreate)
            HintType.DATE_UPDATE ->
                stringResource(StringIds.typeDateUpdate)
            else ->
                null
        }
        // Types without a label get no suffix
        if (typeName != null) {
            // The suffix is the label in parentheses after a space, so a KEYWORD item with text
            // "abc" is shown as "abc (", the keyword label, ")".
            resId = " ($typeName)"
        }
    }
    val typeTaskText = item.text + resId
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
    ) {
        // The icon is drawn only when iconRes is non-null; otherwise the text starts at the chip's
        // left padding.
        item.iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(18.dp, 18.dp)
                    .size(18.dp),
                tint = contentColor
            )
        }
        // With weight 1 and fill false, a long label can shrink within the row so the remove icon
        // stays visible, but a short one does not stretch.
        Text(
            modifier = Modifier.weight(1f, false),
            text = typeTaskText,
            color = contentColor,
        )
        // Only this remove icon is clickable; the tap passes the whole item to onClickListener,
        // not just its text.
        Image(
            painter = painterResource(DrawableIds.icRemove),
            contentDescription = "",
            modifier = Modifier
                .clickable {
                             onClickListener(item)
                        }
                        .size(18.dp, 18.dp)
                        .padding(start = 8.dp, end = 8.dp)
                        .then(Modifier.size(32.dp))
                )
    }
}

/**
 * Lays chips out in a wrapping row; framed adds a rounded bordered background and an "or"
 * separator between chips.
 */
@Composable
fun KeywordHintList(
    keywordHintList: List<HintItem>,
    framed: Boolean = false,
    showType: Boolean = true,
    onClickListener: (HintItem) -> Unit
) {
    FlowRow(
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 2.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 4.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .let {
                // The frame is added after the outer padding, so its border sits inside that
                // padding and its own top and bottom padding is inside the border.
                if (framed)
                    it.clip(RoundedCornerShape(8.dp))
                        .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                        .background(frameBackgroundColor)
                        .padding(top = 4.dp, bottom = 4.dp)
                else it
            }
    ) {
        // A separator follows every item except the last, so three items in a framed list get two
        // separators.
        keywordHintList.forEachIndexed { index, item ->
            KeywordHintItem(item, showType, onClickListener)
            // Separator between the items of a framed list
            if (framed && index != keywordHintList.lastIndex) {
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(StringIds.orSeparator),
                    fontWeight = FontWeight.Normal,
                    fontSize = 11.sp,
                    color = secondaryTextColor,
                    fontFamily = appFontFamily,
                    )
            }
        }
    }
}

/**
 * Shows every section's hints and scrolls the list to the top; for an empty section list it draws
 * nothing and starts no effects.
 */
@Composable
fun KeywordHintSections(
    keywordHintSectionList: List<KeywordHintSection>,
    scrollLazyState: LazyListState,
    lastElement: MutableState<Int>,
    onRemKeywordHint: (HintItem) -> Unit
) {
    if (keywordHintSectionList.isNotEmpty()) {
        // Keyed on Unit, this runs once when the sections first appear, and again only after the
        // list has been empty and then fills again.
        LaunchedEffect(Unit) {
            scrollLazyState.animateScrollToItem(0)
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            // A section is framed only when it has more than one item and its inner logic is OR; a
            // single item or any other logic is drawn unframed.
            keywordHintSectionList.forEach { section ->
                KeywordHintList(
                    section.items,
                    (section.items.size > 1 && section.innerLogic == InnerLogic.OR)
                ) {
                    // The removal is forwarded before lastElement is reset to 0.
                    onRemKeywordHint(it)
                    lastElement.value = 0
                }
            }
        }
        // Keyed on the section count, this resets lastElement to 0 on first display and whenever
        // the number of sections changes.
        LaunchedEffect(keywordHintSectionList.size) {
            lastElement.value = 0
        }
    }
}
