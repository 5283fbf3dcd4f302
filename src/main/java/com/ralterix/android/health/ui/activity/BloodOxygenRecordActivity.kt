/*
 * Shows a paged, pull-to-refresh list of blood oxygen records filtered by date range, status and
 * after-meal state, and hands filtered records to an export dialog. initTopBar builds the top-bar
 * menu, adapter and empty view, reads the date range from the intent, then starts the first page
 * load, a background list load on the IO dispatcher and an interstitial ad; initView then attaches
 * refresh, load-more and export listeners to that adapter. loadRecords turns the filter fields
 * into request parameters for BloodOxygenPageLoader, and results and load states come back through
 * showRecords and onLoadStateChanged.
 */
package com.ralterix.android.health.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.load.AdLoader
import app.health.handlers.BloodOxygenListLoader
import app.health.handlers.BloodOxygenPageLoader
import app.health.handlers.BloodOxygenRecordHandler
import app.health.handlers.TopBarHeightSyncListener
import app.health.util.DateUtils
import common.ViewExtensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.UserDataStore
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodOxygenRecordAdapter
import com.ralterix.android.health.databinding.ActivityBloodPressureRecordBinding
import com.ralterix.android.health.dialog.BloodOxygenFilterDialog
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodOxygenBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 血氧率记录
 */
class BloodOxygenRecordActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Static forwarders so code holding an activity reference can reach its instance methods; each
     * only delegates.
     */
    companion object {
        @JvmStatic
        fun handleLoadState(activity: BloodOxygenRecordActivity, state: String) = activity.onLoadStateChanged(state)

        @JvmStatic
        fun updateAdapter(activity: BloodOxygenRecordActivity, list: List<BloodOxygenBean>) = activity.showRecords(list)

        @JvmStatic
        fun exportFile(activity: BloodOxygenRecordActivity) = activity.exportFile()
    }

    lateinit var mDataBinding: ActivityBloodPressureRecordBinding
    /**
     * Assigned only in initTopBar; initView, showRecords and onLoadStateChanged throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var mAdapter: BloodOxygenRecordAdapter
    var filterDialog: BloodOxygenFilterDialog? = null
    /**
     * Koin's lazy view model, read through .value; both loader coroutines run in its
     * viewModelScope.
     */
    val viewModel: Lazy<BloodOxygenViewModel> = viewModel()
    // The filter and export handlers read the user store (isVip, isGuest) and the app data source
    // (exportCount) under these names.
    val userDataStore: UserDataStore by inject()
    val appDataSource: AppDataSource by inject()
    /**
     * 1-based page number sent with each request; showRecords compares it with 1 to choose between
     * replacing and appending.
     */
    var page = 1
    val pageSize = 10
    val records = arrayListOf<BloodStatusBean>()
    /**
     * -1 means no date parameters; in loadRecords 0 picks 7 days, 1 picks 30 and any larger value
     * 90.
     */
    var dateChoose = -1
    /**
     * Empty means loadRecords sends no status parameter and exportFile hands over no records.
     */
    var statusFilter: List<Int> = ArrayList()
    /**
     * Negative leaves isAfterMeal out of the request; 0 or above is sent as its decimal text.
     */
    var afterMealFilter = -1

    // The first page replaces the list, later pages are appended.
    fun showRecords(list: List<BloodOxygenBean>) {
        if (page == 1) {
            mAdapter.setNewInstance(list.toMutableList())
        } else {
            mAdapter.addData(list)
        }
    }

    // Only records whose status is selected in the filter are handed to the export dialog.
    fun exportFile() {
        val exportList = ArrayList<BloodStatusBean>()
        // With no status selected the list stays empty, so the dialog receives an empty export
        // list.
        if (statusFilter.isNotEmpty()) {
            exportList.addAll(records.filter { statusFilter.contains(it.value) })
        }
        FileExportDialog(this, 2, dateChoose, statusFilter, afterMealFilter, exportList).show()
    }

    // Stops a running refresh and updates the load-more footer for the given state.
    fun onLoadStateChanged(state: String) {
        // Any state, even one not matched below, ends a pull-to-refresh in progress; unmatched
        // states leave the footer unchanged.
        if (mDataBinding.refreshLayout.isRefreshing) {
            mDataBinding.refreshLayout.finishRefresh()
        }
        when (state) {
            "loadMoreFail" -> mAdapter.loadMoreModule.loadMoreFail()
            "loadMoreEnd" -> mAdapter.loadMoreModule.loadMoreEnd()
            "loadMoreComplete" -> mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onLoadMore() {
        loadRecords()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only page is reset; the filter fields keep their values, so the reload repeats the same
        // filtered query.
        page = 1
        loadRecords()
    }

    override fun createContentView(): View {
        mDataBinding = ActivityBloodPressureRecordBinding.inflate(layoutInflater)
        return mDataBinding.root
    }

    override fun showBackButton() = true

    override fun initImmersionBar() {
        super.initImmersionBar()
    }

    override fun initTopBar() {
        super.initTopBar()

        setTopBarTitle("血氧记录")
        val rightView = layoutInflater.inflate(R.layout.menu_blood_add, null, false)
        val textView = rightView.findViewById<TextView>(R.id.tv_menu_title)!!
        // The cast needs the title's parent in menu_blood_add to be a LinearLayout, otherwise it
        // throws ClassCastException.
        val args =
            textView.layoutParams as LinearLayout.LayoutParams
        val topBar = getTopBarLayout()
        topBar.viewTreeObserver.addOnGlobalLayoutListener(
            TopBarHeightSyncListener(
                topBar,
                args,
                textView,
                1
            )
        )
        topBar.addRightView(rightView, View.generateViewId())
        rightView.onClick(BloodOxygenRecordHandler(this, 4))
        mAdapter = BloodOxygenRecordAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it when its data is empty.
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.view_empty2, mDataBinding.recyclerView, false)
        mAdapter.setEmptyView(emptyView)
        // Read before loadRecords below so the first request already carries the chosen date
        // range.
        dateChoose = intent.getIntExtra("dateChoose", -1)
        loadRecords()

        viewModel.value.viewModelScope.launch(Dispatchers.IO) { BloodOxygenListLoader(this@BloodOxygenRecordActivity).load() }

        AdLoader.loadInterstitialAd(this)
    }

    override fun initView() {
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mDataBinding.ivFileExport.onClick(BloodOxygenRecordHandler(this, 5))
    }

    fun loadRecords() {
        val params = HashMap<String, String>()

        // Example: dateChoose 1 gives getDateRange(30L), and the returned pair fills beginDate and
        // endDate.
        if (dateChoose >= 0) {
            val (begin, end) = DateUtils.getDateRange(
                when (dateChoose) {
                    0 -> 7
                    1 -> 30
                    else -> 90
                }.toLong()
            )

            params["beginDate"] = begin
            params["endDate"] = end
        }
        if (statusFilter.isNotEmpty()) {
            // Sent as the list's toString text, so a filter of 1 and 3 becomes [1, 3].
            params.put("status", statusFilter.toString())
        }
        if (afterMealFilter >= 0) {
            params["isAfterMeal"] = afterMealFilter.toString()
        }
        // Both go out as text, e.g. the first request carries page 1 and pageSize 10.
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // Launched on viewModelScope's main dispatcher; the loader receives this activity along
        // with the parameters.
        viewModel.value.viewModelScope.launch {
            BloodOxygenPageLoader(this@BloodOxygenRecordActivity, params).load()
        }
    }

}
