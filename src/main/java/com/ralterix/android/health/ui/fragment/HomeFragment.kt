package com.ralterix.android.health.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.coroutines.BloodPressureSummaryLoader
import app.health.coroutines.BloodSugarSummaryLoader
import app.health.coroutines.HomeDataLoader
import app.health.coroutines.HomeFragmentHandler
import app.health.coroutines.HomeTabClickListener
import app.health.util.DateUtils
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter
import com.ralterix.android.health.databinding.FragmentHomeBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import common.ViewExtensions.setOnClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * A home page of another app variant (nothing opens it), written from what its loaders and click
 * handlers use: the latest reading, then a blood-pressure and a blood-sugar card, each with its
 * range tabs (7, 30 or 90 days), the record counts and status counts of that range and an entry to
 * its records page; a status-table dialog, the add-record entry and the VIP entry.
 */
class HomeFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentHomeBinding

    /**
     * Each Lazy resolves its view model from Koin only on first .value.
     */
    val bloodPressureSugarViewModel: Lazy<BloodPressureSugarViewModel> = inject()
    val bloodPressureViewModel: Lazy<BloodPressureViewModel> = inject()
    val bloodSugarViewModel: Lazy<BloodSugarViewModel> = inject()

    /** The status tables the status dialog lists. */
    val bloodPressureSugarHolder: Lazy<BloodPressureStatusStore> = inject()
    private val userDataStore: UserDataStore by inject()

    /**
     * Null until initView creates them.
     */
    var bloodPressureAdapter: BloodPressureStatusAdapter? = null
    var bloodSugarAdapter: BloodSugarStatusAdapter? = null

    /** The selected range tab of each card: 0, 1 or 2 for the last 7, 30 or 90 days. */
    var bloodPressureDayRange = 0
    var bloodSugarDayRange = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initView() {
        bloodPressureAdapter = BloodPressureStatusAdapter()
        bloodSugarAdapter = BloodSugarStatusAdapter()
        // Each list gets its own LinearLayoutManager, because RecyclerView rejects a layout
        // manager already attached to another one.
        mDataBinding.rvBloodPressureStatus.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvBloodPressureStatus.adapter = bloodPressureAdapter
        mDataBinding.rvBloodSugarStatus.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvBloodSugarStatus.adapter = bloodSugarAdapter
    }

    override fun initListeners() {
        val binding = mDataBinding
        // The handler's kind number picks the action, one kind per view, 0 to 4.
        binding.ivStatusTypes.setOnClick(HomeFragmentHandler(this, 0))
        binding.tvAddRecord.setOnClick(HomeFragmentHandler(this, 1))
        binding.tvVip.setOnClick(HomeFragmentHandler(this, 2))
        binding.tvBloodPressureMore.setOnClick(HomeFragmentHandler(this, 3))
        binding.tvBloodSugarMore.setOnClick(HomeFragmentHandler(this, 4))
        // The tab listener's kinds: 2 to 4 pick pressure ranges 0 to 2; 5, 0 and 1 sugar ranges 0 to 2.
        binding.bloodPressureRangeFirst.setOnClick(HomeTabClickListener(this, binding, 2))
        binding.bloodPressureRangeSecond.setOnClick(HomeTabClickListener(this, binding, 3))
        binding.bloodPressureRangeThird.setOnClick(HomeTabClickListener(this, binding, 4))
        binding.bloodSugarRangeFirst.setOnClick(HomeTabClickListener(this, binding, 5))
        binding.bloodSugarRangeSecond.setOnClick(HomeTabClickListener(this, binding, 0))
        binding.bloodSugarRangeThird.setOnClick(HomeTabClickListener(this, binding, 1))
    }

    override fun loadData() {
        // The three loads run as independent coroutines in the fragment's lifecycleScope. They may
        // finish in any order and are cancelled when the fragment is destroyed.
        lifecycleScope.launch { HomeDataLoader(this@HomeFragment).load() }
        loadBloodPressureData()
        loadBloodSugarData()
    }

    /** The pressure card's counts for its selected range. */
    fun loadBloodPressureData() {
        // For example, range 1 gives a 30-day span from DateUtils; the bounds are computed at call
        // time.
        val (begin, end) = DateUtils.getDateRange(days(bloodPressureDayRange))
        lifecycleScope.launch { BloodPressureSummaryLoader(this@HomeFragment, begin, end).load() }
    }

    /** The sugar card's counts for its selected range. */
    fun loadBloodSugarData() {
        // Same mapping as the pressure card, read from bloodSugarDayRange.
        val (begin, end) = DateUtils.getDateRange(days(bloodSugarDayRange))
        lifecycleScope.launch { BloodSugarSummaryLoader(this@HomeFragment, begin, end).load() }
    }

    /** The VIP entry, as the other home card has it: a signed-in user opens the VIP page, a guest logs in. */
    fun handleClick() {
        // Guest state is checked again on every click, not cached.
        val page = if (userDataStore.isGuest()) LoginActivity::class.java else VipBenefitsActivity::class.java
        startActivity(Intent(activity, page))
    }

    /**
     * Any value other than 0 or 1 falls back to 90 days, for example 2 or an out-of-range 5.
     */
    private fun days(range: Int) = when (range) {
        0 -> 7L
        1 -> 30L
        else -> 90L
    }
}
