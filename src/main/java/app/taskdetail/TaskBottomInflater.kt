/*
 * Exposes ExoPlayerTaskBottomBinding.inflate as a three-argument function object, taking an
 * inflater, an optional parent and an attach flag, so that binding helpers can receive it as a
 * value.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.valridex.intradesk.databinding.ExoPlayerTaskBottomBinding

internal object TaskBottomInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, ExoPlayerTaskBottomBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): ExoPlayerTaskBottomBinding = ExoPlayerTaskBottomBinding.inflate(
    p1,
    p2,
    p3
  )
}
