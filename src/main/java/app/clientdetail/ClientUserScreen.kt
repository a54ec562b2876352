/*
 * Shows client users as tappable cards in a paged list and reports taps as UserEvent values.
 * ClientUserList hands the users to PagedItems, which draws each one with ClientUserItem. A card
 * tap sends the user's id up through onClick, and ClientUserList wraps it in an event. Nothing
 * here holds state.
 */
package app.clientdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.client.ClientUserLite
import app.editor.PagedItems
import app.theme.CardBorderColor
import app.theme.SecondaryTextColor

/**
 * Draws one user as a rounded, bordered white card with the name on top and the email and number
 * below.
 */
@Composable
fun ClientUserItem(clientUser:ClientUserLite,  onClick:(clientUserId:Long)->Unit) {
    // The 3 dp gap below the card sits outside the clip and clickable, so it is not tappable,
    // while the inner 16/8 dp padding sits inside the tap area.
    Column(modifier = Modifier
        .padding(bottom = 3.dp)
        .clip(RoundedCornerShape(6.dp))
        .border(1.dp, CardBorderColor, RoundedCornerShape(6.dp))
        .background(Color.White)
        .clickable {
            onClick(clientUser.id)
        }
        .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A long name wraps to two lines and then ends in an ellipsis.
            Text(text = clientUser.userName,
                modifier = Modifier.padding(end = 4.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2)
        }
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically){
            Text(text = clientUser.email,
                modifier = Modifier,
                color = SecondaryTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1)
            // The email has no weight, so the Row measures it first at its own width. The number
            // is the only weighted child, so it takes all the width left over and right-aligns its
            // text there.
            Text(text = clientUser.number,
                modifier = Modifier.weight(0.7f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.End)
        }

    }
}

/**
 * A card tap becomes OnOpenTargetUser boxed from the user's id, and a click reported by PagedItems
 * becomes the shared OnDismissTargetUser instance.
 */
@Composable
fun ClientUserList(clientUsers:List<ClientUserLite>,
                   onEventListener:(UserEvent)->Unit) {
    // Keys are built from the user id alone and ignore the index.
    PagedItems(items = clientUsers,
        itemKey = { index:Int,item: ClientUserLite -> item.id.toString() },
        visibleItemsCount = 20,
        loadMore = 21,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onEventListener(UserEvent.OnDismissTargetUser.INSTANCE) },
        visibleEdgeIndexSelection = {},
        item = {
            ClientUserItem(clientUser = it,
                onClick = { onEventListener(UserEvent.OnOpenTargetUser.box(it))}) },
        )
}
