// Stand-in for Kotlin metadata's member signature: its text ("name(desc)" or "name#desc").
package metadata;

public class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }
}
