/*
 * Serves two separate roles through one set of untyped fields. As a component lookup, each request
 * is checked against the declared-type set stored for its kind (direct, provider, deferred or set)
 * and, if that set contains it, forwarded to the lookup held in fisErrorOrDelegate; otherwise a
 * DependencyException names the undeclared type. As a builder, the same fields hold the values of
 * an installation entry, and build() casts them to the entry's types once status, expiry and
 * creation time are set. An instance works in only one role, because a field holding a Set fails
 * the String or status cast in build(), and vice versa.
 */
package app.core;

import com.google.firebase.components.DependencyException;

import java.util.Set;

/**
 * Component lookup restricted to declared dependency types. The same fields also hold the
 * values of an installation entry that {@link #build()} assembles.
 */
public final class DependencyContainer implements components.ComponentLookup {
    /**
     * In the lookup role the first four fields hold Sets of QualifiedType; in the builder role
     * they hold the fid, status, auth token and refresh token.
     */
    public Object fidOrDirectTypes;
    public Object statusOrProviderTypes;
    public Object authTokenOrDeferredTypes;
    public Object refreshTokenOrSetTypes;
    public Object expiresInSecs;
    public Object tokenCreationEpochInSecs;
    /**
     * Holds the delegate ComponentLookup in the lookup role and the error string in the builder
     * role.
     */
    public Object fisErrorOrDelegate;

    @Override
    public final Object getDependency(Class type) {
        // The raw class is converted with QualifiedType.of before the membership test, so
        // Class-based and qualified requests check the same declared set; an undeclared type fails
        // before the delegate is touched.
        if (!((Set) fidOrDirectTypes).contains(components.QualifiedType.of(type))) {
            String message = "Attempting to request an undeclared dependency " + type + ".";
            throw new DependencyException(message);
        } else {
            Object dependency = ((components.ComponentLookup) fisErrorOrDelegate).getDependency(type);
            // Only an EventPublisher request is replaced by a new RestrictedPublisher; every other
            // type is returned exactly as the delegate produced it.
            if (!type.equals(events.EventPublisher.class)) {
                return dependency;
            } else {
                events.EventPublisher publisher = (events.EventPublisher) dependency;
                return new components.RestrictedPublisher();
            }
        }
    }

    @Override
    public final inject.DeferredValue getDeferredProvider(components.QualifiedType qualified) {
        if (!((Set) authTokenOrDeferredTypes).contains(qualified)) {
            throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + qualified + ">.");
        } else {
            return ((components.ComponentLookup) fisErrorOrDelegate).getDeferredProvider(qualified);
        }
    }

    @Override
    public final callbacks.Supplier getProvider(Class type) {
        // Converts the class and reuses getProviderOf, so the provider declaration check lives in
        // one place.
        return getProviderOf(components.QualifiedType.of(type));
    }

    @Override
    public final Set getSetOf(components.QualifiedType qualified) {
        if (!((Set) refreshTokenOrSetTypes).contains(qualified)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + qualified + ">.");
        } else {
            return ((components.ComponentLookup) fisErrorOrDelegate).getSetOf(qualified);
        }
    }

    @Override
    public final Object getDependencyOf(components.QualifiedType qualified) {
        if (!((Set) fidOrDirectTypes).contains(qualified)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + qualified + ".");
        } else {
            return ((components.ComponentLookup) fisErrorOrDelegate).getDependencyOf(qualified);
        }
    }

    @Override
    public final inject.DeferredValue getDeferred(Class type) {
        // Converts the class and reuses getDeferredProvider, which holds the deferred declaration
        // check.
        return getDeferredProvider(components.QualifiedType.of(type));
    }

    @Override
    public final callbacks.Supplier getProviderOf(components.QualifiedType qualified) {
        if (!((Set) statusOrProviderTypes).contains(qualified)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + qualified + ">.");
        } else {
            return ((components.ComponentLookup) fisErrorOrDelegate).getProviderOf(qualified);
        }
    }

    public final installations.InstallationEntry build() {
        String missing;
        // Each absent required field appends its name with a leading space, so with status and
        // expiry unset the message reads "Missing required properties: registrationStatus
        // expiresInSecs".
        if ((installations.InstallationStatus) statusOrProviderTypes == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }

        if ((Long) expiresInSecs == null) {
            missing = missing.concat(" expiresInSecs");
        }

        if ((Long) tokenCreationEpochInSecs == null) {
            missing = util.Strings.concat(missing, " tokenCreationEpochInSecs");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            // Only status, expiry and creation time are checked above; fid, both tokens and the
            // error string may still be null here.
            return new installations.InstallationEntry((String) fidOrDirectTypes, (installations.InstallationStatus) statusOrProviderTypes, (String) authTokenOrDeferredTypes, (String) refreshTokenOrSetTypes, (Long) expiresInSecs, (Long) tokenCreationEpochInSecs, (String) fisErrorOrDelegate);
        }
    }

    public final Set getSetOfClass(Class type) {
        return getSetOf(components.QualifiedType.of(type));
    }

    /**
     * Rejecting null here keeps the setter from storing a value that build() would only report
     * later as missing.
     */
    public final void setRegistrationStatus(installations.InstallationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.statusOrProviderTypes = status;
        }
    }
}
