package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** A fragment's arguments bundle holding the given key/value pairs (empty when none are given). */
fun createArguments(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
