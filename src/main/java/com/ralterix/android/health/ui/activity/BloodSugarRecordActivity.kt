/*
 * Shows a paged history of blood sugar records that can be narrowed by date range, status and meal
 * timing, and exported. initTopBar builds the adapter and filter button, reads the requested range
 * from the intent, starts the first loadRecords and fetches the status table on the IO dispatcher.
 * Pull-to-refresh and the filter dialog reset page to 1 before calling loadRecords, while
 * load-more calls it with the current page. Each successful response either replaces or extends
 * the list, sets the load-more footer state and advances page. Export first passes canExport, then
 * either runs directly or goes through the VIP dialog.
 */
package com.ralterix.android.health.ui.activity

import toast.ToastHelper
import app.health.util.DateUtils
import app.health.coroutine.loadBloodStatusList
import app.health.coroutine.getBloodSugarTimeRange
import ad.load.AdLoader
import common.ViewExtensions.onClick
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.databinding.ActivityBloodPressureRecordBinding
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.health.dialog.VipBenefitsDialog
import app.date.DeleteCallback
import org.koin.android.ext.android.inject
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class BloodSugarRecordActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        /** Opens the history; dateChoose picks the date range (-1 for no date bound). */
        @JvmStatic
        fun start(dateChoose: Int, context: Context) {
            // The "dateChoose" extra becomes dateFilter in initTopBar, and it defaults to -1 when
            // the extra is absent.
            context.startActivity(Intent(context, BloodSugarRecordActivity::class.java).putExtra("dateChoose", dateChoose))
        }

        /** start under the name the home page calls it by, with its card's range. */
        @JvmStatic
        fun startWithRange(dateChoose: Int, context: Context) = start(dateChoose, context)

        /** start under the name the new pressure page calls it by, with its card's range. */
        @JvmStatic
        fun startRecord(dateChoose: Int, context: Context) = start(dateChoose, context)

        @JvmStatic
        fun exportRecords(activity: BloodSugarRecordActivity) = activity.exportRecords()

        /** The companion as some callers name it: `launcher.launch(dateChoose, context)`. */
        @JvmStatic
        val launcher get() = this

        fun launch(dateChoose: Int, context: Context) = start(dateChoose, context)

        /** The load-more state and the shown list under the names the page loader uses. */
        @JvmStatic
        fun setLoadMoreState(activity: BloodSugarRecordActivity, action: String) = activity.handleLoadMoreState(action)

        /**
         * The list is copied into a new ArrayList, and updateList replaces or appends it depending
         * on the activity's current page.
         */
        @JvmStatic
        fun addRecords(activity: BloodSugarRecordActivity, list: MutableList<BloodSugarBean>) =
            activity.updateList(ArrayList(list))
    }

    private lateinit var binding: ActivityBloodPressureRecordBinding
    private lateinit var adapter: BloodSugarRecordAdapter
    private var filterDialog: BloodSugarFilterDialog? = null

    private val bloodSugarViewModel by viewModel<BloodSugarViewModel>()
    private val secondViewModel by viewModel<BloodSugarViewModel>()

    /**
     * Holds the next page to request: a successful load increments it, and a refresh or filter
     * change resets it to 1.
     */
    var page = 1

    val pageSize = 10

    /**
     * Mirrors what the adapter shows, because it is cleared when a page-1 response arrives and
     * extended by every successful page.
     */
    private val records = arrayListOf<BloodSugarBean>()
    /**
     * Filled once and asynchronously, so the filter dialog or export can read an empty list if
     * they run before the status load finishes.
     */
    private val statuses = arrayListOf<BloodStatusBean>()
    private val userDataStore: UserDataStore by inject()
    private val appDataSource: AppDataSource by inject()

    /**
     * A value of -1 means no date bound, an empty statusFilter means no status constraint, and a
     * mealFilter of -1 means no meal constraint; loadRecords sends only the constraints that are
     * set.
     */
    private var dateFilter = -1
    private var statusFilter: List<Int> = arrayListOf()
    private var mealFilter = -1

    private val thirdViewModel by viewModel<BloodSugarViewModel>()

    /** The records' view model and the status tables as the page and status loaders read them. */
    val viewModel: Lazy<BloodSugarViewModel> get() = lazyOf(bloodSugarViewModel)

    val statusList = arrayListOf<BloodStatusBean>()
    private val fourthViewModel by viewModel<BloodSugarViewModel>()

    override fun createContentView(): View {
        binding = ActivityBloodPressureRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
    }

    override fun showBackButton(): Boolean {
        return true
    }

    override fun initTopBar() {
        super.initTopBar()

        setTitleWithTypeface(Typeface.DEFAULT_BOLD, "血糖历史记录")
        val rightLayout = layoutInflater.inflate(R.layout.layout_top_right_filter_white, null, false)
        val title = rightLayout.findViewById<TextView>(R.id.title)!!
        val layoutParams = title.layoutParams as LinearLayout.LayoutParams
        val topBarLayout = getTopBarLayout()
        // The listener is never removed, so it runs after every layout pass; for example, a 120 px
        // bar gives the title a 50 px top margin.
        topBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutParams.topMargin = topBarLayout.height / 2 - 10
                title.layoutParams = layoutParams
                title.requestLayout()
            }
        })
        topBarLayout.addRightView(rightLayout, View.generateViewId())
        rightLayout.onClick {
            // The dialog is built once with the filters current at that moment and then reused;
            // its callback stores the new choices and reloads from the first page.
            if (filterDialog == null) {
                filterDialog = BloodSugarFilterDialog(
                    this@BloodSugarRecordActivity,
                    dateFilter,
                    statusFilter,
                    mealFilter
                ) { date, status, meal ->
                    dateFilter = date as Int
                    @Suppress("UNCHECKED_CAST")
                    statusFilter = status as List<Int>
                    mealFilter = meal as Int

                    // Resetting page here makes the response replace the list instead of being
                    // appended to it.
                    page = 1
                    loadRecords()
                }
            }
            // The reused dialog gets the current state every time it opens, which includes
            // statuses that may have arrived after it was created.
            filterDialog?.run {
                updateStatusItems(statuses)
                updateDate(dateFilter)
                updateStatus(statusFilter)
                updateMeal(mealFilter)
            }
            filterDialog?.show()
        }
        // initView uses adapter.loadMoreModule, so initTopBar must have run first to assign
        // adapter.
        adapter = BloodSugarRecordAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        val inflate =
            LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.recyclerView, false)
        adapter.setEmptyView(inflate)
        // This is read before the first loadRecords so that the first query already uses the
        // caller's range.
        dateFilter = intent.getIntExtra("dateChoose", -1)
        loadRecords()

        // Only a Result.Success fills statuses; any other result leaves it empty.
        bloodSugarViewModel.viewModelScope.launch((Dispatchers.IO)) {
            (bloodSugarViewModel.loadBloodStatusList() as? Result.Success<*>)?.let { statuses.addAll((it.data as BloodStatusResponse).list) }
        }
        AdLoader.loadInterstitialAd(this)
        AdLoader.loadFeedAdDefault(
            this,
            binding.root.findViewById<ViewGroup>(R.id.ad_container),
            null,
            28
        )
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        binding.ivFileExport.onClick {
            if (canExport()) {
                // Non-VIP users export when the free count is 1; otherwise the VIP dialog offers a reward ad or the VIP page.
                if (userDataStore.isVip() || appDataSource.getExportCount() == 1) exportRecords() else VipBenefitsDialog(this,
                    { dismiss -> AdLoader.loadRewardAd(2, this, DeleteCallback(5, this, dismiss), { _: Any? -> (dismiss as () -> Unit)() }) },
                    { dismiss -> startActivity(Intent(this, if (userDataStore.isGuest()) LoginActivity::class.java else VipBenefitsActivity::class.java)); (dismiss as () -> Unit)() }).show()
            }
        }
    }

    private fun loadRecords() {
        val map = HashMap<String, String>()

        // 0: last 7 days, 1: last 30 days, otherwise last 90 days
        if (dateFilter >= 0) {
            // A negative dateFilter adds no dates to the query, and any non-negative value other
            // than 0 or 1 falls through to 90 days.
            val days = if (dateFilter == 0) {
                7L
            } else if (dateFilter == 1) {
                30L
            } else {
                90L
            }
            // The pair's first and second values are sent unchanged as beginDate and endDate.
            val dateRange = DateUtils.getDateRange(days)
            map["beginDate"] = dateRange.first
            map["endDate"] = dateRange.second
        }
        if (statusFilter.isNotEmpty()) {
            // The list's toString form is sent, so choosing 1 and 3 sends "[1, 3]".
            map["status"] = statusFilter.toString()
        }
        if (mealFilter >= 0) {
            map["isAfterMeal"] = mealFilter.toString()
        }
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        bloodSugarViewModel.viewModelScope.launch {
            val response = bloodSugarViewModel.getBloodSugarTimeRange(map)
            if (response is Result.Success<*>) {
                // If the data is not a BloodSugarResponse, the coroutine returns without touching
                // the list, page or load-more state.
                val list = ArrayList((response.data as? BloodSugarResponse)?.list ?: return@launch)
                if (page == 1) {
                    records.clear()
                }
                records.addAll(list)
                // updateList reads page before the increment at the end, so page 1 replaces the
                // list. For example, 10 rows on page 1 replace the list and set page to 2, then 4
                // rows on page 2 are appended and end the load-more.
                updateList(list)
                // A page shorter than pageSize is treated as the last one.
                handleLoadMoreState(
                    if (list.size < pageSize) {
                        "loadMoreEnd"
                    } else {
                        "loadMoreComplete"
                    }
                )
                page++
            } else {
                // page is not advanced on failure, so the next load-more asks for the same page
                // again.
                handleLoadMoreState("loadMoreFail")
            }
        }

    }

    /**
     * The parameter shadows the records field; only the adapter is changed here.
     */
    private fun updateList(records: ArrayList<BloodSugarBean>) {
        if (page == 1) {
            adapter.setNewInstance(records)
        } else {
            adapter.addData(records)
        }
    }

    override fun onLoadMore() {
        loadRecords()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadRecords()
    }

    private fun handleLoadMoreState(action: String) {
        // Stopping the refresh spinner first means every outcome, failure included, ends a
        // pull-to-refresh.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // An action string not listed below only stops the refresh.
        when (action) {
            "loadMoreComplete" -> {
                adapter.loadMoreModule.loadMoreComplete()
            }

            "loadMoreFail" -> {
                adapter.loadMoreModule.loadMoreFail()
            }

            "loadMoreEnd" -> {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * An empty list is checked before the missing date filter, so an empty page shows only the
     * first message.
     */
    private fun canExport(): Boolean {
        if (adapter.data.isEmpty()) {
            ToastHelper.show(this, "当前没有可导出的记录！")
            return false
        }
        if (dateFilter == -1) {
            ToastHelper.show(this, "请选择要导出的筛选时间")
            return false
        }
        return true
    }

    fun exportRecords() {
        val list = arrayListOf<BloodStatusBean>()
        // The chosen statuses of the scale name the export. With no status filter, the dialog gets an
        // empty list.
        if (statusFilter.isNotEmpty()) {
            // Keeps the loaded status beans whose value is among the chosen ints; chosen values
            // with no loaded bean are dropped.
            val statusList = statuses.filter { statusFilter.contains(it.value) }
            list.addAll(statusList)
        }
        // Gets the same filters the list was queried with, plus the matching status beans.
        FileExportDialog(
            this@BloodSugarRecordActivity,
            1,
            dateFilter,
            statusFilter,
            mealFilter,
            list
        ).show()
    }
}
