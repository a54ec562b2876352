package app.assets.detail;

import D0.c_2;

import c9.Function2;

public final class ContentHolder {
    public static final ContentHolder instance = new ContentHolder();
    /**
     * Built once at class load; getContent returns this same shared value.
     */
    public static Function2 content = c_2.c(135546092, false, ContentComposable.instance);

    public final Function2 getContent() {
        return content;
    }
}
