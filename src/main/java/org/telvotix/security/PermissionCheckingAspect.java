/*
 * Runs before methods that carry RequirePermission, or belong to a type that does, and throws
 * AccessDeniedException unless the current caller holds every required permission. Method-level
 * and type-level annotations each trigger their own advice, so when both are present, both checks
 * must pass.
 */
package org.telvotix.security;

import java.util.List;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.telvotix.security.annotation.RequirePermission;

@Aspect
public class PermissionCheckingAspect {

    @Before("@annotation(permission)")
    public void check(RequirePermission permission) {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // A missing authentication fails outright; otherwise authorities are compared as strings,
        // so with required {read, write} and held {read}, containsAll is false and access is
        // denied.
        if (auth == null || !AuthorityUtils.authorityListToSet(auth.getAuthorities()).containsAll(List.of(permission.value()))) {
            throw new AccessDeniedException("Missing permission");
        }
    }

    @Before("@within(permission)")
    public void checkType(RequirePermission permission) {
        check(permission);
    }
}
