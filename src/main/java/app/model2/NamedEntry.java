/*
 * Joins NamedItem with the Kotlin Function marker interface and adds no members.
 */
package app.model2;

import kotlin.Function;

public interface NamedEntry extends NamedItem, Function {
}
