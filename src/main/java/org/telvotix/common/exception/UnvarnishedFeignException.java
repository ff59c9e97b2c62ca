/*
 * Rebuilds Feign's standard status exception for a failed response as this type, keeping its
 * status, message, request, body and headers.
 */
package org.telvotix.common.exception;

import feign.FeignException;
import feign.Response;

public class UnvarnishedFeignException extends FeignException {

    private UnvarnishedFeignException(FeignException e) {
        super(e.status(), e.getMessage(), e.request(), e.content(), e.responseHeaders());
    }

    public static UnvarnishedFeignException build(String methodKey, Response response) {
        // errorStatus may return a status-specific subclass, but wrapping it makes every result
        // this one type.
        return new UnvarnishedFeignException(FeignException.errorStatus(methodKey, response));
    }
}
