/*
 * Exposes ExoPlayerTaskTopBinding.inflate as a three-argument function object, taking an inflater,
 * an optional parent and an attach flag, for helpers that take an inflate function.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.valridex.intradesk.databinding.ExoPlayerTaskTopBinding

internal object TaskTopInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, ExoPlayerTaskTopBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): ExoPlayerTaskTopBinding = ExoPlayerTaskTopBinding.inflate(
    p1,
    p2,
    p3
  )
}
