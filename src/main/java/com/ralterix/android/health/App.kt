/*
 * Application entry point that starts Koin and then, in order, registers the activity stack,
 * builds the ad configuration from UmengComponent services, loads two native libraries and plants
 * the log tree. It then pre-initializes Umeng, MMKV and BDConvert, starts the local ad cache and a
 * network callback, and launches coroutines for boot tasks, ad SDK initialization and start. The
 * KoinExceptionHandler from appModuleLazy becomes the default uncaught exception handler at the
 * very end. scopeLazy resolves the ImageLoader through Koin, so newImageLoader works only after
 * startKoin has run.
 */
package com.ralterix.android.health

import bdconvert.BDConvert
import bdconvert.BDConvertConfig
import bdconvert.BDConvertLifecycleTracker
import bdconvert.BDConvertOptions
import ad.load.AdSdkInit
import ads.AdParams
import ads.AdSettings
import app.splash.AdState
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.ralterix.android.health.ad.AppInfoProviderImpl
import config.AppConfig
import config.ChannelHolder
import k.DispatchLambda
import kotlin.LazyThreadSafetyMode
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import android.util.Log
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import app.date.AdKitLog
import app.date.NetworkUtils
import timber.log.Timber
import u3.ActivityStack
import app.startup.data.KoinExceptionHandler
import app.startup.data.UmengComponent

class App : Application(), ImageLoaderFactory, KoinComponent {

    /**
     * Both lazies use SYNCHRONIZED mode, so only one instance is created even if several threads
     * read them first at the same time.
     */
    @JvmField
    val appModuleLazy = lazy (LazyThreadSafetyMode.SYNCHRONIZED) { KoinExceptionHandler() }
    /**
     * Every later read returns the same ImageLoader instance.
     */
    @JvmField
    val scopeLazy = lazy (LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader>() }

    /** Coil asks the application for its image loader: the one Koin builds. */
    override fun newImageLoader(): ImageLoader = scopeLazy.value

    override fun onCreate() {
        super.onCreate()
        // 初始化 Koin: logger, Android context, the properties assets and the app module
        startKoin { DispatchLambda(this@App, 5).invoke(this) }
        val appModule = appModuleLazy.value
        // 注册 Activity 栈
        if (ActivityStack.instance == null) {
            val activityStack = ActivityStack()
            ActivityStack.instance = activityStack
            registerActivityLifecycleCallbacks(activityStack)
        }
        val scope = UmengComponent()
        // These casts assume UmengComponent's services hold these exact types; a mismatch throws
        // ClassCastException during startup.
        val container = AppConfig(scope.serviceB.value as AppInfoProviderImpl, scope.serviceC.value as AdParams, scope.serviceD.value as ChannelHolder, scope.serviceE.value as AdState, scope.serviceF.value as AdSettings, scope.umengKey)
        AdSdkInit.appContext = applicationContext

        // Both libraries are loaded before initLibrary is called; an UnsatisfiedLinkError from
        // either one aborts onCreate.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        val schd = CpuDataNativeProvider
        schd.initLibrary()
        
        // 配置日志
        val tree = AdKitLog.tree
        Timber.plant(tree)
        AdKitLog.d("CJAdSdk.Init", "AdSdk init start.")

        AdSdkInit._adConfig = container
        val context = applicationContext
        val appInfo = AdSdkInit.getAdConfig()
        // The cast assumes the configured channel provider is a VasdollyChannelProvider.
        val channel  = (appInfo.channelInfoProvider as VasdollyChannelProvider).getChannel()

        val appkey: String=appInfo.umengAppKey
        UMConfigure.preInit(context, appkey, channel)
        AdKitLog.d("CJAdSdk.Init", "init MMKV.")
        MMKV.initialize(this@App)
        AdKitLog.d("CJAdSdk.Init", "预初始化 BDConvert 开始")
        val convertConfig = BDConvertConfig()
        // With both flags false, the BDConvert log calls below and the BDConvert.P call are
        // skipped, because c.b gates the logging and c.a gates P.
        convertConfig.a = false
        convertConfig.b = false
        convertConfig.c = BDConvertOptions()
        convertConfig.d = BDConvertOptions()
        BDConvert.c = convertConfig
        // A value of -1 means BDConvert has not been initialized yet. It is set to the current
        // time only on the main thread, so this block runs at most once; off the main thread,
        // nothing is initialized and the value stays -1.
        if (BDConvert.d == -1L) {
            val mainLooper = Looper.getMainLooper()
            if (mainLooper.thread != Thread.currentThread()) {
                if (BDConvert.c.b) {
                    Log.e(
                        "Convert:BDConvert",
                        "\u521d\u59cb\u5316\u5931\u8d25, BDConvert \u5728\u4f7f\u7528application\u521d\u59cb\u5316\u65f6,\u5fc5\u987b\u5728\u4e3b\u7ebf\u7a0b\u4e2d\u8c03\u7528\n\u82e5\u8981\u5728\u5b50\u7ebf\u7a0b\u4e2d\u521d\u59cb\u5316,\u8bf7\u5728\u4f7f\u7528Activity\u4f5c\u4e3a\u53c2\u6570\u7684\u65b9\u6cd5\u91cd\u8f7d",
                        null
                    )
                }
            } else {
                val convertContext = applicationContext
                if (BDConvert.c.b) {
                    Log.d("Convert:BDConvert", "BDConvert init")
                }
                BDConvert.d = System.currentTimeMillis()
                if (BDConvert.c.a) {
                    BDConvert.P(convertContext)
                }
                val lifecycleTracker = BDConvertLifecycleTracker.e
                registerActivityLifecycleCallbacks(BDConvertLifecycleTracker.d)
                lifecycleTracker.a(60000L)
            }
        }
        AdKitLog.d("CJAdSdk.Init", "预初始化 BDConvert 完成。")
        AdLocalCache.init()
        AdKitLog.d("CJAdSdk.Init", "init NetworkUtils.")
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // NetworkUtils receives callbacks for networks that have internet capability over either
        // cellular or Wi-Fi.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        connectivityManager.registerNetworkCallback(networkRequest, NetworkUtils)
        // The three launches are separate coroutines, and nothing here makes start wait for
        // executeBootTasks or initialize to finish.
        AdSdkInit.lifecycleScope.launch {
            executeBootTasks()
        }
        AdSdkInit.lifecycleScope.launch {
            AdSdkInit.initialize(this@App, container)
        }

        // Both ad lifecycle callbacks are registered synchronously, without waiting for the
        // launched initialization.
        registerActivityLifecycleCallbacks(AdSdkInit.splashAdManager)
        // 注册 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AdSdkInit.splashControl)

        AdSdkInit.lifecycleScope.launch {
            AdSdkInit.start()
        }

        // This handler is installed last, so any crash earlier in onCreate still goes to the
        // previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(appModule)

        appModule.coroutineScope.launch {

        }
    }
}
