// Stand-in for the social SDK's attribution ids (renamed outside code): the package that installed
// the app, or null.
package attribution;

public final class AttributionIds {
    public final String installerPackage;

    public AttributionIds(String installerPackage) {
        this.installerPackage = installerPackage;
    }
}
