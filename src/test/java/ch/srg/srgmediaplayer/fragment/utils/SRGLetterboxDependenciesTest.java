/*
 * Runs a JDK HttpServer on a free loopback port that answers every path with JSON, records the
 * path of media composition requests, and publishes its address through the API base URL property
 * before each test. The test initializes SRGLetterboxDependencies, requests the composition for
 * URN through the offline-first provider and waits on a latch for either callback. It then checks
 * the parsed chapter URN and the request path. The property is cleared after each test so that it
 * does not leak into other tests.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The letterbox graph, built as the application builds it at start, loads a media composition from
 * the server that api.base.url names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SRGLetterboxDependenciesTest {
    private static final String URN = "urn:rts:video:1";

    private HttpServer server;
    /**
     * Written on the server's dispatch thread and read on the test thread, hence an
     * AtomicReference.
     */
    private final AtomicReference<String> requestedPath = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below. A backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only media composition requests are recorded and answered with a chapterUrn, e.g.
            // {"chapterUrn":"urn:rts:video:1"}. Any other path gets an empty JSON object.
            boolean mediaComposition = path.contains("/mediaComposition/");
            if (mediaComposition) {
                requestedPath.set(path);
            }
            byte[] body = (mediaComposition ? "{\"chapterUrn\":\"" + URN + "\"}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // This is a fixed-length response: the header announces body.length bytes, which must
            // match what is written before close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after start so the chosen port is known, and before the test initializes the
        // dependencies that read it.
        System.setProperty(SRGUrlFactory.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared first so that no later test picks up the address of a stopped server. stop(0)
        // does not wait for open exchanges.
        System.clearProperty(SRGUrlFactory.API_BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void initializedGraphLoadsMediaCompositionFromApiBaseUrl() throws Exception {
        SRGLetterboxDependencies.initialize(RuntimeEnvironment.getApplication(), new SRGConfig(SRGConfig.IlHost.PROD, "rts"));
        SRGLetterboxDependencies dependencies = SRGLetterboxDependencies.getInstance();
        dependencies.setDebugMode(true);

        // Either callback counts down once, so the latch opens on success or on failure. The
        // results are kept in atomics because they are set on the callback's thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<MediaComposition> loaded = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        dependencies.getOfflineFirstDataProvider().getMediaComposition(URN, new SRGLetterboxMediaFetcher.Callback() {
            @Override
            public void onMediaCompositionLoaded(String urn, MediaComposition mediaComposition) {
                loaded.set(mediaComposition);
                done.countDown();
            }

            @Override
            public void onMediaCompositionFailed(String urn, Throwable error) {
                failure.set(error);
                done.countDown();
            }
        });

        // If neither callback runs within 10 seconds, the assert fails instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(failure.get());
        assertEquals(URN, loaded.get().getChapterUrn());
        // The provider asks for the base URL plus /integrationlayer/2.0/mediaComposition/byUrn/,
        // then the URN and .json, e.g.
        // /integrationlayer/2.0/mediaComposition/byUrn/urn:rts:video:1.json.
        assertEquals("/integrationlayer/2.0/mediaComposition/byUrn/" + URN + ".json", requestedPath.get());
    }
}
