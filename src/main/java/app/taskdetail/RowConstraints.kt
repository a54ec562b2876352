package app.taskdetail

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the item to the bottom end corner of the parent.
 */
internal object RowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // There are no margins, so the item sits flush with the parent's bottom and end.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
