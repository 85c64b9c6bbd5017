// Stand-in for the AWS API Gateway client runtime: the HTTP method and path of a client method.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Operation {
    /** Path below the endpoint; {name} segments are filled from path parameters. */
    String path();

    String method();
}
