package app.expenses

import model.Variant

/** The pick of a variant list: nothing yet, or one variant. */
sealed interface VariantSelection {

    data object None : VariantSelection

    data class Selected(val variant: Variant) : VariantSelection
}
