package app.db.model

/** The file-info row under the name the files repository uses: the same DbFileInfo entity. */
typealias DbKbFileInfo = DbFileInfo
