/*
 * Holds process-wide ad SDK state and drives start-up. initialize stores the context and config
 * and starts two collectors on the process lifecycle scope. One passes each initStatus value to
 * InitStateLambda. The other waits until start has loaded the ad switch, pairs it with the
 * privacy-agreement flow and passes the pair to ConfigInitLambda. initSdk sets up the mediation
 * SDK unless AdConfigCache.isBlack() holds, sets up UMConfigure once, and then either sends a
 * launch event or activates through loadOaidAndInit. getAdConfig throws if initialize has not run.
 */
package ad.load

import ad.data.DeviceInfoStore
import ad.data.RepositoryProvider
import ad.track.ConvertTracker
import app.date.AdLog
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import adswitch.ConfigResult
import com.ralterix.android.health.R
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.ralterix.android.ad.core.OaidHelper
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdSdkInit {

    //初始化
    @JvmField
    var sdkInitialized: Boolean = false

    /**
     * When true, getIsAdOpen reports ads closed whatever isBlack says.
     */
    @JvmField
    var overseasFlag = false

    /**
     * initialize sets this to the application context of the context it is given. Reading it
     * earlier throws, because it is lateinit.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var appContext: Context
    /**
     * initSdk and loadOaidAndInit read this directly, so they throw
     * UninitializedPropertyAccessException if initialize has not run. getAdConfig and getChannel
     * check it first.
     */
    lateinit var _adConfig: AppConfig

    private const val TAG = "CJAdSdk.Init"

    /**
     * Starts as IdleState. isGroMoreReady compares it with SuccessState.INSTANCE.
     */
    @JvmField
    val initStatus: MutableStateFlow<InitState> = MutableStateFlow(IdleState.INSTANCE)

    /** The ad switch once loaded; the SDK start waits for it and for the privacy agreement. */
    private val configResult = MutableStateFlow<ConfigResult?>(null)
    val lifecycleScope by lazy { ProcessLifecycleOwner.get().lifecycleScope }
    /**
     * Random, made on first use and held only in memory, so each process start gets a new value
     * for the mediation config.
     */
    val publisherDid by lazy { UUID.randomUUID().toString() }

    val splashControl by lazy { BusinessIdObserver() }

    val businessState by lazy { BitmapLoader() }

    @delegate:SuppressLint("StaticFieldLeak")
    val splashAdManager by lazy { SplashAdManager() }

    /**
     * Takes the app's configuration, then starts the SDK once the ad switch is loaded
     * ([start]) and the privacy agreement allows it; init states go to InitStateLambda.
     */
    @Suppress("UNCHECKED_CAST")
    fun initialize(context: Context, adConfig: AppConfig) {
        appContext = context.applicationContext
        _adConfig = adConfig
        lifecycleScope.launch(Dispatchers.Main) {
            // collectLatest cancels an unfinished InitStateLambda run when a newer state arrives.
            initStatus.collectLatest(InitStateLambda(2, null) as suspend (InitState) -> Unit)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // combine emits only once configResult is non-null, which happens after start, and the
            // privacy flow has a value. It emits again on each change of either, and collectLatest
            // cancels the unfinished ConfigInitLambda run.
            combine(configResult.filterNotNull(), AdLocalCache.privacyAgreeFlow,
                ConfigWithPrivacyLambda(3, null) as suspend (ConfigResult, Boolean) -> Pair<Boolean, ConfigResult>)
                .collectLatest(ConfigInitLambda(context, adConfig, null) as suspend (Pair<Boolean, ConfigResult>) -> Unit)
        }
    }

    /** Loads the ad switch. */
    fun start() {
        // A non-null value lets the combine in initialize proceed. Assigning a value equal to the
        // current one does not re-emit, because StateFlow drops equal values.
        configResult.value = RepositoryProvider.adRepository().loadConfig()
    }

    @JvmStatic
    fun initSdk(context: Context, adConfig: AppConfig) {
        if (isGroMoreReady() || sdkInitialized) {
            return
        }
        sdkInitialized = true

        //初始化广告参数缓存
        AdLocalCache.safelyGetAndroidId()
        //初始化聚合
        if (AdConfigCache.isBlack()) {
            AdLog.d(TAG, "黑名单命中，gromore不初始化")
            // Marks init done without the mediation SDK. From here on, isGroMoreReady is true
            // while isBlack holds.
            initStatus.value = SuccessState.INSTANCE
            // Later calls still return at the guard, because isGroMoreReady stays true as long as
            // isBlack holds.
            sdkInitialized = false
        } else {
            AdLog.d(TAG, "preInitGroMore.")
            //聚合sdk预初始化
            val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment()
            mediationConfigUserInfoForSegment.setUserId("")
            mediationConfigUserInfoForSegment.setChannel((adConfig.channelInfoProvider as VasdollyChannelProvider).getChannel())
            TTAdSdk.init(
                context,
                TTAdConfig.Builder()
                    .appId(adConfig.adParamsProvider.appId)
                    .appName(adConfig.appInfoProvider.appContext.resources.getString(R.string.app_name))
                    .debug(false)
                    .useMediation(true)
                    .directDownloadNetworkType(2, 3, 5, 4, 1, 6)
                    .titleBarTheme(1)
                    .customController(CustomPrivacyController(adConfig))
                    .allowShowNotify(true)
                    .setMediationConfig(
                        MediationConfig.Builder().setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
                            .setOpenAdnTest(false)
                            .setPublisherDid(publisherDid)
                            .setHttps(true)
                            .build()
                    )
                    .build()
            )
            AdLog.d(TAG, "start init sdk with config $adConfig .")
            // On a first call initStatus is normally not yet SuccessState, so start runs and
            // InitCallback gets its outcome.
            if (!isGroMoreReady()) {
                AdLog.d(TAG, "startInitGroMore.")
                TTAdSdk.start(InitCallback())
            }
        }
        // UMConfigure.isInit keeps analytics setup to a single pass. It runs on both branches
        // above.
        if (!UMConfigure.isInit) {
            AdLog.d(TAG, "init umeng sdk.")
            UMConfigure.init(
                context,
                getAdConfig().umengAppKey,
                (getAdConfig().channelInfoProvider as VasdollyChannelProvider).getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            AdLog.d(TAG, "umeng sdk init success.")
        }
        // Channel "004" with the OAID window open only sends the launch event; every other case
        // activates via loadOaidAndInit.
        if ((_adConfig.channelInfoProvider as VasdollyChannelProvider).getChannel() == "004" && adConfig.isOaidWindowOpen()) {
            AdLog.d(TAG, "开始发送BDConvertLaunch事件")
            //百度激活推荐事件
            ConvertTracker.sendLaunchEvent(context)
            AdLog.d(TAG, "发送BDConvertLaunch事件完成。")
        } else {
            // Activation runs in the background on the process scope, and initSdk returns without
            // waiting for it.
            lifecycleScope.launch(Dispatchers.Main) {
                loadOaidAndInit(context, adConfig)
            }
        }
    }

    @JvmStatic
    fun getAdConfig(): AppConfig {
        if (!::_adConfig.isInitialized) {
            throw IllegalAccessException("you can not access adConfig before init")
        }
        return _adConfig
    }

    @JvmStatic
    fun getChannel(): String =
        if (::_adConfig.isInitialized) (_adConfig.channelInfoProvider as VasdollyChannelProvider).getChannel() else "001"

    /**
     * Returns whatever activate returns. Channels other than "004" activate at once without an
     * OAID. For "004", an open OAID window also activates without one. Otherwise the OAID is
     * fetched and passed on, with an empty string when none is found.
     */
    private suspend fun loadOaidAndInit(context: Context, adConfig: AppConfig): Any? {
        if ((_adConfig.channelInfoProvider as VasdollyChannelProvider).getChannel() != "004") {
            return RepositoryProvider.adRepository().activate()
        }
        val initStartTime = adConfig.adInitStartTime
        val initEndTime = adConfig.adInitEndTime
        // Both bounds are inclusive. Example with start 1000 and end 2000: now 1500 skips the
        // Android ID read, while now 2500 reads it, as does either bound being 0.
        if (initStartTime == 0L || initEndTime == 0L || System.currentTimeMillis() !in initStartTime..initEndTime) {
            AdLog.d(TAG, "004渠道[adInitTime]不在合规配置时间内，开始获取AndroidId")
            AdLocalCache.safelyGetAndroidId()
        }
        if (adConfig.isOaidWindowOpen()) {
            return RepositoryProvider.adRepository().activate()
        }
        AdLog.d(TAG, "004渠道[oaidTime]不在合规配置时间内，开始获取oaid")
        // UM first, the OAID SDK only when UM gives nothing
        val oaid = loadOaidFromUm(context) ?: loadOaidFromSdk(context, adConfig.accessPem) ?: ""
        // An empty result means neither source gave an OAID. Nothing is saved and activate gets
        // "".
        if (oaid.isNotEmpty()) {
            DeviceInfoStore.saveOaid(oaid)
        }
        return RepositoryProvider.adRepository().activate(oaid)
    }


    /**
     * Suspends until OaidListener resumes the continuation, or resumes at once with the cached
     * OAID. suspendCoroutine allows only one resume, and the coroutine stays suspended if the
     * listener never calls back.
     */
    private suspend fun loadOaidFromSdk(context: Context, oaidCert: String): String? = suspendCoroutine { continuation ->
        AdLog.d(TAG, "start to load oaid from SDK.")
        val startTime = System.currentTimeMillis()
        if (AdLocalCache.getOaid().isEmpty()) {
            OaidHelper(OaidListener(startTime, continuation)).getDeviceIds(context, oaidCert)
        } else {
            AdLog.d(TAG, "local oaid exist , value : ${AdLocalCache.getOaid()}, cost ${System.currentTimeMillis() - startTime}")
            continuation.resume(AdLocalCache.getOaid())
        }

    }

    /**
     * Same shape as loadOaidFromSdk, but asks UMConfigure. loadOaidAndInit falls through to the
     * SDK only when this returns null.
     */
    private suspend fun loadOaidFromUm(context: Context): String? = suspendCoroutine { continuation ->
        AdLog.d(TAG, "start to load oaid from UM.")
        val startTime = System.currentTimeMillis()
        if (AdLocalCache.getOaid().isEmpty()) {
            UMConfigure.getOaid(context, OaidListener(startTime, continuation))
        } else {
            AdLog.d(TAG, "local oaid exist , value : ${AdLocalCache.getOaid()}, cost ${System.currentTimeMillis() - startTime}")
            continuation.resume(AdLocalCache.getOaid())
        }
    }

    /**
     * True only when initStatus is SuccessState and either isBlack holds or TTAdSdk reports ready.
     */
    @JvmStatic
    fun isGroMoreReady(): Boolean =
        initStatus.value == SuccessState.INSTANCE && (AdConfigCache.isBlack() || TTAdSdk.isSdkReady())

    /**
     * Does not check whether SDK init has finished.
     */
    @JvmStatic
    fun getIsAdOpen(): Boolean {
        return !overseasFlag && !AdConfigCache.isBlack()
    }
}
