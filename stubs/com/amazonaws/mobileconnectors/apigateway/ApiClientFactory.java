// Stand-in for the AWS API Gateway client runtime: builds a client of an @Service interface whose
// @Operation methods make HTTP calls (Gson for bodies and answers). The system property api.base.url,
// when set, replaces the scheme and host of the endpoint; the endpoint's path (the stage) stays.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import java.lang.reflect.Proxy;

public class ApiClientFactory {
    private String endpoint;

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        String url = endpoint != null ? endpoint : apiClass.getAnnotation(Service.class).endpoint();
        return apiClass.cast(Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                new ApiClientHandler(url, apiClass.getSimpleName())));
    }
}
