/*
 * Wraps one boolean state in an immutable value whose equality, hashing and string form depend
 * only on that flag.
 */
package app.task.model;

public final class PreLoaderAppResult {
    private final boolean state;

    public PreLoaderAppResult(boolean state) {
        this.state = state;
    }

    public final boolean getState() {
        return state;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreLoaderAppResult)) {
            return false;
        }
        PreLoaderAppResult other = (PreLoaderAppResult)object;
        if (this.state != other.state) {
            return false;
        }
        return true;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so only those two hash values can
     * occur.
     */
    @Override
    public int hashCode() {
        return Boolean.hashCode(this.state);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PreLoaderAppResult(state=");
        builder.append(this.state);
        builder.append(')');
        return builder.toString();
    }
}
