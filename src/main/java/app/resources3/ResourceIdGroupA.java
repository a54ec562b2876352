/*
 * Holds three consecutive int constants that compile into callers as literal values.
 */
package app.resources3;

public abstract class ResourceIdGroupA {
    public static final int firstId = 2131231052;
    public static final int secondId = 2131231053;
    public static final int thirdId = 2131231054;
}
