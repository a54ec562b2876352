/*
 * Constrains an item to the parent's start, top and bottom and its end to a given vertical anchor,
 * each with a 5 dp margin.
 */
package app.taskdetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class AudioItemConstraints(private val reference: ConstraintLayoutBaseScope.VerticalAnchor) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 5.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 5.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 5.dp)

        constrainAs.end.linkTo(reference, 5.dp)

        constrainAs.height = Dimension.wrapContent
        // Fill-to-constraints makes the width run from the parent's start to the anchor, less both
        // margins.
        constrainAs.width = Dimension.fillToConstraints
    }
}
