// Stand-in for Firebase installations' PersistedInstallation.RegistrationStatus.
package installations;

public enum InstallationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
