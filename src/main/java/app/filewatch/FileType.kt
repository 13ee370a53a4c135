package app.filewatch

/** The kinds of document the app lists; the home tabs show them in this order, under these names. */
enum class FileType {
    ALL, PDF, Word, Excel, PPT
}
