/*
 * Combines Searchable and the one-argument Function1 with an entry getter and a lookup by name.
 */
package app.model2;

import kotlin.jvm.functions.Function1;

public interface Lookup extends Searchable, Function1 {
    LookupEntry getEntry();

    Object get(Object name);

    public interface LookupEntry extends NamedEntry, Function1 {
    }
}
