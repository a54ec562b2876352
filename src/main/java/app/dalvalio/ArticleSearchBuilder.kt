package app.dalvalio

import app.hints.HintsFilterModel
import app.informer.HintType
import app.informer.InnerLogic

// The search model's members under the argument names ArticleListViewModel calls them with.

/** Adds a typed text (a keyword) to the search. */
internal fun HintsFilterModel.addItem(text: String, type: HintType) =
    addItem(keyword = text, keywordType = type)

internal fun HintsFilterModel.addHint(value: String, name: String, logic: InnerLogic, type: HintType) =
    addHint(hintValue = value, hintName = name, keywordLogic = logic, keywordType = type)

/** A tag of an article is a dictionary hint, as in ArticleListViewModel.addDictionaryKeyword. */
internal fun HintsFilterModel.addTag(value: String, name: String, logic: InnerLogic) =
    addHint(hintValue = value, hintName = name, keywordLogic = logic, keywordType = HintType.HINT)
