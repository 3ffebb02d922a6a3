// The report viewer's names for app/fridge/ui2's service resolver and consumer.
package L5

typealias ServiceResolver = app.fridge.ui2.ServiceResolver
typealias ConsumerAdapter = app.fridge.ui2.CallbackConsumer
