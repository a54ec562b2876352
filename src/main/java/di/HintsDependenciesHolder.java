package di;

/**
 * Holds the dependencies of the hints search screen. IntraDeskApp sets them in onCreate;
 * getDependencies throws IllegalStateException until then.
 */
public final class HintsDependenciesHolder {

    public static final HintsDependenciesHolder INSTANCE = new HintsDependenciesHolder();

    private HintsDependencies dependencies;

    private HintsDependenciesHolder() {
    }

    public final void setDependencies(HintsDependencies value) {
        if (value == null) {
            throw new NullPointerException("dependencies");
        }
        this.dependencies = value;
    }

    public final HintsDependencies getDependencies() {
        HintsDependencies value = this.dependencies;
        if (value == null) {
            throw new IllegalStateException("Property dependencies should be initialized before get.");
        }
        return value;
    }
}
