// Stand-in for the app-events SDK's on-device model settings: use case, model and rules file URIs,
// version and thresholds.
package ml;

public class ModelConfig {
    public final String useCase;
    public final String assetUri;
    public final String rulesUri;
    public final int versionId;
    public final float[] thresholds;

    public ModelConfig(String useCase, String assetUri, String rulesUri, int versionId, float[] thresholds) {
        this.useCase = useCase;
        this.assetUri = assetUri;
        this.rulesUri = rulesUri;
        this.versionId = versionId;
        this.thresholds = thresholds;
    }
}
