/*
 * Process-wide singleton that holds the ArticlesDeps instance through a Kotlin notNull delegate,
 * so the value must be set before it is read.
 */
package articles.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class ArticlesDepsHolder {

    public static final ArticlesDepsHolder INSTANCE = new ArticlesDepsHolder();

    /**
     * Being static, the delegate holds one value for the whole process; a read before any set
     * throws IllegalStateException.
     */
    private final  static ReadWriteProperty<Object, ArticlesDeps> depsDelegate = Delegates.INSTANCE.notNull();

    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    private ArticlesDepsHolder(){}


    public final void setDeps(ArticlesDeps value) {
        // A null argument throws before the delegate is touched.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        depsDelegate.setValue(this, delegates[0], value);
    }

    public final ArticlesDeps getDeps() {
        return (ArticlesDeps)depsDelegate.getValue(this, delegates[0]);
    }

    /**
     * Property metadata passed to the delegate on each get and set; its name appears in the error
     * raised when an unset value is read.
     */
    static final KProperty[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    ArticlesDepsHolder.class, "deps", "getDeps()Lru/valridex/intradesk/articles/di/ArticlesDeps;", 0))
    };
}
