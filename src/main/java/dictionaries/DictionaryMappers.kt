package dictionaries

import app.additionalfields.converter.DictionaryConverters
import app.db.model.DbDictionary
import ru.valridex.intradesk.common.data.model.Dictionary

/** The dictionary rows (tags, services) as stored and as read back, through DictionaryConverters. */
fun DbDictionary.toDictionary(): Dictionary = DictionaryConverters.toDictionary(this)

fun Dictionary.toDictionaryItem(): DbDictionary = DictionaryConverters.toDictionaryItem(this)
