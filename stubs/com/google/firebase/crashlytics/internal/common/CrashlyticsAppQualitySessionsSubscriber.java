// Stand-in for Crashlytics' CrashlyticsAppQualitySessionsSubscriber (firebase-crashlytics), the session
// subscriber app/session/Dependency holds; the Crashlytics AAR stays out of the build (see
// CrashlyticsReportPersistence). The first commit calls none of its members.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsAppQualitySessionsSubscriber {
}
