package app.dalvalio;

import D0.c_2;

import c9.q;

public final class ButtonContentHolder {

    public static final ButtonContentHolder instance = new ButtonContentHolder();

    /**
     * Built once when the class loads and shared; reassigning this field changes what every later
     * getContent call returns.
     */
    public static q content = c_2.c(
            1569274559,
            false,
            ArticleButtonContent.instance
    );

    public final q getContent() {
        return content;
    }
}
