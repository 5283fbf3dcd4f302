/*
 * Shows a paged, pull-to-refresh list of blood pressure records filtered by date range and status,
 * with export allowed only after canExport passes. Every companion launcher ends in start, which
 * passes the date range as the dateChoose extra. initTopBar sets up the title, top-bar menu,
 * adapter and empty view, reads that extra, and starts the first page load, a background load on
 * the IO dispatcher, an interstitial ad and a feed ad; initView then attaches refresh, load-more
 * and export listeners. loadRecords builds the request parameters for BloodPressureLoadMore, and
 * updateAdapter and handleLoadState apply what comes back.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.load.AdLoader
import app.health.handlers.BloodPressureLoadMore
import app.health.handlers.异步加载记录到列表
import app.health.handlers.BloodPressureRecordHandler
import app.health.handlers.TopBarHeightSyncListener
import app.health.util.DateUtils
import toast.ToastHelper
import common.ViewExtensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.UserDataStore
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter
import com.ralterix.android.health.databinding.ActivityBloodPressureRecordBinding
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 血压记录
 */
open class BloodPressureRecordActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    /**
     * startWithRange, startRecord, launch and DEFAULT_PAGING.launch all end in start, so they open
     * the same screen with the same extra.
     */
    companion object {
        /** Opens the history; dateChoose picks the date range (-1 for the full history). */
        @JvmStatic
        fun start(dateChoose: Int, context: Context) {
            // The target is always BloodPressureRecordActivity itself, so a subclass of this open
            // class is not what these functions start.
            context.startActivity(Intent(context, BloodPressureRecordActivity::class.java).putExtra("dateChoose", dateChoose))
        }

        /** start under the name the home page calls it by, with its card's range. */
        @JvmStatic
        fun startWithRange(dateChoose: Int, context: Context) = start(dateChoose, context)

        /** start under the name the new pressure page calls it by, with its card's range. */
        @JvmStatic
        fun startRecord(dateChoose: Int, context: Context) = start(dateChoose, context)

        /**
         * Static forwarders to the export check and export, for code that holds an activity
         * reference.
         */
        @JvmStatic
        fun canExport(activity: BloodPressureRecordActivity) = activity.canExport()

        @JvmStatic
        fun exportFile(activity: BloodPressureRecordActivity) = activity.exportFile()

        /** The companion as some callers name it: `DEFAULT_PAGING.launch(dateChoose, context)`. */
        @JvmStatic
        val DEFAULT_PAGING get() = this

        fun launch(dateChoose: Int, context: Context) = start(dateChoose, context)
    }

    lateinit var mDataBinding: ActivityBloodPressureRecordBinding
    lateinit var mAdapter: BloodPressureRecordAdapter
    var filterDialog: BloodPressureFilterDialog? = null
    /**
     * Koin property delegate, used directly without .value; both loader coroutines run in its
     * viewModelScope.
     */
    val viewModel: BloodPressureViewModel by viewModel()
    // The export gate reads these two as the user store (isVip, isGuest) and the app data source
    // (exportCount).
    val filterViewModel: UserDataStore by inject()
    val recordViewModel: AppDataSource by inject()
    private val statisticsViewModel by viewModel<BloodPressureViewModel>()
    /**
     * 1-based; updateAdapter compares it with 1 to decide between replacing and appending.
     */
    var page = 1
    val pageSize = 10
    val records = arrayListOf<BloodStatusBean>()
    /**
     * -1, the default when the extra is missing, adds no date parameters and makes canExport
     * refuse.
     */
    var dateChoose = -1
    /**
     * Empty means no status parameter is sent and exportFile passes an empty list.
     */
    var statusFilter: List<Int> = ArrayList()

    // Export needs at least one record and a chosen date range.
    fun canExport(): Boolean {
        var canExport = false
        // Checked in order, so with no records and no range chosen only the first toast appears.
        if (mAdapter.data.isEmpty()) {
            ToastHelper.showToast(this, "当前没有可导出的记录！")
        } else if (dateChoose == -1) {
            ToastHelper.showToast(this, "请选择要导出的筛选时间")
        } else {
            // Reached only with records present and a range chosen; this is the sole path that
            // returns true.
            canExport = true
        }
        return canExport
    }

    // The first page replaces the list, later pages are appended.
    fun updateAdapter(list: List<BloodPressureBean>) {
        if (page == 1) {
            mAdapter.setNewInstance(list.toMutableList())
        } else {
            mAdapter.addData(list)
        }
    }

    // Only records whose status is selected in the filter are handed to the export dialog.
    fun exportFile() {
        val exportList = ArrayList<BloodStatusBean>()
        if (statusFilter.isNotEmpty()) {
            exportList.addAll(records.filter { statusFilter.contains(it.value) })
        }
        // The fifth argument is -1, the slot that receives afterMealFilter on the oxygen screen,
        // because this screen keeps no such filter.
        FileExportDialog(this, 0, dateChoose, statusFilter, -1, exportList).show()
    }

    // Stops a running refresh and updates the load-more footer for the given state.
    fun handleLoadState(state: String) {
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
        // A refresh restarts at page 1, so the next updateAdapter call replaces the adapter data
        // instead of appending to it.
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

        setTitleWithTypeface(Typeface.DEFAULT_BOLD,"血压历史记录")
        val rightView = layoutInflater.inflate(R.layout.menu_blood_add, null, false)
        // Throws if menu_blood_add has no tv_menu_title, and the cast below needs that view's
        // parent to be a LinearLayout.
        val textView = rightView.findViewById<TextView>(R.id.tv_menu_title)!!
        val args =
            textView.layoutParams as LinearLayout.LayoutParams
        val topBar = getTopBarLayout()
        topBar.viewTreeObserver.addOnGlobalLayoutListener(
            TopBarHeightSyncListener(
                topBar,
                args,
                textView,
                2
            )
        )
        topBar.addRightView(rightView, View.generateViewId())
        rightView.onClick(BloodPressureRecordHandler(this, 4))
        // Assigned only here, so initView, updateAdapter and handleLoadState depend on initTopBar
        // having run first.
        mAdapter = BloodPressureRecordAdapter(0)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        // Inflated with the RecyclerView as parent for layout params but not attached; the adapter
        // shows it while its data is empty.
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.view_empty, mDataBinding.recyclerView, false)
        mAdapter.setEmptyView(emptyView)
        // Read before loadRecords so the first request already carries the range passed to start.
        dateChoose = intent.getIntExtra("dateChoose", -1)
        loadRecords()

        // Runs on the IO dispatcher, apart from the page request started just above.
        viewModel.viewModelScope.launch(Dispatchers.IO) { 异步加载记录到列表(this@BloodPressureRecordActivity).execute() }

        AdLoader.loadInterstitialAd(this)
        val feedAdContainer = mDataBinding.root.findViewById<ViewGroup>(R.id.fcv_feedad_container)
        AdLoader.loadFeedAdDefault(this, feedAdContainer, null, 28)
    }

    override fun initView() {
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mDataBinding.ivFileExport.onClick(BloodPressureRecordHandler(this, 8))
    }

    fun loadRecords() {
        val params = HashMap<String, Any>()

        if (dateChoose >= 0) {
            // Example: dateChoose 0 gives getDateRange(7L); 2 or any larger value gives 90 days.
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
            // Sent as the list's toString text, such as [2] for a single status.
            params.put("status", statusFilter.toString())
        }
        // Values are strings although the map accepts Any, e.g. page 1 and pageSize 10 on a first
        // load.
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // Launched on viewModelScope's main dispatcher with this activity and the parameters.
        viewModel.viewModelScope.launch {
            BloodPressureLoadMore(this@BloodPressureRecordActivity, params).execute()
        }
    }

}
