// Stand-in for the social SDK's conversions-API ("Cloud Bridge") setting names (renamed outside
// code): each setting with the raw key it has in the settings and in the saved preferences.
package i0;

public enum x_2 {
    DATASETID("dataset_id"),
    URL("url"),
    ACCESSKEY("access_key");

    private final String rawValue;

    x_2(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
