/*
 * Declares the remote challenge API as an interface whose annotated methods the API Gateway mobile
 * SDK turns into HTTP calls. Each method names one path and verb. Arguments whose @Parameter
 * location is path fill the matching brace placeholder, and query arguments join the query string.
 * An unannotated argument is serialized as the JSON request body. Replies are deserialized into
 * the declared return type.
 */
package ch.rts.rtsevents.module.challenge.service.aws;

import ch.rts.rtsevents.module.challenge.service.aws.model.CheckRecoInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.Empty;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.Events;
import ch.rts.rtsevents.module.challenge.service.aws.model.GeoPointInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.GiftEmailInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.Message;
import ch.rts.rtsevents.module.challenge.service.aws.model.PickupGiftInputModel;
import ch.rts.rtsevents.module.challenge.service.aws.model.ResultInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimelineInput;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

/**
 * Every operation path below is resolved against this base endpoint, so changing it redirects all
 * typed calls at once.
 */
@Service(endpoint = "https://challenge-api.example/dev")
public interface RTSChallengeProxyClient {
    /**
     * Each OPTIONS operation in this interface takes no arguments and is typed to return Empty.
     */
    @Operation(path = "/actions/checkreco", method = "OPTIONS")
    public Empty actionsCheckrecoOptions();

    /**
     * Sends the CheckRecoInput as the JSON body and maps the reply to a Message.
     */
    @Operation(path = "/actions/checkreco", method = "POST")
    public Message actionsCheckrecoPost(CheckRecoInput body);

    @Operation(path = "/actions", method = "OPTIONS")
    public Empty actionsOptions();

    @Operation(path = "/data/ecepagecontent", method = "OPTIONS")
    public Empty dataEcepagecontentOptions();

    /**
     * Only sectionid varies: it fills the path segment, and the reply is typed as Empty rather
     * than as a content model.
     */
    @Operation(path = "/data/ecepagecontent/{sectionid}", method = "GET")
    public Empty dataEcepagecontentSectionidGet(@Parameter(name = "sectionid", location = "path") String sectionid);

    @Operation(path = "/data/ecepagecontent/{sectionid}", method = "OPTIONS")
    public Empty dataEcepagecontentSectionidOptions();

    @Operation(path = "/data", method = "OPTIONS")
    public Empty dataOptions();

    /**
     * ts is passed as a query parameter, so for ts "5" the request becomes GET /events?ts=5.
     */
    @Operation(path = "/events", method = "GET")
    public Events eventsGet(@Parameter(name = "ts", location = "query") String ts);

    @Operation(path = "/events", method = "OPTIONS")
    public Empty eventsOptions();

    /**
     * Here version travels in the query string, whereas eventsShortnameVersionGet puts it in the
     * path. With shortname "a", ts "1" and version "2", this requests /events/a with ts=1 and
     * version=2 as query values.
     */
    @Operation(path = "/events/{shortname}", method = "GET")
    public Event eventsShortnameGet(@Parameter(name = "shortname", location = "path") String shortname,
            @Parameter(name = "ts", location = "query") String ts, @Parameter(name = "version", location = "query") String version);

    @Operation(path = "/events/{shortname}", method = "OPTIONS")
    public Empty eventsShortnameOptions();

    @Operation(path = "/events/{shortname}/{version}", method = "GET")
    public Event eventsShortnameVersionGet(@Parameter(name = "version", location = "path") String version,
            @Parameter(name = "shortname", location = "path") String shortname, @Parameter(name = "ts", location = "query") String ts);

    @Operation(path = "/events/{shortname}/{version}", method = "OPTIONS")
    public Empty eventsShortnameVersionOptions();

    /**
     * giftID is declared before shortname although the path lists shortname first, and the reply
     * is typed as Empty.
     */
    @Operation(path = "/events/{shortname}/winner/{giftID}", method = "GET")
    public Empty eventsShortnameWinnerGiftIDGet(@Parameter(name = "giftID", location = "path") String giftID,
            @Parameter(name = "shortname", location = "path") String shortname);

    @Operation(path = "/events/{shortname}/winner/{giftID}", method = "OPTIONS")
    public Empty eventsShortnameWinnerGiftIDOptions();

    @Operation(path = "/events/{shortname}/winner", method = "OPTIONS")
    public Empty eventsShortnameWinnerOptions();

    /**
     * A generic invoke operation.
     * @param request
     */
    public ApiResponse execute(ApiRequest request);

    @Operation(path = "/final", method = "OPTIONS")
    public Empty finalOptions();

    /**
     * {proxy+} is the API Gateway greedy placeholder that matches any deeper path under /final.
     */
    @Operation(path = "/final/{proxy+}", method = "OPTIONS")
    public Empty finalProxyOptions();

    @Operation(path = "/geopoints/{geopointid}", method = "OPTIONS")
    public Empty geopointsGeopointidOptions();

    /**
     * This PATCH and the POST below share the same path, input model and Message reply, and differ
     * only in HTTP verb.
     */
    @Operation(path = "/geopoints/{geopointid}", method = "PATCH")
    public Message geopointsGeopointidPatch(@Parameter(name = "geopointid", location = "path") String geopointid, GeoPointInput body);

    @Operation(path = "/geopoints/{geopointid}", method = "POST")
    public Message geopointsGeopointidPost(@Parameter(name = "geopointid", location = "path") String geopointid, GeoPointInput body);

    @Operation(path = "/geopoints", method = "OPTIONS")
    public Empty geopointsOptions();

    /**
     * Unlike the per-id POST above, this one sends no body and expects only Empty.
     */
    @Operation(path = "/geopoints", method = "POST")
    public Empty geopointsPost();

    @Operation(path = "/usertimeline/{id}/addgiftemail", method = "OPTIONS")
    public Empty usertimelineIdAddgiftemailOptions();

    @Operation(path = "/usertimeline/{id}/addgiftemail", method = "PATCH")
    public Message usertimelineIdAddgiftemailPatch(@Parameter(name = "id", location = "path") String id, GiftEmailInput body);

    @Operation(path = "/usertimeline/{id}/challengeresult", method = "OPTIONS")
    public Empty usertimelineIdChallengeresultOptions();

    /**
     * Uses three channels at once: id fills the path, ResultInput becomes the body and ts goes to
     * the query string.
     */
    @Operation(path = "/usertimeline/{id}/challengeresult", method = "POST")
    public Message usertimelineIdChallengeresultPost(@Parameter(name = "id", location = "path") String id, ResultInput body,
            @Parameter(name = "ts", location = "query") String ts);

    @Operation(path = "/usertimeline/{id}", method = "GET")
    public UserTimeline usertimelineIdGet(@Parameter(name = "id", location = "path") String id, @Parameter(name = "ts", location = "query") String ts);

    /**
     * All three values are path segments, declared in reverse of their URL order. Passing code
     * "c", giftid "g" and id "u" requests /usertimeline/u/giftvalidate/g/c.
     */
    @Operation(path = "/usertimeline/{id}/giftvalidate/{giftid}/{code}", method = "GET")
    public Message usertimelineIdGiftvalidateGiftidCodeGet(@Parameter(name = "code", location = "path") String code,
            @Parameter(name = "giftid", location = "path") String giftid, @Parameter(name = "id", location = "path") String id);

    @Operation(path = "/usertimeline/{id}/giftvalidate/{giftid}/{code}", method = "OPTIONS")
    public Empty usertimelineIdGiftvalidateGiftidCodeOptions();

    @Operation(path = "/usertimeline/{id}/giftvalidate/{giftid}", method = "OPTIONS")
    public Empty usertimelineIdGiftvalidateGiftidOptions();

    @Operation(path = "/usertimeline/{id}/giftvalidate", method = "OPTIONS")
    public Empty usertimelineIdGiftvalidateOptions();

    @Operation(path = "/usertimeline/{id}", method = "OPTIONS")
    public Empty usertimelineIdOptions();

    @Operation(path = "/usertimeline/{id}/pickupgiftclaim", method = "OPTIONS")
    public Empty usertimelineIdPickupgiftclaimOptions();

    /**
     * PickupGiftInputModel becomes the body posted to the pickupgiftclaim route of the timeline
     * addressed by id.
     */
    @Operation(path = "/usertimeline/{id}/pickupgiftclaim", method = "POST")
    public Message usertimelineIdPickupgiftclaimPost(@Parameter(name = "id", location = "path") String id, PickupGiftInputModel body);

    /**
     * Posts a UserTimelineInput body to the same path that usertimelineIdGet reads, with ts added
     * as a query parameter.
     */
    @Operation(path = "/usertimeline/{id}", method = "POST")
    public Message usertimelineIdPost(@Parameter(name = "id", location = "path") String id, UserTimelineInput body,
            @Parameter(name = "ts", location = "query") String ts);

    @Operation(path = "/usertimeline", method = "OPTIONS")
    public Empty usertimelineOptions();

}
