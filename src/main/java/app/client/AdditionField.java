/*
 * Immutable value for one extra client field: an alias, a display name, an integer sort key, a
 * string value and a hide flag. Equality, hashing and the text form all use every one of these
 * five fields.
 */
package app.client;

import d9.p_2;

public final class AdditionField {

   private final String alias;
   private final String name;
   private final int sort;
   private final String value;
   private final boolean isHide;

   /**
    * Each String argument is passed to p_2.g with its own parameter name before any field is set.
    * sort and isHide are primitives and are stored as given.
    */
   public AdditionField(String alias, String name, int sort, String value, boolean isHide) {
      p_2.g(alias, "alias");
      p_2.g(name, "name");
      p_2.g(value, "value");
      this.alias = alias;
      this.name = name;
      this.sort = sort;
      this.value = value;
      this.isHide = isHide;
   }

   public final String getAlias() {
      return this.alias;
   }

   public final String getName() {
      return this.name;
   }

   public final int getSort() {
      return this.sort;
   }

   public final String getValue() {
      return this.value;
   }

   public final boolean isHide() {
      return this.isHide;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance short-circuits to true. Otherwise the Strings go through p_2.g's sibling
      // p_2.b, sort and isHide are compared directly, and the first mismatch returns false.
      if (this == other) return true;
      if (!(other instanceof AdditionField)) return false;
      AdditionField that = (AdditionField) other;
      if (!p_2.b(this.alias, that.alias)) return false;
      if (!p_2.b(this.name, that.name)) return false;
      if (this.sort != that.sort) return false;
      if (!p_2.b(this.value, that.value)) return false;
      return this.isHide == that.isHide;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order as result*31+next. For example, sort 3 adds
      // Integer.hashCode(3)=3, and isHide adds Boolean.hashCode(true)=1231 or 1237 for false.
      int result = this.alias.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + Integer.hashCode(this.sort);
      result = result * 31 + this.value.hashCode();
      result = result * 31 + Boolean.hashCode(this.isHide);
      return result;
   }

   @Override
   public String toString() {
      return "AdditionField(alias=" + this.alias + ", name=" + this.name + ", sort=" + this.sort
            + ", value=" + this.value + ", isHide=" + this.isHide + ")";
   }
}
