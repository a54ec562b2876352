/*
 * Exposes the editor's drawable ids as named int constants. Code can then pick icons by these
 * names instead of reading the resource class directly.
 */
package icons;

import ru.valridex.intradesk.R;

/**
 * Icons of the text editor's toolbar actions and of its title.
 */
public abstract class EditorIcons {
    public static final int bold = R.drawable.ic_editor_bold;

    public static final int italic = R.drawable.ic_editor_italic;

    public static final int heading = R.drawable.ic_editor_heading;

    public static final int image = R.drawable.ic_editor_image;

    public static final int redo = R.drawable.ic_editor_redo;

    public static final int table = R.drawable.ic_editor_table;

    public static final int titleIcon = R.drawable.ic_editor_tools;
}
