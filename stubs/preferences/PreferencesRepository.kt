// Stand-in for AndroidX DataStore's PreferenceDataStore (a preferences store over its data source), AppContextCallback kind 8.
package preferences

class PreferencesRepository(val source: datastore.DataStoreSource)
