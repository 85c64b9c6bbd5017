/*
 * Exercises the app-data client layer against an ApiStandInServer started before each test. One
 * test calls the generated RTSEventsProxyClient directly and checks the title, the tab types in
 * list order and the action colour of the app served for "cac". The other test goes through
 * RtsEventsAwsClient and expects a 503 to come back as Result.Error("503"), then the next call to
 * load the app as Result.Success. getApp drives the client's suspend method from Java.
 */
package ch.rts.rtsevents.service.aws;

import static org.junit.Assert.assertEquals;

import ch.rts.rtsevents.service.aws.model.App;
import ch.rts.rtsevents.service.aws.model.AppTab;
import ch.rts.standin.ApiStandInServer;

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;

import java.util.Arrays;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;

public class RtsEventsAwsClientTest {

    private ApiStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiStandInServer.start();
    }

    @Test
    public void proxyClientReadsTheAppFromTheServer() {
        RTSEventsProxyClient client = new ApiClientFactory().endpoint(BuildConfig.AWS_URL).build(RTSEventsProxyClient.class);

        App app = client.appShortnameGet("cac");

        assertEquals("CAC Events", app.getTitle());
        assertEquals(Arrays.asList("feed", "others", "challenge", "map"),
                app.getAvailableTabs().stream().map(AppTab::getType).collect(Collectors.toList()));
        assertEquals("#0077C8", app.getColor().getActionColor());
    }

    @Test
    public void serverErrorGivesItsCodeThenRetryLoads() throws Exception {
        // Arms one failed answer for /app/cac. The retry below must get the real app, so only the
        // next request may fail.
        server.failNext("/app/cac", 503);
        RtsEventsAwsClient client = RtsEventsAwsClient.Companion.getInstance("cac");

        assertEquals(new Result.Error("503"), getApp(client));
        Result<?> retry = getApp(client);
        assertEquals("CAC Events", ((App) ((Result.Success<?>) retry).getData()).getTitle());
    }

    private static Result<?> getApp(RtsEventsAwsClient client) throws InterruptedException {
        // runBlocking waits on the test thread. The lambda gets the scope and the continuation and
        // hands the continuation to getAppAsync, which is how Java calls a Kotlin suspend
        // function.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.getAppAsync(continuation));
    }
}
