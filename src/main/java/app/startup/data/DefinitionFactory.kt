/*
 * Builds the app's Koin-managed objects from one integer-keyed switch. Each DefinitionFactory
 * carries a fixed index, and invoking it with a Koin scope returns the object for that index. To
 * build it, the factory pulls a Context, string properties or nothing from the scope. The
 * companion holds one ready factory per index, and ModuleDefinitions casts these to typed Koin
 * definitions and registers them, so an index here and the type named there must agree.
 */
package app.startup.data

import android.content.Context
import app.dialog.click.KoinHost
import app.dialog.click.PrivacyTextProvider
import ads.AdParams
import ads.AdSettings
import app.launcher.ui.LauncherScreen
import log.AppLog
import app.health.util.WxApiInitializer
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.ad.AppInfoProviderImpl
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition, a scope and parameters in and an object out, which is what
 * lets it be cast to Definition<T>; the parameters are ignored.
 */
class DefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Builds a fresh object on every call, and whether it is shared depends on how Koin registered
     * it. Indices outside 0 to 21 fall to the last branch, so 22, and equally -1, yield a
     * MedicineViewModel.
     */
    override fun invoke(scope: Scope, p: ParametersHolder): Any = when (index) {
        0 -> AppInfoProviderImpl(scope.get<Context>())
        // The five ad ids are read by property name in constructor order; a property absent from
        // Koin makes this definition fail on first resolution.
        1 -> AdParams(
            scope.getProperty("adAppId"),
            scope.getProperty("splashAdId"),
            scope.getProperty("rewardAdId"),
            scope.getProperty("insertAdId"),
            scope.getProperty("feedAdId")
        )
        2 -> LauncherScreen()
        3 -> AdSettings()
        4 -> VasdollyChannelProvider(scope.get<Context>())
        5 -> AppLogHolder()
        6 -> AppDataLoaderHolder()
        7 -> WxApiInitializer()
        8 -> {
            //微信开放平台appId
            val appID: String = scope.getProperty("wechatAppId")
            // Logs the id under the AppLogger tag each time this branch runs.
            AppLog.log("AppLogger", "wechatAppId $appID")
            // The third argument asks the WeChat SDK to check the app signature.
            WXAPIFactory.createWXAPI(
                scope.get<Context>(),
                appID,
                true
            )
        }
        9 -> KoinHost()
        10 -> PrivacyTextProvider()
        11 -> FoodViewModel()
        12 -> KnowledgeViewModel()
        13 -> TraveMemoViewModel()
        14 -> TabSwitchInsertAdViewModel()
        15 -> LoginViewModel()
        16 -> VipBenefitsViewModel()
        17 -> UserInfoViewModel()
        18 -> BloodPressureViewModel()
        19 -> BloodSugarViewModel()
        20 -> BloodOxygenViewModel()
        21 -> BloodPressureSugarViewModel()
        else -> MedicineViewModel()
    }

    /**
     * Field names do not follow the index order, and the index alone decides the product:
     * dataService is 2 and yields LauncherScreen, aiService is 1 and yields AdParams, and
     * storageHelper is 7 and yields WxApiInitializer.
     */
    companion object {
        val appInfoProvider = DefinitionFactory(0)
        val dataService = DefinitionFactory(2)
        val aiService = DefinitionFactory(1)
        val logService = DefinitionFactory(3)
        val channelProvider = DefinitionFactory(4)
        val channelService = DefinitionFactory(5)
        val networkHelper = DefinitionFactory(6)

        val wechatApi = DefinitionFactory(8)

        val storageHelper = DefinitionFactory(7)

        val scopedService = DefinitionFactory(9)
        val factoryService = DefinitionFactory(10)

        //viewModel
        val foodViewModel = DefinitionFactory(11)
        val knowledgeViewModel = DefinitionFactory(12)
        val travelMemoViewModel = DefinitionFactory(13)
        val tabSwitchAdViewModel = DefinitionFactory(14)
        val loginViewModel = DefinitionFactory(15)

        val vipBenefitsViewModel = DefinitionFactory(16)

        //user infomation
        val userInfoViewModel = DefinitionFactory(17)

        //血压 血糖 血氧
        val bloodPressureViewModel = DefinitionFactory(18)
        val bloodSugarViewModel = DefinitionFactory(19)
        val bloodOxygenViewModel = DefinitionFactory(20)
        val bloodPressureSugarViewModel = DefinitionFactory(21)
        val medicineViewModel = DefinitionFactory(22)
    }
}
