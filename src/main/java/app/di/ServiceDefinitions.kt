/*
 * Holds the construction logic for most Koin bindings in this package as one callable class, where
 * the integer index picks which object to build. Definitions for stores and converters pull
 * dependencies such as Context, Gson and Koin properties from the scope, while indexes 15 and
 * above turn the resolved Retrofit into service proxies. The companion keeps one typed instance
 * per index, and AppModules and NetworkModule pass those instances to Koin as definitions.
 */
package app.di

import android.content.Context
import api.ApiCall
import app.blood.AppDataManager
import app.blood.AppPreferences
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSugarRepository
import cache.NetworkHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.converter.AESConverterFactory
import com.ralterix.android.repository.network.api.service.BloodOxygenService
import com.ralterix.android.repository.network.api.service.BloodPressureService
import com.ralterix.android.repository.network.api.service.BloodPressureSugarService
import com.ralterix.android.repository.network.api.service.BloodSugarService
import com.ralterix.android.repository.network.api.service.FoodService
import com.ralterix.android.repository.network.api.service.LoginService
import com.ralterix.android.repository.network.api.service.MedicineService
import com.ralterix.android.repository.network.api.service.UserService
import helper.DataHelper
import helper.DataSourceHelper
import android.util.Log
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.user.remote.DataRepository
import retrofit2.Retrofit
import status.StatusRepository
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore

// Koin definitions; the index selects which instance is created.
internal class ServiceDefinitions<T>(private val index: Int) : (Scope, ParametersHolder) -> T {
  /**
   * The cast to T is unchecked because of erasure, so an index paired with the wrong type argument
   * still compiles and fails only where the returned object is used as T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Scope, params: ParametersHolder): T = when(index) {
      // Indexes 0 to 2 need an Android Context registered elsewhere in Koin.
      0 -> UserDataStoreImpl(scope.get<Context>())
      1 -> AppDataSourceImpl(scope.get<Context>())
      2 -> BloodPressureSuagrStatusStoreImpl(scope.get<Context>())
      // This Gson writes non-static inner class values as null, parses and formats dates with the
      // pattern yyyy-MM-dd HH:mm:ss, and accepts lenient JSON.
      3 -> GsonBuilder()
          .disableInnerClassSerialization()
          .setDateFormat("yyyy-MM-dd HH:mm:ss")
          .setLenient()
          .create()
      4 -> ApiCall()
      // requestKey is optional: getPropertyOrNull hands null to the converter when the property is
      // unset.
      5 -> AESConverterFactory(scope.get<Gson>(), scope.getPropertyOrNull<String>("requestKey"))
      6 -> {
        // getProperty throws if host is missing, and Retrofit's baseUrl rejects a URL whose path
        // does not end in a slash, so both failures surface when the first Retrofit is built.
        val host = scope.getProperty<String>("host")
        Log.d("Network", "Retrofit base url is $host")
        // The client comes from the OkHttpClient factory, and the AES converter factory is the
        // only converter added.
        Retrofit.Builder()
            .baseUrl(host)
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(scope.get<AESConverterFactory>())
            .build()
      }
      // Indexes 7 to 14 call no-argument constructors and ignore the scope.
      7 -> NetworkHelper()
      8 -> DataRepository()
      9 -> AppRepositoryHelper()
      10 -> AppDataManager()
      11 -> AppPreferences()
      12 -> BloodPressureSugarRepository()
      // DataHelper is what the DataSourceHelper binding named statusHelper receives.
      13 -> DataHelper()
      14 -> StatusRepository()
      // Each service index resolves Retrofit again; since Retrofit is a factory binding, every
      // service gets its own Retrofit, client and connection pool.
      15 -> scope.get<Retrofit>().create(LoginService::class.java)
      16 -> scope.get<Retrofit>().create(UserService::class.java)
      17 -> scope.get<Retrofit>().create(BloodPressureService::class.java)
      18 -> scope.get<Retrofit>().create(BloodSugarService::class.java)
      19 -> scope.get<Retrofit>().create(BloodOxygenService::class.java)
      20 -> scope.get<Retrofit>().create(BloodPressureSugarService::class.java)
      21 -> scope.get<Retrofit>().create(MedicineService::class.java)
      else -> scope.get<Retrofit>().create(FoodService::class.java)
    } as T

  /**
   * Each index here must agree with its when branch: the else branch catches 22 and any other
   * unmatched value, so a new entry needs its own branch placed before else.
   */
  companion object {
    val userDataStore = ServiceDefinitions<UserDataStore>(0)
    val appDataSource = ServiceDefinitions<AppDataSource>(1)
    val bloodPressureStatusStore = ServiceDefinitions<BloodPressureStatusStore>(2)
    val gson = ServiceDefinitions<Gson>(3)
    val serviceHelper = ServiceDefinitions<ApiCall>(4)
    val aesConverterFactory = ServiceDefinitions<AESConverterFactory>(5)
    val retrofit = ServiceDefinitions<Retrofit>(6)
    val networkHelper = ServiceDefinitions<NetworkHelper>(7)
    val dataRepository = ServiceDefinitions<DataRepository>(8)
    val helper = ServiceDefinitions<AppRepositoryHelper>(9)
    val repositoryHelper = ServiceDefinitions<AppDataManager>(10)
    val repositoryGroup = ServiceDefinitions<AppPreferences>(11)
    val repositoryStore = ServiceDefinitions<BloodPressureSugarRepository>(12)
    val statusHelper = ServiceDefinitions<DataSourceHelper>(13)
    val statusRepository = ServiceDefinitions<StatusRepository>(14)
    val loginService = ServiceDefinitions<LoginService>(15)
    val userService = ServiceDefinitions<UserService>(16)
    val bloodPressureService = ServiceDefinitions<BloodPressureService>(17)
    val bloodSugarService = ServiceDefinitions<BloodSugarService>(18)
    val bloodOxygenService = ServiceDefinitions<BloodOxygenService>(19)
    val bloodPressureSugarService = ServiceDefinitions<BloodPressureSugarService>(20)
    val medicineService = ServiceDefinitions<MedicineService>(21)
    val foodService = ServiceDefinitions<FoodService>(22)
  }
}
