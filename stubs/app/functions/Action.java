// Bridge: stands in for functions.Action of the shrunk build of the Kotlin standard library (a
// no-argument function type under a borrowed package): a kotlin.jvm.functions.Function0, so that
// the click handlers typed with it go on to the real Compose click modifiers.
package functions;

import kotlin.jvm.functions.Function0;

@FunctionalInterface
public interface Action extends Function0 {
}
