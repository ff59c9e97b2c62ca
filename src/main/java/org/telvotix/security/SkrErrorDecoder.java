/*
 * Replaces Feign's default error decoding: each error response becomes an
 * UnvarnishedFeignException built from the method key and response.
 */
package org.telvotix.security;

import feign.Response;
import feign.codec.ErrorDecoder;

import org.telvotix.common.exception.UnvarnishedFeignException;

public class SkrErrorDecoder extends ErrorDecoder.Default {

    @Override
    public Exception decode(String methodKey, Response response) {
        return UnvarnishedFeignException.build(methodKey, response);
    }
}
