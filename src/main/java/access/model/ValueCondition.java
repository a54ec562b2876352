/*
 * Pairs each value comparison condition with a fixed code string that getCode returns. All codes
 * are distinct, each is a whole number followed by ".0", and their numeric order does not follow
 * the order of declaration.
 */
package access.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValueCondition {
    VALUE_SET("16.0"),
    VALUE_NOT_SET("17.0"),
    VALUE_EQUAL("1.0"),
    VALUE_LESS("3.0"),
    VALUE_LESS_OR_EQUAL("4.0"),
    VALUE_GREAT("5.0"),
    VALUE_GREAT_OR_EQUAL("6.0"),
    VALUE_BETWEEN("7.0"),
    VALUE_DATE_PLAN_NOT_VIOLATED("21.0"),
    VALUE_DATE_PLAN_VIOLATED("20.0"),
    VALUE_BOOLEAN_YES("24.0"),
    VALUE_BOOLEAN_NO("25.0"),
    VALUE_TEXT_CONTAINS("10.0"),
    VALUE_LIST_ONE_OF("22.0"),
    VALUE_LIST_EXCEPT("23.0"),
    VALUE_LIST_MULTI_ONE_OF("12.0"),
    VALUE_LIST_MULTI_EXCEPT_ONE_OF("13.0"),
    VALUE_LIST_MULTI_ALL_OF("8.0"),
    VALUE_LIST_MULTI_EXCEPT_ALL_OF("9.0");

    private static final EnumEntries LOOKUP = EnumEntriesKt.enumEntries(values());
    private final String code;

    ValueCondition(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
