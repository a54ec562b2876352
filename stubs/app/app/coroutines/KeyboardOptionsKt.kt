// Bridge: stands in for KeyboardOptions.copy-INvB4aQ$default of the shrunk build of Compose
// foundation (a name Java cannot call) and hands it on to the real KeyboardOptions.copy.
@file:JvmName("KeyboardOptionsKt")

package app.coroutines

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList

/**
 * Each entry is found by hashCode, which for these value classes is the wrapped int. An int with
 * no entry in its list makes first throw NoSuchElementException, whereas the real copy takes any
 * int.
 */
private val capitalizations = listOf(
    KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences
)
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
)
private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done
)

/** options.copy(...) where each bit of mask (1 capitalization ... 64 hintLocales) keeps the options' own value. */
@JvmName("c")
fun c(
    options: KeyboardOptions,
    capitalization: Int,
    autoCorrectEnabled: Boolean?,
    keyboardType: Int,
    imeAction: Int,
    platformImeOptions: PlatformImeOptions?,
    showKeyboardOnFocus: Boolean?,
    hintLocales: LocaleList?,
    mask: Int,
    marker: Any?
): KeyboardOptions = options.copy(
    capitalization = if (mask and 1 != 0) options.capitalization else capitalizations.first { it.hashCode() == capitalization },
    autoCorrectEnabled = if (mask and 2 != 0) options.autoCorrectEnabled else autoCorrectEnabled,
    keyboardType = if (mask and 4 != 0) options.keyboardType else keyboardTypes.first { it.hashCode() == keyboardType },
    imeAction = if (mask and 8 != 0) options.imeAction else imeActions.first { it.hashCode() == imeAction },
    platformImeOptions = if (mask and 16 != 0) options.platformImeOptions else platformImeOptions,
    showKeyboardOnFocus = if (mask and 32 != 0) options.showKeyboardOnFocus else showKeyboardOnFocus,
    hintLocales = if (mask and 64 != 0) options.hintLocales else hintLocales
)
