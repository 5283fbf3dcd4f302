/*
 * Registers Koin singletons into a given Module, and the constructor index picks one of three
 * groups: Context-backed local stores, repositories and helpers, or Retrofit service interfaces.
 * Each registration hands construction to the matching ServiceDefinitions instance, so this class
 * only fixes the bound type and the lifetime. Because single is used, Koin builds each object on
 * first request and reuses it afterwards. The companion's three ready-made configurations cover
 * indexes 0, 1 and 2.
 */
package app.di

import app.blood.AppDataManager
import app.blood.AppPreferences
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSugarRepository
import cache.NetworkHelper
import com.ralterix.android.repository.network.api.service.BloodOxygenService
import com.ralterix.android.repository.network.api.service.BloodPressureService
import com.ralterix.android.repository.network.api.service.BloodPressureSugarService
import com.ralterix.android.repository.network.api.service.BloodSugarService
import com.ralterix.android.repository.network.api.service.FoodService
import com.ralterix.android.repository.network.api.service.LoginService
import com.ralterix.android.repository.network.api.service.MedicineService
import com.ralterix.android.repository.network.api.service.UserService
import helper.DataSourceHelper
import org.koin.core.module.Module
import app.user.remote.DataRepository
import status.StatusRepository
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore

/**
 * Holds which group to register; the when below reads it on every invoke, so invoking one instance
 * into two modules declares the same group in both.
 */
internal class AppModules(private val index: Int) : (Module) -> Unit {
  private fun defineModule(module: Module) {
    when(index) {
      0 -> {
        // These three definitions call scope.get<Context>(), so a Context must already be bound in
        // the same Koin application or the first request for a store fails.
        module.single<UserDataStore>(definition = ServiceDefinitions.userDataStore)
        module.single<AppDataSource>(definition = ServiceDefinitions.appDataSource)
        module.single<BloodPressureStatusStore>(definition = ServiceDefinitions.bloodPressureStatusStore)
      }
      1 -> {
        module.single<NetworkHelper>(definition = ServiceDefinitions.networkHelper)
        module.single<DataRepository>(definition = ServiceDefinitions.dataRepository)
        // Binding names and types do not line up by name here: helper yields AppRepositoryHelper,
        // repositoryHelper yields AppDataManager and repositoryGroup yields AppPreferences, so
        // match entries by the type argument when editing.
        module.single<AppRepositoryHelper>(definition = ServiceDefinitions.helper)
        module.single<AppDataManager>(definition = ServiceDefinitions.repositoryHelper)
        module.single<AppPreferences>(definition = ServiceDefinitions.repositoryGroup)
        module.single<BloodPressureSugarRepository>(definition = ServiceDefinitions.repositoryStore)
        module.single<DataSourceHelper>(definition = ServiceDefinitions.statusHelper)
        module.single<StatusRepository>(definition = ServiceDefinitions.statusRepository)
        // Loading the index 1 configuration also pulls in these three Feature modules, so they
        // need not be listed separately wherever this configuration is used.
        module.includes(Feature.storeModule, Feature.networkModule, Feature.serviceModule)
      }
      else -> {
        // Any index other than 0 and 1, including negatives, lands in this branch and registers
        // these eight service proxies.
        module.single<LoginService>(definition = ServiceDefinitions.loginService)
        module.single<UserService>(definition = ServiceDefinitions.userService)
        module.single<BloodPressureService>(definition = ServiceDefinitions.bloodPressureService)
        module.single<BloodSugarService>(definition = ServiceDefinitions.bloodSugarService)
        module.single<BloodOxygenService>(definition = ServiceDefinitions.bloodOxygenService)
        module.single<BloodPressureSugarService>(definition = ServiceDefinitions.bloodPressureSugarService)
        module.single<MedicineService>(definition = ServiceDefinitions.medicineService)
        module.single<FoodService>(definition = ServiceDefinitions.foodService)
      }
    }
  }

  override fun invoke(module: Module) {
    defineModule(module)
  }

  companion object {
    val appModuleConfig = AppModules(0)
    val dataModuleConfig = AppModules(1)
    val serviceModuleConfig = AppModules(2)
  }
}
