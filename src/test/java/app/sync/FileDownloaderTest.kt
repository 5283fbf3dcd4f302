package app.sync

import android.app.Application
import api.ApiCall
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSaveBlock
import app.di.TestBackend
import kotlinx.coroutines.flow.FlowCollector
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
class FileDownloaderTest {
    private lateinit var server: HealthServer
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start(context)
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
    }

    private fun export(params: HashMap<String, String>): List<Any?> = runBlocking {
        val events = ArrayList<Any?>()
        // Each call gets a fresh directory named by nanoTime, so one export cannot pick up
        // another's file.
        val dir = context.cacheDir.resolve("export-" + System.nanoTime()).apply { mkdirs() }
        FileDownloader(server.url() + "bloodPressure/export", dir.path, "records", params)
            .download(FlowCollector { events.add(it) })
        events
    }

    @Test
    fun exportReturnsAFileWithTheStoredRows() {
        TestBackend.loginTourist()
        runBlocking {
            val koin = GlobalContext.get()
            val repo = koin.get<AppRepositoryHelper>()
            koin.get<ApiCall>().execute({ BloodPressureSaveBlock(repo, "121", "81", "2024-05-01 08:00:00")() }, null, "add")
            koin.get<ApiCall>().execute({ BloodPressureSaveBlock(repo, "135", "85", "2024-06-01 08:00:00")() }, null, "add")
        }
        // The last event carries the file, and only the May record falls in the range.
        val file = (export(hashMapOf("beginDate" to "2024-05-01", "endDate" to "2024-05-31")).last() as ExportFinished).file
        val sheet = java.util.zip.ZipFile(file).use { zip ->
            zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readBytes().toString(Charsets.UTF_8)
        }
        val rows = Regex("<row>(.*?)</row>").findAll(sheet).map { row ->
            Regex("<t>(.*?)</t>").findAll(row.groupValues[1]).joinToString(",") { it.groupValues[1] }
        }.toList()
        assertEquals("created_time,sbp_num,dbp_num,status_name", rows[0])
        // There is one data row: 135/85 on 06-01 falls outside the range, and the 121/81 record is
        // listed with its status name.
        assertEquals(listOf("2024-05-01 08:00:00,121,81,正常偏高"), rows.drop(1))
    }

    @Test
    fun exportWithoutLoginEndsInAnError() {
        // No tourist login here, so the only event emitted is an ExportError.
        val events = export(hashMapOf())
        assertEquals(listOf(ExportError::class.java), events.map { it!!.javaClass })
    }
}
