/*
 * Covers two models. UserCustomFieldsRules picks a field rule, preferring a type-specific list
 * over the "alltypes" list and falling back to the shared EmptyFieldRule instance when no list
 * names the alias. DropDownList writes to and reads back from a Parcel with its flags and group
 * values intact. Neither test needs the app's graph, so a plain Application hosts them.
 */
package ru.valridex.intradesk.common.data.model

import access.model.FieldRule
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import userrules.UserCustomFieldsRules

/** The models the pickers and the task card's field rules rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LeafModelsTest {

    @Test
    fun aPerTypeRuleWinsOverTheSharedOneAndAnUnknownAliasIsShown() {
        val rules = UserCustomFieldsRules(
            mapOf(
                "alltypes" to listOf(FieldRule.BaseFieldRule("addfield_string_1", "hide"), FieldRule.BaseFieldRule("description", "hide")),
                "12" to listOf(FieldRule.AdditionFieldRule("addfield_string_1", "show", 3, "Номер договора")),
            )
        )

        // The alias is hidden in "alltypes" but shown in the list under "12", and findRule returns
        // the shown rule.
        assertFalse(rules.findRule("addfield_string_1").isHidden)
        assertTrue(rules.findRule("description").isHidden)
        // An alias in no list gets the shared EmptyFieldRule singleton, and that rule is not
        // hidden.
        assertSame(FieldRule.EmptyFieldRule.INSTANCE, rules.findRule("addfield_date_2"))
        assertFalse(rules.findRule("addfield_date_2").isHidden)
    }

    @Test
    fun aPickedItemSurvivesTheParcelWithItsFlags() {
        val item = DropDownList(7L, "Группа поддержки", 2, null, 40L, "Первая линия", isClient = true, isSelect = true)
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // The read position must be rewound to 0, otherwise createFromParcel starts reading at the
        // end of the written data.
        parcel.setDataPosition(0)
        val read = DropDownList.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(item, read)
        // hasGroupId was written as null and stays null, while getGroupId still returns 40, the
        // fifth constructor value.
        assertNull(read.hasGroupId)
        assertEquals(40L, read.getGroupId())
        assertEquals("Первая линия", read.groupName)
        assertTrue(read.isSelect)
    }
}
