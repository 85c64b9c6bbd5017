package ch.rts.rtsevents.service.aws

import ch.rts.rtsevents.service.aws.model.About
import ch.rts.rtsevents.service.aws.model.App
import ch.rts.rtsevents.service.aws.model.Feed

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads one app's data from the events API at [BuildConfig.AWS_URL]. Each call runs on
 * Dispatchers.IO; an HTTP error gives Result.Error with the status code, a failure without an
 * answer (no network) gives Result.Error("-1").
 */
class RtsEventsAwsClient private constructor(private val shortName: String) {

    private val client: RTSEventsProxyClient =
        ApiClientFactory().endpoint(BuildConfig.AWS_URL).build(RTSEventsProxyClient::class.java)

    suspend fun getAppAsync(): Result<App> = call { client.appShortnameGet(shortName) }

    suspend fun getFeedAsync(): Result<Feed> = call { client.appShortnameFeedGet(shortName) }

    suspend fun getAboutAsync(): Result<About> = call { client.appShortnameAboutGet(shortName) }

    private suspend fun <T> call(request: () -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.Success(request())
        } catch (e: AmazonServiceException) {
            Result.Error(e.statusCode.toString())
        } catch (e: AmazonClientException) {
            Result.Error("-1")
        }
    }

    companion object {
        private val instances = mutableMapOf<String, RtsEventsAwsClient>()

        /**
         * One client per app short name.
         */
        @Synchronized
        fun getInstance(shortName: String): RtsEventsAwsClient =
            instances.getOrPut(shortName) { RtsEventsAwsClient(shortName) }
    }
}
