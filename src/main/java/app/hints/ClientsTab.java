/*
 * Keeps the drawable ids of the file-type icons as static int constants that Java and Kotlin code
 * read directly; the class is abstract and holds nothing but these seven fields.
 */
package app.hints;

import ru.valridex.intradesk.R;

/**
 * File-type icons, picked by FileUtils.fileTypeOf from a file name's extension.
 */
public abstract class ClientsTab {
    public static final int PDF = R.drawable.ic_file_pdf;

    public static final int DOCUMENT = R.drawable.ic_file_doc;

    public static final int SPREADSHEET = R.drawable.ic_file_xls;

    public static final int PRESENTATION = R.drawable.ic_file_ppt;

    public static final int AUDIO = R.drawable.ic_file_audio;

    public static final int TEXT = R.drawable.ic_file_txt;

    public static final int OTHER = R.drawable.ic_file;
}
