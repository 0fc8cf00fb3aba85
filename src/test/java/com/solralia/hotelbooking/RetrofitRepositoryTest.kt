/*
 * Checks how RetrofitRepository.dataManager reports through ResultCallback: a parsed body on
 * success, or an error code with a message on failure. Each call runs inside runBlocking, and the
 * Result recorder keeps whatever the callback received. Replies come from StandInServer, from a
 * MockWebServer with queued responses, or from a port with nothing listening. The offline case
 * turns the default network off through the ConnectivityManager shadow.
 */
package com.solralia.hotelbooking

import android.content.Context
import android.net.ConnectivityManager
import com.solralia.hotelbooking.dataprovider.AdInputData
import com.solralia.hotelbooking.dataprovider.AdsResponse
import com.solralia.hotelbooking.dataprovider.SessionResponse
import com.solralia.hotelbooking.network.ResultCallback
import com.solralia.hotelbooking.network.RetrofitRepository
import com.solralia.hotelbooking.util.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RetrofitRepositoryTest {
    private val repository = RetrofitRepository.dataManager
    /**
     * Fixed input for the ads call. Its values only need to make up a request body.
     */
    private val input = AdInputData("2030-01-01", "2030-01-02", 2, 1, 0, null)

    /** What the repository reported: the body, or the error code and message. */
    private class Result<T> : ResultCallback<T> {
        // body is typed Any? so one recorder type serves every response type, and tests cast it
        // back.
        var body: Any? = null
        var error: Pair<Int, String>? = null
        override fun onSuccess(response: T) {
            body = response
        }
        override fun onError(code: Int, errorMessage: String) {
            error = code to errorMessage
        }
    }

    @Test
    fun successGivesTheParsedBodyAndSavesTheCluster() {
        StandInServer().start().use {
            val result = Result<SessionResponse>()
            runBlocking { repository.getSessionId("label", "us", result) }

            val sid = (result.body as SessionResponse).sid!!
            // The saved cluster is floorMod of the sid's hashCode by 8, plus 1, so it is always
            // between 1 and 8. For example, a hashCode of -3 gives floorMod 5 and the cluster "6".
            assertEquals((Math.floorMod(sid.hashCode(), 8) + 1).toString(), SessionManager.getCluster())
        }
    }

    @Test
    fun httpErrorsGiveTheirCodeAndMessage() {
        StandInServer().start().use {
            val unknownSession = Result<AdsResponse>()
            // An unknown _sid_ gets a 401 from StandInServer together with its message.
            runBlocking { repository.getAdsList("http://localhost:8089/ads/native/list?_sid_=none&countryCode=us", input, unknownSession) }
            assertEquals(401 to "unknown ads session", unknownSession.error)
        }
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":"gone"}"""))
            server.enqueue(MockResponse().setResponseCode(500).setBody("plain failure"))
            server.enqueue(MockResponse().setResponseCode(200))
            val results = List(3) { Result<Any>() }
            runBlocking { results.forEach { repository.getImpression(server.url("/").toString(), it) } }

            assertEquals(listOf(404 to "gone", 500 to "plain failure", 1 to ""), results.map { it.error })
        }
    }

    @Test
    fun offlineAndUnreachableServerGiveTwoAndOne() {
        val unreachable = Result<Any>()
        // Nothing listens on this port because no server is started, so the call reports code 1
        // with an empty message.
        runBlocking { repository.getImpression("http://localhost:8089/us/ads/x/impression", unreachable) }
        assertEquals(1 to "", unreachable.error)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the default network inactive, the same call reports code 2 instead of 1 and leaves
        // the body null.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val offline = Result<Any>()
        runBlocking { repository.getImpression("http://localhost:8089/us/ads/x/impression", offline) }
        assertEquals(2 to "", offline.error)
        assertTrue(offline.body == null)
    }
}
