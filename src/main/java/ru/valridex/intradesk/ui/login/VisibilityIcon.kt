/*
 * Draws the 16 dp visibility icon, tinted ActiveIconColor when visible is true and
 * InactiveIconColor otherwise.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.valridex.intradesk.R
import theme.ActiveIconColor
import theme.InactiveIconColor

/**
 * The drawable is the same in both states, and only the tint changes.
 */
@Composable fun VisibilityIcon(visible: Boolean) = Icon(
    painter = painterResource(id = R.drawable.ic_visibility),
    contentDescription = "",
    modifier = Modifier.size(16.dp),
    tint = if(!visible) InactiveIconColor else ActiveIconColor)
