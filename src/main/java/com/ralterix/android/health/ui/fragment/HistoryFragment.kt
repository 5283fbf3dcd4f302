/*
 * Shows a blood pressure history and a blood sugar history, each with its own month calendar,
 * filter dialog and export button, plus a feed ad container and a VIP banner. initView sets the
 * month labels and the title margin, and initData attaches every click and calendar listener.
 * loadHistoryData is the single reload path: it runs from initListeners, from each calendar
 * selection, from each confirmed filter and from the EventBus refresh event. The filter index and
 * values kept in fields are read again by the filter dialogs and by the export dialogs. The login
 * and VIP checks read stores taken from Koin's global context.
 */
package com.ralterix.android.health.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.health.coroutines.BloodStatusLoadTask
import app.health.coroutines.BloodSugarCalendarLoadTask
import app.health.coroutines.loadHistoryCalendar
import coroutines.CalendarTitleLoader
import app.health.coroutines.HistoryStatusLoader

import app.health.util.DateUtils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.databinding.FragmentHistoryBinding
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import app.health.coroutines.HistoryVipBanner

import event.BloodPressureSugarEvent

import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.UserDataStore

import ad.load.AdLoader

import common.ViewExtensions.hide
import common.ViewExtensions.onClick
import common.ViewExtensions.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext
import org.greenrobot.eventbus.ThreadMode

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 历史记录页面
 * 显示血压和血糖的历史记录
 */
class HistoryFragment : BaseFragment() {
 
    /**
     * Assigned only in onCreateView, and every other method reads it, so reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentHistoryBinding

    /** 加载状态管理辅助类 */
    val loadingHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This is a Lazy object rather than a delegate, so callers must read .value; the helper is
        // built on that first read, with whatever activity the fragment has at that moment.
        LoadingHelper<BloodStatusBean>(activity)
    }
    
    /** 用户数据存储 */
    val userDataStore: UserDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin's global context on first use; checkLogin and isVipUser cast it to
        // UserDataStoreImpl.
        GlobalContext.get().get<UserDataStore>()
    }
    /** 应用数据源实例 */
    private val appDataSource: AppDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Read only by isVipUser, which casts it to AppDataSourceImpl to get the export count.
        GlobalContext.get().get<AppDataSource>()
    }

    /** 当前页码 */
    var pageIndex = 1
    /** 每页数据量 */
    val pageSize = 10
    

    /** 血压ViewModel实例 */
    val bloodPressureViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // ViewModelProvider(this) scopes the ViewModel to this fragment; its viewModelScope runs
        // the blood pressure loads in loadHistoryData.
        ViewModelProvider(this)[BloodPressureViewModel::class.java]
    }
    /** 血压记录列表 */
    val bloodPressureRecords = ArrayList<BloodStatusBean>()
    /** 血压筛选索引 */
    var bloodPressureFilterIndex = -1
    /** 血压筛选值列表 */
    var bloodPressureFilterValues = mutableListOf<String>()

    /** 血糖ViewModel实例 */
    val bloodSugarViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Same scoping as the blood pressure ViewModel; its viewModelScope runs the blood sugar
        // loads.
        ViewModelProvider(this)[BloodSugarViewModel::class.java]
    }
    /** 血糖记录列表 */
    val bloodSugarRecords = ArrayList<BloodStatusBean>()
    /** 血糖筛选索引 */
    var bloodSugarFilterIndex = -1
    /** 血糖筛选值列表 */
    var bloodSugarFilterValues = mutableListOf<String>()
    /** 血糖筛选类型 */
    var bloodSugarFilterType = -1
    
    // 血压和血糖筛选对话框实例
    var bloodPressureFilterDialog: BloodPressureFilterDialog? = null
    /**
     * Both dialog fields keep the last dialog so that a click made while it is still showing does
     * not open a second one.
     */
    var bloodSugarFilterDialog: BloodSugarFilterDialog? = null

    /**
     * Both month labels are built from the blood pressure calendar's current year and month, so
     * the two sections start on the same month.
     */
    override fun initView() {
        val binding = mDataBinding

        // 设置顶部控件的上边距，适配沉浸式状态栏
        val topView = binding.tvHistoryTitle
        val params = topView.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height is used as the top margin so that the title sits below the status
        // bar.
        params.topMargin = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        topView.layoutParams = params
        
        // 设置血压和血糖标题显示当前年月
        val calendar = binding.calendarViewBloodPressure
        val year = calendar.curYear
        val month = calendar.curMonth
        val day = calendar.curDay
        
        // 格式化血压标题显示
        val bloodPressureTitle = "${year}年/${DateUtils.formatTwoDigits(month)}月"
        binding.tvBloodPressureMonth.text = bloodPressureTitle
        
        // 格式化血糖标题显示
        val bloodSugarTitle = "${year}年/${DateUtils.formatTwoDigits(month)}月"
        binding.tvBloodSugarMonth.text = bloodSugarTitle
        
        // Launched in lifecycleScope, so the loader is cancelled together with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            CalendarTitleLoader(this@HistoryFragment).load()
        }
    }

    /**
     * Puts a feed ad into flHistoryFeedad; showPendingAd makes the same call after making the
     * container visible again.
     */
    override fun loadData() {
        // 加载广告
        AdLoader.loadFeedAdDefault(requireActivity(), mDataBinding.flHistoryFeedad, null, 28)
    }
    
    override fun initListeners() {
        // 加载历史数据
        loadHistoryData()
    }
    
    override fun showPendingAd() {
        mDataBinding.flHistoryFeedad.show()
        
        AdLoader.loadFeedAdDefault(requireActivity(), mDataBinding.flHistoryFeedad, null, 28)
    }
    
    /**
     * Hides the ad container and drops its child views, so the next showPendingAd starts from an
     * empty container.
     */
    override fun onAdFeedReceived() {
        // 隐藏并清空广告容器
        mDataBinding.flHistoryFeedad.hide()
        mDataBinding.flHistoryFeedad.removeAllViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        mDataBinding = FragmentHistoryBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * Delivered on the main thread because loadHistoryData reads the calendar views; each event
     * reloads both sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        // 接收到刷新事件后重新加载数据
        loadHistoryData()
    }
    
    override fun needsEventBus(): Boolean = true

    /**
     * Each filter and export handler calls checkLogin first and stops when that sends a guest to
     * the login screen.
     */
    override fun initData() {
        val binding = mDataBinding

        // 会员提示栏点击事件
        binding.llHistoryVipContainer.onClick {
        }
        
        // 关闭会员提示按钮点击事件
        binding.ivHistoryCloseVipWindow.onClick {
            // 隐藏会员提示栏
            binding.llHistoryVipContainer.hide()
        }
     
        // 血压日历筛选按钮点击事件
        binding.ivHistoryBloodPressureQuery.onClick {
            // 未登录时跳转登录
            if (checkLogin()) {
                // checkLogin returning true means LoginActivity has already been started, so the
                // handler does nothing else.
                return@onClick
            }
            
            // 检查Dialog是否可以显示
            if (bloodPressureFilterDialog?.isShowing == true) {
                // Only a dialog that is still showing blocks the click; a dismissed dialog in this
                // field is simply replaced by a new one.
                return@onClick
            }
            
            // The confirm callback gives the new filter index and values; the dialog dismisses
            // itself after calling it.
            bloodPressureFilterDialog = BloodPressureFilterDialog(
                requireActivity(),
                bloodPressureFilterIndex,
                bloodPressureFilterValues.map { it.toInt() }
            ) { filterCount, filterValues ->
                if (filterCount == -1 && bloodPressureFilterIndex == -1) {
                    // A -1 confirm while no filter is set changes nothing and skips the reload; a
                    // -1 confirm while a filter is set is stored, which resets the index.
                    return@BloodPressureFilterDialog Unit
                }
                // Values are kept as text and turned back into Int with toInt when the dialog is
                // reopened or an export starts, so each value must be the text of an integer.
                bloodPressureFilterValues = (filterValues as List<*>).map { it.toString() }.toMutableList()
                // The cast throws ClassCastException if the dialog reports anything other than an
                // Int.
                bloodPressureFilterIndex = filterCount as Int
                // 重置页码并重新加载数据
                pageIndex = 1
                loadHistoryData()
            }
            // The field was assigned just above, so the !! cannot fail here.
            bloodPressureFilterDialog!!.show()
        }
        
        // 血压标题文本点击事件
        binding.tvHistoryBloodPressureTitle.onClick {
            // 点击标题文本显示年份选择
            binding.calendarViewBloodPressure.showYearSelectLayout(binding.calendarViewBloodPressure.curYear)
        }
        
        // 血压上个月按钮点击事件
        binding.ivBloodPressureLastMonth.onClick {
            // 切换到上个月
            binding.calendarViewBloodPressure.scrollToPre()
        }
        
        // 血压下个月按钮点击事件
        binding.ivBloodPressureNextMonth.onClick {
            // 切换到下个月
            binding.calendarViewBloodPressure.scrollToNext()
        }
        
        // 血压日历日期选择监听
        binding.calendarViewBloodPressure.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            // Dates outside the calendar's range are ignored.
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Any selection, whether by click or by scrolling to another month, relabels this
            // section and then reloads both sections through loadHistoryData.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) {
                    return
                }
                // 更新血压标题年月
                binding.tvBloodPressureMonth.text =
                    "${calendar.year}年/${DateUtils.formatTwoDigits(calendar.month)}月"
                loadHistoryData()
            }
        })
        
        // 血压导出记录按钮点击事件
        binding.btnExportHistoryBloodPressure.onClick {
            // 未登录时跳转登录
            if (checkLogin()) {
                return@onClick
            }
            // 检查是否为VIP或者导出次数为1
            val isVipOrCanExport = isVipUser()
            
            // When the user is not VIP and the export count is not 1, the click does nothing.
            if (isVipOrCanExport) {
                // 显示血压导出记录对话框
                showBloodPressureExport()
                return@onClick
            }
        }
     
        // 血糖日历筛选按钮点击事件
        binding.ivHistoryBloodSugarQuery.onClick {
            // 未登录时跳转登录
            if (checkLogin()) {
                return@onClick
            }
            
            // 检查Dialog是否可以显示
            if (bloodSugarFilterDialog?.isShowing == true) {
                return@onClick
            }
            
            // The blood sugar dialog also receives bloodSugarFilterType, but the third callback
            // argument is ignored, so confirming never changes that field.
            bloodSugarFilterDialog = BloodSugarFilterDialog(
                requireActivity(),
                bloodSugarFilterIndex,
                bloodSugarFilterValues.map { it.toInt() },
                bloodSugarFilterType
            ) { selectedTag, selectedDate, _ ->
                if (selectedTag == -1 && bloodSugarFilterIndex == -1) {
                    // Same rule as the blood pressure filter: -1 with no active filter leaves the
                    // state and data as they are.
                    return@BloodSugarFilterDialog Unit
                }
                bloodSugarFilterValues = (selectedDate as List<*>).map { it.toString() }.toMutableList()
                // As above, a non-Int tag throws ClassCastException; pageIndex is then reset so
                // the reload starts from the first page.
                bloodSugarFilterIndex = selectedTag as Int
                // 重置页码并重新加载数据
                pageIndex = 1
                loadHistoryData()
            }
            // The field was assigned just above, so the !! cannot fail here.
            bloodSugarFilterDialog!!.show()
        }
        
        // 血糖标题文本点击事件
        binding.tvHistoryBloodSugarTitle.onClick {
            // 点击标题文本显示年份选择
            binding.calendarViewBloodSugar.showYearSelectLayout(binding.calendarViewBloodSugar.curYear)
        }
        
        // 血糖上个月按钮点击事件
        binding.ivBloodSugarLastMonth.onClick {
            // 切换到上个月
            binding.calendarViewBloodSugar.scrollToPre()
        }
        
        // 血糖下个月按钮点击事件
        binding.ivBloodSugarNextMonth.onClick {
            // 切换到下个月
            binding.calendarViewBloodSugar.scrollToNext()
        }
        
        // 血糖日历日期选择监听
        binding.calendarViewBloodSugar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Relabels the blood sugar month, then reloads both sections, the blood pressure
            // section included.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) {
                    return
                }
                // 更新血糖标题年月
                binding.tvBloodSugarMonth.text =
                    "${calendar.year}年/${DateUtils.formatTwoDigits(calendar.month)}月"
                loadHistoryData()
            }
        })
        
        // 血糖导出记录按钮点击事件
        binding.btnExportHistoryBloodSugar.onClick {
            // 未登录时跳转登录
            if (checkLogin()) {
                return@onClick
            }
            // 检查是否为VIP或者导出次数为1
            val isVipOrCanExport = isVipUser()
            
            // Same gate as the blood pressure export: only a VIP or an export count of exactly 1
            // opens the dialog.
            if (isVipOrCanExport) {
                // 显示血糖导出记录对话框
                showBloodSugarExport()
                return@onClick
            }
        }
    }

    
    /**
     * 加载历史数据
     * 包括血压和血糖记录的加载
     */
    private fun loadHistoryData() {
        // 加载血压数据
        val bloodPressureDate = DateUtils.formatYearMonth(
            mDataBinding.calendarViewBloodPressure.selectedCalendar.year,
            mDataBinding.calendarViewBloodPressure.selectedCalendar.month
        )
        // Both month keys are read from the calendars on the calling thread before any launch; the
        // four coroutines run independently and finish in no fixed order.
        bloodPressureViewModel.viewModelScope.launch {
            // The month key comes from the year and month of the calendar's selected date.
            loadHistoryCalendar(this@HistoryFragment, bloodPressureDate)
        }
        // 加载血糖数据
        val bloodSugarDate = DateUtils.formatYearMonth(
            mDataBinding.calendarViewBloodSugar.selectedCalendar.year,
            mDataBinding.calendarViewBloodSugar.selectedCalendar.month
        )
        bloodSugarViewModel.viewModelScope.launch {
            BloodSugarCalendarLoadTask(this@HistoryFragment, bloodSugarDate).run()
        }

        // 加载血压状态数据
        bloodPressureViewModel.viewModelScope.launch(Dispatchers.IO) {
            // The two status loads run on Dispatchers.IO, away from the main thread, at the same
            // time as the two calendar loads.
            BloodStatusLoadTask(this@HistoryFragment).run()
        }
        // 加载血糖状态数据
        bloodSugarViewModel.viewModelScope.launch(Dispatchers.IO) {
            HistoryStatusLoader(this@HistoryFragment).load()
        }
    }
    
    /**
     * 根据状态码获取对应的颜色值
     * @param color 原始颜色值，非空时直接解析
     * @param status 状态码
     * @return 对应的颜色值
     */
    fun resolveStatusColor(color: String?, status: Int): Int {
        // A non-empty color string always wins over the status; Color.parseColor throws
        // IllegalArgumentException if it cannot parse the text.
        if (!color.isNullOrEmpty()) {
            return Color.parseColor(color)
        }
        // Status 0 has its own color, 1 and 2 share a second one, and 3 to 6 share a third color
        // with every other status, negatives included.
        return when (status) {
            0 -> ContextCompat.getColor(requireContext(), 2131099750)
            1, 2 -> ContextCompat.getColor(requireContext(), 2131099751)
            3, 4, 5, 6 -> ContextCompat.getColor(requireContext(), 2131099747)
            else -> ContextCompat.getColor(requireContext(), 2131099747)
        }
    }

    /**
     * 未登录时跳转登录页
     * @return true表示已跳转登录页
     */
    /** [checkLogin] under the name the page's click actions use: true when it sent a guest to the login screen. */
    fun redirectToLoginIfNeeded(): Boolean = checkLogin()

    /**
     * Gives true after starting LoginActivity, so callers should stop.
     */
    private fun checkLogin(): Boolean {
        // The cast requires userDataStore to be a UserDataStoreImpl, which the Koin definition
        // provides.
        val isGuest = (userDataStore as UserDataStoreImpl).isGuest()
        // Only an explicit false counts as logged in; both true and null (unknown) lead to the
        // login screen.
        if (isGuest != null && !isGuest) {
            return false
        }
        startActivity(Intent(activity, LoginActivity::class.java))
        return true
    }
    
    /**
     * 判断当前用户是否为VIP或可以导出
     * @return true表示VIP或可以导出，false表示非VIP且不能导出
     */
    fun isVipUser(): Boolean {
        // A null VIP flag counts as not VIP.
        val isVip = (userDataStore as UserDataStoreImpl).isVip() ?: false
        // A non-VIP user passes only when the export count is exactly 1; for example, counts of 0
        // or 2 give false.
        return isVip || ((appDataSource as AppDataSourceImpl).getExportCount() == 1)
    }
    
    /**
     * 显示血压导出记录对话框
     */
    fun showBloodPressureExport() {
        // With no filter values the list stays empty; otherwise it keeps the records whose value
        // text appears among the filter values, so filters "1" and "3" keep records whose value is
        // 1 or 3.
        var list = ArrayList<BloodStatusBean>()
        if (bloodPressureFilterValues.isNotEmpty()){
            list.addAll(bloodPressureRecords.filter { bloodPressureFilterValues.contains(it.value.toString()) })
        }
        // The blood pressure export passes DEFAULT_CODE (0) and -1 as the type; the blood sugar
        // export passes 1 and bloodSugarFilterType.
        FileExportDialog(
            requireActivity(),
            DEFAULT_CODE, 
            bloodPressureFilterIndex, 
            bloodPressureFilterValues.map { it.toInt() }, 
            -1, 
            list
        )
            .show()
    }
    
    /**
     * 显示血糖导出记录对话框
     */
    fun showBloodSugarExport() {
        // Same filtering as the blood pressure export, applied to bloodSugarRecords and the blood
        // sugar filter values.
        var list = ArrayList<BloodStatusBean>()
        if (bloodSugarFilterValues.isNotEmpty()){
            list.addAll(bloodSugarRecords.filter { bloodSugarFilterValues.contains(it.value.toString()) })
        }
        // Any filter value that is not the text of an integer makes toInt throw before the dialog
        // opens.
        FileExportDialog(
            requireActivity(), 
            1, 
            bloodSugarFilterIndex, 
            bloodSugarFilterValues.map { it.toInt() }, 
            bloodSugarFilterType, 
            list
        ).show()
    }
    
    /** Shows the VIP banner to a user who is not VIP and hides it from a VIP (HistoryVipBanner). */
    fun updateHistoryUserInfo(userInfo: UserInfoResponse?) {
        HistoryVipBanner(userInfo, this, null).invokeSuspend(Unit)
    }

    /**
     * The static helpers only forward to the same-named instance methods of the fragment they are
     * given, so their behaviour matches exactly.
     */
    companion object {
        /** 默认导出类型 */
        const val DEFAULT_CODE: Int = 0

        /** The export dialogs as the export callbacks call them. */
        @JvmStatic
        fun showBloodPressureExport(fragment: HistoryFragment) = fragment.showBloodPressureExport()

        @JvmStatic
        fun showBloodSugarExport(fragment: HistoryFragment) = fragment.showBloodSugarExport()

        @JvmStatic
        fun isVipUser(fragment: HistoryFragment) = fragment.isVipUser()
    }
}
