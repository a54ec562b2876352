/*
 * Copies id, name and type in each direction between the Dictionary model and its DbDictionary
 * storage form; the Dictionary id becomes DbDictionary's dictionaryId.
 */
package app.additionalfields.converter;

import app.db.model.DbDictionary;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.Dictionary;

public abstract class DictionaryConverters {
    public static final DbDictionary toDictionaryItem(Dictionary dictionary) {
        Intrinsics.checkNotNullParameter(dictionary, "<this>");
        return new DbDictionary(dictionary.getId(), dictionary.getName(), dictionary.getType());
    }

    public static final Dictionary toDictionary(DbDictionary dbDictionary) {
        Intrinsics.checkNotNullParameter(dbDictionary, "<this>");
        return new Dictionary(dbDictionary.getDictionaryId(), dbDictionary.getName(), dbDictionary.getType());
    }
}
