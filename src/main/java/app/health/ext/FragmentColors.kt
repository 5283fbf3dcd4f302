package app.health.ext

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour [id] of the fragment's context (the home page's range tabs style themselves with it). */
fun Fragment.getColorCompat(id: Int): Int = ContextCompat.getColor(requireContext(), id)
