// Stand-in for Apptentive Kit's apptentive.com.android.feedback.ApptentiveConfiguration (feedback SDK not served by
// the registry).
package apptentive.com.android.feedback;

public final class ApptentiveConfiguration {
    final String apptentiveKey;
    final String apptentiveSignature;

    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
        this.apptentiveKey = apptentiveKey;
        this.apptentiveSignature = apptentiveSignature;
    }
}
