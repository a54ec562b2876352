/*
 * Draws a button that runs the given callback when pressed and shows CustomHostLabel inside, so
 * its text depends on whether host is blank.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ButtonColor

/**
 * The button is at least 55 dp tall and grows to the label's intrinsic maximum height, with a
 * ButtonColor background and white content.
 */
@Composable fun CustomHostButton(onSetCustomHost: () -> Unit, host: String) = Button(onClick = onSetCustomHost,
    modifier = Modifier
        .defaultMinSize(minHeight = 55.dp)
        .height(IntrinsicSize.Max),
    colors = ButtonDefaults.buttonColors(backgroundColor = ButtonColor, contentColor = Color.White)) { CustomHostLabel(host = host) }
