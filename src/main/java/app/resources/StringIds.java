/*
 * Collects the R.string ids used when opening or saving an attachment, with a success and a
 * failure message each for files and for images.
 */
package app.resources;

import ru.valridex.intradesk.R;

/**
 * Texts of opening and saving attached files.
 */
public abstract class StringIds {
    public static final int cannotOpenFileMessage = R.string.file_open_failed;

    public static final int openFileQuestion = R.string.file_open_question;

    /**
     * The open-file question is answered with the generic yes and no texts.
     */
    public static final int positiveAnswer = R.string.xml_yes;

    public static final int negativeAnswer = R.string.xml_no;

    public static final int fileSavedMessage = R.string.file_saved;

    public static final int fileNotSavedMessage = R.string.file_not_saved;

    public static final int imageSavedMessage = R.string.image_saved;

    public static final int imageNotSavedMessage = R.string.image_not_saved;
}
