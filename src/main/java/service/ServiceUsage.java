package service;

/**
 * Where a service may be used, as the serviceUsages query of the service lists sends it: the
 * code of each usage (task catalogue only, or tasks and the knowledge base).
 */
public enum ServiceUsage {
    TASK(1),
    TASK_AND_KB(3);

    private final int code;

    ServiceUsage(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
