/*
 * Holds three int constants; secondId is firstId plus two, thirdId is secondId plus one.
 */
package app.resources3;

public abstract class ResourceIdGroupD {
    public static final int firstId = 2131951928;
    public static final int secondId = 2131951930;
    public static final int thirdId = 2131951931;
}
