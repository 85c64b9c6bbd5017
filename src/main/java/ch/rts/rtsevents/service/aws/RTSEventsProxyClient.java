/*
 * Describes the remote events API as Java methods. The @Service annotation sets the base endpoint,
 * and each @Operation combines a path with an HTTP method; {shortname} is filled from the path
 * parameter of the same name. GET calls return the model types App, Apps, Feed and About, OPTIONS
 * calls return Empty, and execute sends a hand-built ApiRequest for any request not declared here.
 */
package ch.rts.rtsevents.service.aws;

import ch.rts.rtsevents.service.aws.model.About;
import ch.rts.rtsevents.service.aws.model.App;
import ch.rts.rtsevents.service.aws.model.Apps;
import ch.rts.rtsevents.service.aws.model.Empty;
import ch.rts.rtsevents.service.aws.model.Feed;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

@Service(endpoint = "https://events-api.example/dev")
public interface RTSEventsProxyClient {
    @Operation(path = "/app", method = "OPTIONS")
    Empty appOptions();
    
    /**
     * shortname picks one app; the same value also addresses that app's feed and about resources.
     */
    @Operation(path = "/app/{shortname}", method = "GET")
    App appShortnameGet(
            @Parameter(name = "shortname", location = "path") String shortname);
    
    /**
     * The OPTIONS operations take no argument even where their path contains {shortname}.
     */
    @Operation(path = "/app/{shortname}", method = "OPTIONS")
    Empty appShortnameOptions();
    
    @Operation(path = "/apps", method = "GET")
    Apps appsGet();
    
    @Operation(path = "/apps", method = "OPTIONS")
    Empty appsOptions();
    
    @Operation(path = "/app/{shortname}/feed", method = "GET")
    Feed appShortnameFeedGet(
            @Parameter(name = "shortname", location = "path") String shortname);
    
    @Operation(path = "/app/{shortname}/feed", method = "OPTIONS")
    Empty appShortnameFeedOptions();
    
    @Operation(path = "/app/{shortname}/about", method = "GET")
    About appShortnameAboutGet(
            @Parameter(name = "shortname", location = "path") String shortname);
    
    @Operation(path = "/app/{shortname}/about", method = "OPTIONS")
    Empty appShortnameAboutOptions();
    

    /**
     * Invoke the raw api gateway endpoint with a request.
     *
     * @param request request
     * @return response
     */
    ApiResponse execute(ApiRequest request);
}
