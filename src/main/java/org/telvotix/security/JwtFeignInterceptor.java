/*
 * Forwards the incoming servlet request's Authorization header onto each outgoing Feign request,
 * so downstream calls carry the caller's token.
 */
package org.telvotix.security;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class JwtFeignInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate template) {
        // On threads with no bound servlet request, such as async or scheduled work, this check
        // fails and nothing is forwarded.
        if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes attributes) {
            String jwt = attributes.getRequest().getHeader("Authorization");
            // Without the header, the Feign request is sent with no Authorization.
            if (jwt != null) {
                template.header("Authorization", jwt);
            }
        }
    }
}
