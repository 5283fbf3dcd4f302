/*
 * Fills Koin modules by index. Each ModuleDefinitions instance, when invoked on a Module, runs one
 * branch of configure. That branch registers DefinitionFactory casts or the image loader,
 * coroutine scope and interceptor definitions, as singletons, factories, MainActivity-scoped
 * objects or view models. The companion's named instances pick those branches, and branch 1 also
 * pulls in the attribute modules and featureModule. Each binding type comes from the cast written
 * here, not from what the factory builds.
 */
package app.startup.data

import app.feature.featureModule
import app.startup.data.RequestConstants.deviceAttributes
import app.startup.data.RequestConstants.loginAttributes
import app.startup.data.RequestConstants.modelAttributes
import app.startup.data.RequestConstants.paramAttributes
import app.startup.data.RequestConstants.projectAttributes
import app.startup.data.RequestConstants.tokenAttributes
import app.dialog.click.KoinHost
import app.dialog.click.PrivacyTextProvider
import ads.AdParams
import ads.AdSettings
import app.splash.AdState
import app.health.util.WxApiInitializer
import coil.ImageLoader
import com.ralterix.android.health.ad.AppInfoProviderImpl
import com.ralterix.android.health.ui.MainActivity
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import config.ChannelHolder
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ModuleDefinitions(val index: Int) : (Module) -> Unit {
    /**
     * Makes an instance usable wherever a function taking a Module is expected; all the work
     * happens in configure.
     */
    override fun invoke(m: Module) = configure(m)

    fun configure(m: Module) {
        // Each cast to Definition<T> is unchecked because of type erasure, so Koin binds the
        // object under T without inspecting it; for example, channelProvider builds a
        // VasdollyChannelProvider yet is found by asking for ChannelHolder. A cast naming an
        // unrelated type only fails where the resolved object is used.
        when (index) {
            0 -> {
                // A single keeps one instance per Koin application, built on first request.
                m.single(definition = DefinitionFactory.appInfoProvider as Definition<AppInfoProviderImpl>)

                m.single(definition = DefinitionFactory.aiService as Definition<AdParams>)

                m.single(definition = DefinitionFactory.dataService as Definition<AdState>)

                m.single(definition = DefinitionFactory.logService as Definition<AdSettings>)

                m.single(definition = DefinitionFactory.channelProvider as Definition<ChannelHolder>)
            }

            1 -> {
                m.single(definition = DefinitionFactory.channelService as Definition<AppLogHolder>)

                m.single(definition = DefinitionFactory.networkHelper as Definition<AppDataLoaderHolder>)

                m.single(definition = DefinitionFactory.storageHelper as Definition<WxApiInitializer>)

                m.single(definition = DefinitionFactory.wechatApi as Definition<IWXAPI>)

                // SCOPED 实例，作用域绑定到 MainActivity
                m.scope<MainActivity> {
                    scoped(definition = DefinitionFactory.scopedService as Definition<KoinHost>)
                }

                // The attribute modules and featureModule load whenever index 1 is configured, so
                // they never have to be listed separately. modelAttributes carries index 0 (app
                // info, splash view, channel); channelAttributes is the module being built here.
                m.includes(projectAttributes, paramAttributes, modelAttributes, loginAttributes, featureModule, deviceAttributes, tokenAttributes)
            }

            2 -> {
                m.single<ImageLoader>(definition = ImageLoaderDefinition.instance)
            }

            3 -> {
                m.single<CoroutineScope>(definition = LifecycleScopeDefinition.instance)
            }

            4 -> {
                // A factory builds a new PrivacyTextProvider on every request.
                m.factory(definition = DefinitionFactory.factoryService as Definition<PrivacyTextProvider>)
            }

            5 -> {
                m.single<Interceptor>(definition = DataSourceFactory)
            }

            else -> {
                // Any index other than 0 to 5 lands here. These definitions are resolved through
                // Koin's view model support, so the caller's ViewModelStore decides how long each
                // instance lives.
                m.viewModel(definition = DefinitionFactory.tabSwitchAdViewModel as Definition<TabSwitchInsertAdViewModel>)

                m.viewModel(definition = DefinitionFactory.loginViewModel as Definition<LoginViewModel>)

                m.viewModel(definition = DefinitionFactory.vipBenefitsViewModel as Definition<VipBenefitsViewModel>)

                m.viewModel(definition = DefinitionFactory.userInfoViewModel as Definition<UserInfoViewModel>)

                m.viewModel(definition = DefinitionFactory.bloodPressureViewModel as Definition<BloodPressureViewModel>)

                m.viewModel(definition = DefinitionFactory.bloodSugarViewModel as Definition<BloodSugarViewModel>)

                m.viewModel(definition = DefinitionFactory.bloodOxygenViewModel as Definition<BloodOxygenViewModel>)

                m.viewModel(definition = DefinitionFactory.bloodPressureSugarViewModel as Definition<BloodPressureSugarViewModel>)

                m.viewModel(definition = DefinitionFactory.medicineViewModel as Definition<MedicineViewModel>)

                m.viewModel(definition = DefinitionFactory.foodViewModel as Definition<FoodViewModel>)

                m.viewModel(definition = DefinitionFactory.knowledgeViewModel as Definition<KnowledgeViewModel>)

                m.viewModel(definition = DefinitionFactory.travelMemoViewModel as Definition<TraveMemoViewModel>)
            }
        }
    }

    companion object {
        @JvmField
        val aiModule = ModuleDefinitions(0)
        @JvmField
        val dataModule = ModuleDefinitions(1)
        @JvmField
        val loggingModule = ModuleDefinitions(2)
        @JvmField
        val networkModule = ModuleDefinitions(6)
        @JvmField
        val storageModule = ModuleDefinitions(3)
        @JvmField
        val lifecycleModule = ModuleDefinitions(5)
        @JvmField
        val imageModule = ModuleDefinitions(4)
    }
}
