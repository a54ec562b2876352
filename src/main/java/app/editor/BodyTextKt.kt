@file:JvmName("BodyTextKt")

package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The label of a form row (EmptyStateKt.BodyText), as Kotlin screens call it. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) = EmptyStateKt.BodyText(text, modifier, currentComposer, 0, 0)
