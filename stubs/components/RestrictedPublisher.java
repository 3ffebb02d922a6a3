// Stand-in for Firebase components' RestrictedPublisher (the event publisher a component may see) under the
// name app/core/DependencyContainer hands out; no members are called.
package components;

import events.EventPublisher;

public final class RestrictedPublisher implements EventPublisher {
}
