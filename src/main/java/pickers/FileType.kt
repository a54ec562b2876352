package pickers

/** What a file picker offers: images only, or any file. */
enum class FileType(val mimeType: String) {
    IMAGE("image/*"),
    FILE("*/*"),
}
