// Stand-in for the AWS API Gateway client runtime: marks a client interface with its endpoint.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    /** Base URL of the API stage, e.g. https://host/prod; operation paths are appended to it. */
    String endpoint();
}
