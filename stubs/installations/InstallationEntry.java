// Stand-in for Firebase installations' PersistedInstallationEntry: the stored installation id, its
// registration status, tokens and their lifetimes.
package installations;

public final class InstallationEntry {
    public final String firebaseInstallationId;
    public final InstallationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * The two lifetimes are nullable Long objects in this stub, unlike Firebase's entry, which
     * gives them as primitive long values.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationEntry(String firebaseInstallationId, InstallationStatus registrationStatus, String authToken,
            String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
