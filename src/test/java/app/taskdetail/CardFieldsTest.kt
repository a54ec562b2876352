/*
 * Plain JUnit tests of CardFields, with no Robolectric runner: which required additional fields
 * count as missing, how typed text and picked lists become a field's value, and which check-list
 * actions change a check.
 */
package app.taskdetail

import access.model.AccessFields
import fields.AdditionField
import fields.AdditionFields
import checkbox.CheckBoxValue
import checks.CheckAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import org.junit.Assert.assertNull
import org.junit.Test

/** The value rules of the card's additional fields: what counts as empty, and how typed values are taken. */
class CardFieldsTest {

    /**
     * Inside apply, key is the model's own key; the access level is fixed at 3 for every field
     * built here, and only isRequired varies.
     */
    private fun required(model: AdditionFields, isRequired: Boolean = true): AdditionField =
        AdditionField.of(model.apply { accessFields = AccessFields(listOf(key), 3, isRequired, key, null) })

    @Test
    fun onlyRequiredFieldsWithoutAValueAreMissing() {
        // Blank text and an empty list count as missing; false and 0 count as values, and a null
        // field that is not required is not reported.
        val fields = listOf(
            required(AdditionFields.StringField("addfield_string_1", "  ")),
            required(AdditionFields.MultiValueFieldRule("addfield_multiselect_2", emptyList())),
            required(AdditionFields.BooleanField("addfield_boolean_3", false)),
            required(AdditionFields.NumberField("addfield_number_4", 0)),
            required(AdditionFields.StringField("addfield_string_5", null), isRequired = false),
        )
        assertEquals(setOf("addfield_string_1", "addfield_multiselect_2"), CardFields.missingRequired(fields))
    }

    @Test
    fun typedValuesAreTakenInTheFieldsType() {
        val number = AdditionFields.NumberField("addfield_number_1", 3)
        // Text that does not parse as a number replaces the old 3 with null instead of keeping it.
        CardFields.apply(number, "12a")
        assertNull(number.value)
        val double = AdditionFields.Double("addfield_double_2", null)
        // A comma decimal separator is accepted: "2,5" becomes 2.5.
        CardFields.apply(double, "2,5")
        assertEquals(2.5, double.value!!, 0.0)
        val choice = AdditionFields.MultiValueFieldRule("addfield_multiselect_3", null)
        val picked = mutableListOf("a")
        CardFields.apply(choice, picked)
        // Growing the caller's list after apply must not reach the field, so apply stores a copy.
        picked += "b"
        assertEquals(listOf("a"), choice.values)
    }

    @Test
    fun aChecksNewStateIsTakenAndItsOtherActionsAreNot() {
        val box = CheckBox("g1", "Проверить кабель", false, CheckBoxValue.UnChecked, "", "", 0, "", emptyList(), emptyList(), "", false, "")
        val list = AdditionFields.AdditionFieldState("addfield_checklist_1", listOf(box))
        // apply reports whether the checks changed: false for a comment action, true for a state
        // change, which also sets isChecked.
        assertFalse(CardFields.apply(list, CheckAction.AddComment("g1", "позже")))
        assertTrue(CardFields.apply(list, CheckAction.ChangeState("g1", CheckBoxValue.Checked)))
        assertEquals(true, list.checkBoxes.single().isChecked)
    }
}
