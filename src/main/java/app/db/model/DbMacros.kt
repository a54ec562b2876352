package app.db.model

/** A task's macro row under the name the rules converters use: the same Macro entity. */
typealias DbMacros = Macro
