package ch.rts.rtsevents.module.map.service.aws;

import ch.rts.rtsevents.module.map.service.aws.model.Map;
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

/**
 * Proxy interface used to invoke the backend service methods.
 */
@Service(endpoint="https://maps-proxy.example/dev")
public interface RTSMapsProxyClient {
    /**
     * Generic execute method for any HTTP method/path for using custom http
     * methods and/or paths.
     *
     * @param request
     *
     * @return ApiResponse The API response
     */
    ApiResponse execute(ApiRequest request);

    /**
     * GET /map/{shortname}
     *
     * @param shortname
     *
     * @return Map
     */

    @Operation(method = "GET", path = "/map/{shortname}")
    Map mapShortnameGet(
            @Parameter(location = "path", name = "shortname")
            final String shortname);

    /**
     * GET /map/{shortname}/items/{tabID}/{itemID}
     *
     * @param tabID
     * @param itemID
     * @param shortname
     *
     * @return MapTabItem
     */

    @Operation(method = "GET", path = "/map/{shortname}/items/{tabID}/{itemID}")
    MapTabItem mapShortnameItemsTabIDItemIDGet(
            @Parameter(location = "path", name = "tabID")
            final String tabID,
            @Parameter(location = "path", name = "itemID")
            final String itemID,
            @Parameter(location = "path", name = "shortname")
            final String shortname);
}
