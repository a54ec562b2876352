/*
 * Extends the RichEditor WebView so that each formatting method runs one JavaScript command in the
 * page through exec, mostly document.execCommand or the page's RE object, which act on the current
 * selection or caret. setCustomCss puts a style element built from a map of selectors to
 * declarations into the page and then adds the custom_editor class to the editor element, so rules
 * written for that class take effect.
 */
package app.editor;

import jp.wasabeef.richeditor.RichEditor;

import Q8.t_2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EditorWebView extends RichEditor {
    public EditorWebView(Context context) {
        super(context);
    }

    /**
     * Builds one rule, for example ("p", "color:red") gives "p {color:red}". It then escapes it
     * for a single-quoted JavaScript string, backslashes first so the ones added before quotes and
     * line breaks are not doubled again.
     */
    private static final CharSequence setCustomCss$lambda(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "it");
        String rule = entry.getKey() + " {" + entry.getValue() + '}';
        return rule.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void removeFormat() {
        super.removeFormat();
        // After the parent's formatting removal, unlink also takes links off the selection.
        exec("javascript:document.execCommand('unlink', false, false);");
    }

    /**
     * All rules go into one single-quoted string inside an immediately invoked function, separated
     * by spaces and in the map's iteration order, which is why each rule is escaped.
     */
    public final void setCustomCss(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "styles");
        exec("javascript:(function f() {var styleBox = document.createElement('style');styleBox.innerHTML = '" + t_2.c0(map.entrySet(), " ", null, null, 0, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return EditorWebView.setCustomCss$lambda((Map.Entry) obj);
            }
        }, 30, null) + "';document.body.append(styleBox);})()");
        // Runs after the style element is appended, so rules that select .custom_editor apply once
        // the class is set.
        exec("javascript:RE.editor.classList.add('custom_editor');");
    }

    public final void createLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Escape the URL so it cannot leave the JavaScript string literal.
        String escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'");
        exec("javascript:document.execCommand('createLink', false, '" + escapedUrl + "');");
    }
    /** Puts the caret into the content just loaded, so typing starts there. */
    public final void render() {
        focusEditor();
    }

    public final void bold() {
        setBold();
    }

    public final void italic() {
        setItalic();
    }

    public final void underline() {
        setUnderline();
    }

    public final void strike() {
        setStrikeThrough();
    }

    public final void quote() {
        setBlockquote();
    }

    public final void heading() {
        // Applies a level 2 heading.
        setHeading(2);
    }

    /** Formats the current block as preformatted code. */
    public final void code() {
        exec("javascript:document.execCommand('formatBlock', false, 'pre');");
    }

    /** Inserts an empty table of two rows and two columns at the caret. */
    public final void table() {
        exec("javascript:document.execCommand('insertHTML', false, '<table border=\"1\"><tr><td>&nbsp;</td><td>&nbsp;</td></tr><tr><td>&nbsp;</td><td>&nbsp;</td></tr></table><br>');");
    }

    /** Turns the selected text, an image address, into that image. */
    public final void image() {
        exec("javascript:(function(){var url = window.getSelection().toString(); if (url) RE.insertImage(url, '');})()");
    }
}
