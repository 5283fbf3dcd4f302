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
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import api.ApiCall
import app.blood.BloodOxygenFetchBlock
import app.blood.GetBloodPressureSugarLambda
import app.blood.HealthRecordOperation
import app.user.remote.ResponseMapper
import app.user.remote.SubmitFeedbackFn
import app.blood.BloodOxygenSaveBlock
import app.blood.BloodPressureSaveBlock
import app.blood.GetBloodSugarListLambda
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import com.ralterix.android.repository.network.api.model.MedicineResponse
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import app.user.remote.ArticleListFn
import com.ralterix.android.health.veiwmodel.LoginUiState
import com.ralterix.android.health.veiwmodel.LoginViewModel
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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
        // Inside with, this is the resolved dependency, not the ViewModel. No success handler is
        // passed, and failures are logged as bloodPressureSugarLoad.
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
    VipBenefitsFetchJob(this, category)() as Result<VipResponse>

/** The blood-oxygen records of one calendar month, [date] being "yyyy-MM". */
@Suppress("UNCHECKED_CAST")
suspend fun BloodOxygenViewModel.load(date: String): Result<BloodOxygenCalendarResponse> =
    BloodOxygenFetchJob(this, date)() as Result<BloodOxygenCalendarResponse>

/** Saves one medicine record: name, cate, image, weight and service_time. */
suspend fun MedicineViewModel.saveMedicineRecord(payload: HashMap<String, Any>): Result<Any> {
    val params = HashMap<String, String>()
    // Each value is sent as its toString(). For example, a weight of 2.5 becomes "2.5" and an Int
    // 3 becomes "3".
    payload.forEach { (key, value) -> params[key] = value.toString() }
    return MedicineSaveTask(this, params).run()
}

/** Adds one blood-oxygen record of saturation [rate], recorded now. */
@Suppress("UNCHECKED_CAST")
suspend fun BloodOxygenViewModel.saveRecord(rate: String): Result<Any> {
    // A new formatter per call, because SimpleDateFormat must not be shared across threads. It
    // uses the default locale and time zone, so a locale with other digits changes the string.
    val createdTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    return BloodOxygenQueryJob(this, rate, createdTime)() as Result<Any>
}

/** Adds one blood-pressure record: systolic, diastolic and the record time "yyyy-MM-dd HH:mm:ss". */
@Suppress("UNCHECKED_CAST")
suspend fun BloodPressureViewModel.uploadBloodPressureRecord(sbpNum: String, dbpNum: String, createdTime: String?): Result<Any> =
    BloodPressureSaveJob(this, sbpNum, dbpNum, createdTime ?: "")() as Result<Any>

/** One page of medicine records; [params] holds page, pageSize and an optional name. */
suspend fun MedicineViewModel.medicineSaveTask(params: HashMap<String, Any>): Result<MedicineResponse> {
    val fields = HashMap<String, String>()
    // Same conversion as saveMedicineRecord: a page of 1 goes out as "1".
    params.forEach { (key, value) -> fields[key] = value.toString() }
    return MedicineLoadTask(this, fields).run()
}

/** Deletes the medicine record [id]. */
suspend fun MedicineViewModel.medicineDeleteTask(id: String): Result<Any> = MedicineDeleteTask(this, id).run()

/** Uploads the medicine photo [file]; the answer carries its url. */
suspend fun MedicineViewModel.uploadMedicinePicture(file: File?): Result<UploadMedicinePictureResponse> {
    // A null file fails at once with FileNotFoundException, and no request is made.
    if (file == null) return Result.Failure(FileNotFoundException("no picture"))
    return UploadImageTask(file, this).run()
}

/** Sends the feedback [content]; a missing [contact] goes out empty. */
@Suppress("UNCHECKED_CAST")
suspend fun UserInfoViewModel.submitFeedback(content: String, contact: String?): Result<Any> =
    userInfoDeps.value.getKoin().get<ApiCall>().execute(
        { SubmitFeedbackFn(userInfoDeps.value, content, contact ?: "")() as ApiResponse<Any> }, null, "submitFeedback")

/** One page of knowledge articles of tab [type] (KnowledgeClassroomActivity's load-more). */
@Suppress("UNCHECKED_CAST")
suspend fun UserInfoViewModel.getKnowledgeList(page: String, pageSize: String, type: String): Result<DiscoverResponse> =
    userInfoDeps.value.getKoin().get<ApiCall>().execute(
        { ArticleListFn(page, pageSize, type, userInfoDeps.value)() as ApiResponse<DiscoverResponse> }, null, "getKnowledgeList")

/**
 * Copies the service QR image (asset "iv_qw_qr.png") into the gallery under DCIM/hzmbloodpressure
 * as [fileName]; null when nothing was saved.
 */
suspend fun UserInfoViewModel.saveQrCodeToGallery(context: Context, fileName: String): Uri? =
    withContext(Dispatchers.IO) { saveAssetToGallery(context, fileName, "iv_qw_qr.png", "DCIM/hzmbloodpressure") }

/**
 * Inserts the MediaStore row first, then copies the asset into it. RELATIVE_PATH exists only from
 * API 29 on.
 */
private fun saveAssetToGallery(context: Context, fileName: String, asset: String, folder: String): Uri? {
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, folder)
    }
    // A null from insert means no row was created, so there is nothing to clean up.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        // A null output stream is treated as a failure, so the row is removed below.
        context.assets.open(asset).use { input ->
            resolver.openOutputStream(uri)?.use { input.copyTo(it) } ?: throw FileNotFoundException(uri.toString())
        }
        uri
    } catch (e: Exception) {
        // Removes the partly written row so that no broken image stays in the gallery.
        resolver.delete(uri, null, null)
        null
    }
}

/** Requests the blood-sugar status list; the answer goes to the status store. */
suspend fun BloodSugarViewModel.loadBloodStatusList(): Any? = bloodSugarFetcher()

/** One page of blood-sugar records; [params] holds page, pageSize, beginDate, endDate, status, isAfterMeal. */
suspend fun BloodSugarViewModel.getBloodSugarTimeRange(params: HashMap<String, String>): Result<BloodSugarResponse> =
    with(bloodSugarDeps.value) {
        // No success handler is passed; failures are logged as SUGAR_RECORD_QUERY.
        apiCall.value.execute({ GetBloodSugarListLambda(this, params)() }, null, HealthRecordOperation.SUGAR_RECORD_QUERY)
    }

/** Logs in with [phone] and the received [code]; the outcome lands in uiState. */
suspend fun LoginViewModel.login(phone: String, code: String) {
    // Loading is set before the call; the result then replaces it.
    uiState.value = LoginUiState.Loading
    // A Failure's message may be null, and Error receives it as is.
    uiState.value = when (val result = loginDeps.value.loginByMobile(phone, code)) {
        is Result.Success -> LoginUiState.Success2(result.data)
        is Result.Failure -> LoginUiState.Error(result.error.message)
    }
}

/** Logs in with the code WeChat handed back after the user allowed it (WXEntryActivity). */
suspend fun LoginViewModel.wxLogin(code: String): Result<LoginResponse> = loginDeps.value.loginByWechat(code)

/**
 * Sends a code to the phone typed on [fragment]; once sent, uiEvents counts 60 seconds down
 * (CountdownTick) and then frees the button again (LoginSucceeded).
 */
fun LoginViewModel.sendVerifyCode(fragment: LoginMainFragment) {
    // Read when called: requireView throws if the fragment has no view yet, and a null text is
    // sent as an empty phone.
    val phone = FragmentLoginMainBinding.bind(fragment.requireView()).editPhone.text?.toString() ?: ""
    // Runs in viewModelScope, so clearing the ViewModel cancels this job.
    viewModelScope.launch {
        // The countdown starts only after the code was sent; a failure sets an Error state
        // instead.
        when (val result = LoginRequestTask(this@sendVerifyCode, phone).run()) {
            is Result.Success -> CountdownTask(this@sendVerifyCode).run()
            is Result.Failure -> uiState.value = LoginUiState.Error(result.error.message)
        }
    }
}

/** Registers this device as a tourist again (the settings screen's logout goes on as a guest). */
suspend fun LoginViewModel.loginDeviceUUID(): Result<LoginResponse> = loginDeps.value.fetchUserInfo()

/**
 * Saves the body data the page's six fields hold (UpdateBodyMetricsTask sends only those not
 * blank). The page's names for the server's widths: waist for the chest (as BodyDataResponse
 * names chest_w), bust for the thigh and neck for the leg.
 */
suspend fun UserInfoViewModel.updateBodyInfo(
    heightValue: String,
    weightValue: String,
    hipValue: String,
    neckValue: String,
    bustValue: String,
    waistValue: String,
): Result<Any> = UpdateBodyMetricsTask(heightValue, weightValue, waistValue, hipValue, bustValue, neckValue, this).run()

/** One page of articles for the discover list. */
@Suppress("UNCHECKED_CAST")
suspend fun UserInfoViewModel.getDiscoverList(page: String, pageSize: String): Result<DiscoverResponse> =
    ApiCall.call(userInfoDeps.value.apiCall(), { ArticleListFn(page, pageSize, null, userInfoDeps.value)() as ApiResponse<DiscoverResponse> }, null, ResponseMapper.discoverMapper)

/**
 * The blood-sugar records page (params: page, pageSize) for a screen that holds only the pressure
 * view model (SureBloodPressureFragment's sugar card): the sugar list request of the sugar
 * repository.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BloodPressureViewModel.getBloodSugarRecords(params: HashMap<String, String>): Result<BloodSugarResponse> =
    with(app.blood.AppDataManager()) {
        // A new AppDataManager is made on every call, and its dependencies are resolved on first
        // use inside it. Failures are logged as RECORDS_UPDATE.
        apiCall.value.execute({ GetBloodSugarListLambda(this, params)() }, null, HealthRecordOperation.RECORDS_UPDATE)
    } as Result<BloodSugarResponse>
