// Stand-ins for Play services location types under other names (locationtypes.*): what starts location
// updates (LocationTrigger) and the listener they go to (LocationUpdateCallback, Android's LocationListener).
package locationtypes

interface LocationTrigger

typealias LocationUpdateCallback = android.location.LocationListener
