// Stand-in for the AWS API Gateway client runtime: a non-2xx answer, with its status code and message.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;

public class ApiClientException extends AmazonServiceException {
    public ApiClientException(String errorMessage) {
        super(errorMessage);
    }
}
