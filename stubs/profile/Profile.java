// Stand-in for the marketing SDK's profile: its attributes by key.
package profile;

import java.util.LinkedHashMap;
import java.util.Map;

public class Profile {
    private final Map<String, Object> attributes;

    public Profile(Map<String, ?> attributes) {
        this.attributes = new LinkedHashMap<>(attributes);
    }

    public Map<String, Object> toMap() {
        return attributes;
    }
}
