package ch.rts.rtsevents.module.map.service.aws

import ch.rts.rtsevents.module.BuildConfig
import ch.rts.rtsevents.module.map.service.aws.model.Map
import ch.rts.rtsevents.service.aws.Result

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads one map from the maps API at [BuildConfig.AWS_URL]. The call runs on Dispatchers.IO; an
 * HTTP error gives Result.Error with the status code, a failure without an answer (no network)
 * gives Result.Error("-1").
 */
class RtsMapsAwsClient private constructor(private val shortName: String) {

    private val client: RTSMapsProxyClient =
        ApiClientFactory().endpoint(BuildConfig.AWS_URL).build(RTSMapsProxyClient::class.java)

    suspend fun getMapAsync(): Result<Map> = withContext(Dispatchers.IO) {
        try {
            Result.Success(client.mapShortnameGet(shortName))
        } catch (e: AmazonServiceException) {
            Result.Error(e.statusCode.toString())
        } catch (e: AmazonClientException) {
            Result.Error("-1")
        }
    }

    companion object {
        private val instances = mutableMapOf<String, RtsMapsAwsClient>()

        /**
         * One client per map short name.
         */
        @Synchronized
        fun getInstance(shortName: String): RtsMapsAwsClient =
            instances.getOrPut(shortName) { RtsMapsAwsClient(shortName) }
    }
}
