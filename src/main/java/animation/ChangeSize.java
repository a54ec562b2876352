/*
 * Immutable value pairing an alignment, a size function, a finite animation spec and a clip flag,
 * with equality, hashing and text built from all four fields.
 */
package animation;

import androidx.compose.ui.Alignment;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

import d9.Intrinsics;

public final class ChangeSize {
    private final FiniteAnimationSpec animationSpec;
    /**
     * Compared through its own equals, so two ChangeSize values are equal only when these function
     * objects compare equal.
     */
    private final Function1 size;
    private final Alignment alignment;
    private final boolean clip;

    /**
     * Fields are stored as passed, with no null checks.
     */
    public ChangeSize(Alignment alignment, Function1 function1, FiniteAnimationSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = function1;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final FiniteAnimationSpec getAnimationSpec() {
        return this.animationSpec;
    }

    public final boolean isClip() {
        return this.clip;
    }

    public final Function1 getSize() {
        return this.size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        return Intrinsics.areEqual(this.alignment, changeSize.alignment) && Intrinsics.areEqual(this.size, changeSize.size) && Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec) && this.clip == changeSize.clip;
    }

    public int hashCode() {
        // Combines the four field hashes in a multiply-by-31 chain, in the order alignment, size,
        // spec, clip, which matches the fields that equals checks.
        return (((((this.alignment.hashCode() * 31) + this.size.hashCode()) * 31) + this.animationSpec.hashCode()) * 31) + Boolean.hashCode(this.clip);
    }

    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
