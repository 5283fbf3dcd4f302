package app.health.coroutine

import app.user.remote.VipListFn
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodOxygenCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import api.ApiCall
import app.blood.BloodOxygenFetchBlock
import app.blood.GetBloodPressureSugarLambda
import app.blood.HealthRecordOperation
import app.user.remote.ResponseMapper

/*
 * The suspend calls the screens and handlers make on the (Java) ViewModels, each run through
 * the ViewModel's own job.
 */

/** The blood-pressure records of one calendar month, [date] being "yyyy-MM". */
suspend fun BloodPressureViewModel.getCalendarData(date: String): Result<BloodPressureCalendarResponse> =
    BloodPressureFetchJob(this, date)()

/** One page of blood-pressure records; [params] holds page, pageSize and the filters. */
suspend fun BloodPressureViewModel.getRecordList(params: HashMap<String, Any>): Result<BloodPressureResponse> =
    bloodPressureRecordsLoader(HashMap<String, Any?>(params))

/** The blood-pressure and blood-sugar summary. */
suspend fun BloodPressureSugarViewModel.getBloodPressureSugarData(): Result<BloodPressureSugarDataResponse> =
    with(bloodPressureSugarDeps.value) {
        apiCall.value.execute({ GetBloodPressureSugarLambda(this)() }, null, HealthRecordOperation.bloodPressureSugarLoad)
    }

/** Creates an order for the VIP product [vipId] paid through [payType]. */
suspend fun VipBenefitsViewModel.vipPayQuery(vipId: String, payType: String): Result<VipPayResponse> =
    VipBenefitsQueryJob(this, vipId, payType).run()

/** Asks the server to pay the order [orderNo] through [payType]. */
suspend fun VipBenefitsViewModel.vipPayUpdate(orderNo: String, payType: String): Result<PayResponse> =
    VipBenefitsUpdateJob(this, orderNo, payType).run()

/** The VIP products of [category]. */
@Suppress("UNCHECKED_CAST")
suspend fun VipBenefitsViewModel.vipBenefits(category: String): Result<VipResponse> =
    vipDeps.value.getKoin().get<ApiCall>().execute(
        { VipListFn(vipDeps.value, category)() as ApiResponse<VipResponse> }, null, ResponseMapper.vipMapper)

/** The blood-oxygen records of one calendar month, [date] being "yyyy-MM". */
suspend fun BloodOxygenViewModel.load(date: String): Result<BloodOxygenCalendarResponse> =
    with(bloodOxygenDeps.value) {
        apiCall.value.execute({ BloodOxygenFetchBlock(this, date)() }, null, HealthRecordOperation.bloodOxygenFetch)
    }

/** Saves one medicine record: name, cate, image, weight and service_time. */
suspend fun MedicineViewModel.saveMedicineRecord(payload: HashMap<String, Any>): Result<Any> =
    with(medicineDeps.value) {
        val params = HashMap<String, String>()
        payload.forEach { (key, value) -> params[key] = value.toString() }
        apiCall.value.execute({ medicineService.value.saveMedicine(params) }, null, "saveMedicineRecord")
    }
