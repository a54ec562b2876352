package app.informer

import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.common.data.model.StringValueKt

// The Java constructors of LoaderState, named apart from the factories below (whose parameters
// come in another order, so that they don't clash with them).
private typealias LoaderStateClass = LoaderState

/**
 * LoaderState with named and default arguments, as Kotlin callers build it: empty text and a
 * 2000 ms show delay unless given.
 */
fun LoaderState(
    loaderActionState: LoaderActionState,
    stringValue: StringValue = StringValueKt.toNativeStringValue(""),
    showDelay: Long = 2000L,
): LoaderState = LoaderStateClass(stringValue, loaderActionState, showDelay)

/** The same with the text given as a plain string. */
fun LoaderState(
    loaderActionState: LoaderActionState,
    stringValue: String,
    showDelay: Long = 2000L,
): LoaderState = LoaderStateClass(stringValue, loaderActionState, showDelay)

/** A copy with the given parts replaced. */
fun LoaderState.copy(
    stringValue: StringValue = getStringValue(),
    loaderActionState: LoaderActionState = getLoaderActionState(),
    showDelay: Long = getShowDelay(),
): LoaderState = LoaderStateClass(stringValue, loaderActionState, showDelay)
