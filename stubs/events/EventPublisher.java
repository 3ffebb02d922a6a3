// Stand-in for Firebase's event Publisher under the name app/core/DependencyContainer asks for.
package events;

public interface EventPublisher {
}
