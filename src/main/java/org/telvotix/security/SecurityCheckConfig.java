/*
 * Spring configuration that imports PermissionCheckingAspect and registers a Feign request
 * interceptor and the Feign error decoder as beans, all under one property switch.
 */
package org.telvotix.security;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(PermissionCheckingAspect.class)
@ConditionalOnProperty(
        prefix = "spring.skr.security",
        name = "permission.check.enabled",
        havingValue = "true",
        matchIfMissing = true
)
public class SecurityCheckConfig {

    @Bean
    public JwtFeignInterceptor jwtFeignInterceptor() {
        return new JwtFeignInterceptor();
    }

    /**
     * Feign error decoder that turns error responses into UnvarnishedFeignException.
     */
    @Bean
    public SkrErrorDecoder skrErrorDecoder() {
        return new SkrErrorDecoder();
    }
}
