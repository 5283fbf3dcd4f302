package coroutines

import android.view.View
import app.health.coroutines.HealthyBoardTabClickListener
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment

/**
 * The tab click of HealthyBoardFragment under the name the fragment uses: HealthyBoardTabClickListener
 * for the same binding, fragment and panel index.
 */
class PanelTabClickListener(binding: FragmentHealthyBoardBinding, fragment: HealthyBoardFragment, index: Int) :
    View.OnClickListener by HealthyBoardTabClickListener(binding, fragment, index)
