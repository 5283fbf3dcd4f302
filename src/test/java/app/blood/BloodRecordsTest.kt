package app.blood

import android.app.Application
import api.ApiCall
import app.di.TestBackend
import com.ralterix.android.repository.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.HealthServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BloodRecordsTest {
    private lateinit var server: HealthServer
    /**
     * These are getters rather than stored values because Koin is restarted for each test, so each
     * access resolves from the current context.
     */
    private val koin get() = GlobalContext.get()
    private val apiCall get() = koin.get<ApiCall>()

    @Before
    fun setUp() {
        server = TestBackend.start(RuntimeEnvironment.getApplication())
        // Calls need a logged-in user, and the tourist login also stores its answer in
        // UserDataStore.
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
    }

    /**
     * A Failure makes this cast throw ClassCastException.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success<T>).data

    @Test
    fun bloodPressureIsAddedClassifiedListedPagedAndFiltered() = runBlocking {
        val repo = koin.get<AppRepositoryHelper>()
        for ((sbp, dbp, time) in listOf(Triple("110", "70", "2024-05-01 08:00:00"), Triple("150", "95", "2024-05-02 08:00:00"), Triple("118", "75", "2024-05-03 08:00:00"))) {
            apiCall.execute({ BloodPressureSaveBlock(repo, sbp, dbp, time)() }, null, "add").data()
        }
        // Page 1 of size 2 holds the two newest records, 05-03 and then 05-02, while total still
        // counts all three.
        val first = apiCall.execute({ UploadBloodPressureLambda(repo, hashMapOf("page" to "1", "pageSize" to "2"))() }, null, "list").data()
        assertEquals(3, first.total)
        assertEquals(listOf("118", "150"), first.list.map { it.sbp_num })
        // The 150/95 record, second on the page, is expected to carry status 3.
        assertEquals(3, first.list[1].status)
        val second = apiCall.execute({ UploadBloodPressureLambda(repo, hashMapOf("page" to "2", "pageSize" to "2"))() }, null, "list").data()
        assertEquals(listOf("110"), second.list.map { it.sbp_num })
        // Status 1 combined with the date range keeps only 118: 110 falls before 05-02, and 150
        // has a different status.
        val normalInRange = apiCall.execute({ UploadBloodPressureLambda(repo, hashMapOf("status" to "1", "beginDate" to "2024-05-02", "endDate" to "2024-05-31"))() }, null, "list").data()
        assertEquals(listOf("118"), normalInRange.list.map { it.sbp_num })
    }

    @Test
    fun bloodSugarIsAddedListedAndPaged() = runBlocking {
        val repo = koin.get<AppDataManager>()
        apiCall.execute({ AddBloodSugarLambda(repo, "5.2", "0", "0", "2024-05-01 07:00:00")() }, null, "add").data()
        // Only this record has 1 in the flag after the value, and the isAfterMeal=0 filter below
        // returns only 5.2.
        apiCall.execute({ AddBloodSugarLambda(repo, "7.0", "1", "0", "2024-05-01 13:00:00")() }, null, "add").data()
        // Page size 1 returns only the newest record, the one at 13:00, while total is 2.
        val page = apiCall.execute({ GetBloodSugarListLambda(repo, hashMapOf("page" to "1", "pageSize" to "1"))() }, null, "list").data()
        assertEquals(2, page.total)
        // 7.0 after a meal is normal, 5.2 fasting too
        assertEquals(listOf("7.0" to 2), page.list.map { it.mmol_num to it.status })
        val fasting = apiCall.execute({ GetBloodSugarListLambda(repo, hashMapOf("isAfterMeal" to "0"))() }, null, "list").data()
        assertEquals(listOf("5.2"), fasting.list.map { it.mmol_num })
    }

    @Test
    fun bloodOxygenIsAddedListedAndPaged() = runBlocking {
        val repo = koin.get<AppPreferences>()
        apiCall.execute({ BloodOxygenSaveBlock(repo, "97", "2024-05-01 07:00:00")() }, null, "add").data()
        apiCall.execute({ BloodOxygenSaveBlock(repo, "88", "2024-05-02 07:00:00")() }, null, "add").data()
        // Page 2 of size 1 holds the older 97 record; 88, from 05-02, is on page 1.
        val page = apiCall.execute({ BloodOxygenListBlock(repo, hashMapOf("page" to "2", "pageSize" to "1"))() }, null, "list").data()
        assertEquals(2, page.total)
        assertEquals(listOf("97" to "血氧正常"), page.list.map { it.rate to it.status_name })
    }

    @Test
    fun combinedRecordIsStoredAndItsLatestValuesRead() = runBlocking {
        val repo = koin.get<BloodPressureSugarRepository>()
        val params = hashMapOf("sbpNum" to "128", "dbpNum" to "82", "mmolNum" to "6.5", "isAfterMeal" to "0", "isDiabetes" to "0", "pulse" to "72")
        apiCall.execute({ AddBloodPressureSugarLambda(repo, params)() }, null, "add").data()
        val latest = apiCall.execute({ GetBloodPressureSugarLambda(repo)() }, null, "get").data()
        assertEquals(listOf("128", "82", "6.5", "72"), listOf(latest.sbp_num, latest.dbp_num, latest.mmol_num, latest.pulse))
        // The combined add also appears as one blood pressure record; koin.get() infers the
        // repository type from the lambda's parameter.
        val pressure = apiCall.execute({ UploadBloodPressureLambda(koin.get(), hashMapOf())() }, null, "list").data()
        assertEquals(1, pressure.total)
    }

    @Test
    fun calendarMonthHoldsTheLatestRecordOfEachDayAndTheRangeIsCounted() = runBlocking {
        val repo = koin.get<AppRepositoryHelper>()
        for ((sbp, time) in listOf("112" to "2024-05-01 08:00:00", "145" to "2024-05-01 20:00:00", "115" to "2024-05-20 08:00:00", "119" to "2024-06-01 08:00:00")) {
            apiCall.execute({ BloodPressureSaveBlock(repo, sbp, "70", time)() }, null, "add").data()
        }
        // The month holds one entry per day, taken from that day's latest record: 05-01 shows 145
        // (20:00) rather than 112 (08:00), and 06-01 falls outside May.
        val month = apiCall.execute({ BloodPressureFetchBlock(repo, "2024-05")() }, null, "calendar").data()
        assertEquals(listOf("2024-05-01" to "145", "2024-05-20" to "115"), month.list!!.map { it.date to it.info!!.sbp_num })
        val info = apiCall.execute({ BloodPressureQueryBlock(repo, "2024-05-01", "2024-05-31")() }, null, "info").data()
        // The range counts 112, 145 and 115; two count as normal and one as a warning, and 06-01
        // lies outside the range.
        assertEquals(listOf(3, 2, 1), listOf(info.total_count, info.normal_count, info.warning_count))
    }

    @Test
    fun aRecordWithImpossibleValuesIsRefusedAndNotStored() = runBlocking {
        val repo = koin.get<AppRepositoryHelper>()
        // Systolic 70 is below diastolic 110, and the add comes back as a Failure, so data() is
        // not applied here.
        val refused = apiCall.execute({ BloodPressureSaveBlock(repo, "70", "110", "2024-05-01 08:00:00")() }, null, "add")
        assertEquals(true, refused is Result.Failure)
        // Nothing was stored, so the unfiltered list total is 0.
        assertEquals(0, apiCall.execute({ UploadBloodPressureLambda(repo, hashMapOf())() }, null, "list").data().total)
    }
}
