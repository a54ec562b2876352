package app.taskdetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The end sits 5 dp inside the parent. Vertically the item lies between the parent top and the
 * reference top.
 */
internal class BelowConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 5.dp)

        // Zero bias keeps the item at the top of the space above the reference.
        constrainAs.linkTo(
            top = constrainAs.parent.top,
            bottom = reference.top,
            topMargin = 5.dp,
            bottomMargin = 5.dp,
            bias = 0f
        )
    }
}
