// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// one layer of an animation, as read from its JSON object.
package n;

import java.util.List;

/**
 * Holds one layer's values in public final fields that the constructor fills as given, without
 * checking or copying them. The type and matteType fields hold the f and g enums.
 */
public class h_2 {
    public final List<Object> shapes;
    public final com.airbnb.lottie.f composition;
    public final String name;
    public final long id;
    public final f type;
    public final long parentId;
    public final String refId;
    public final List<Object> masks;
    public final l.c transform;
    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;
    public final float timeStretch;
    public final float startFrame;
    public final int preCompWidth;
    public final int preCompHeight;
    public final l.a_2 text;
    public final com.google.firebase.messaging.p_2 textProperties;
    public final List<Object> inOutKeyframes;
    public final g matteType;
    public final l.b timeRemapping;

    public h_2(List<Object> shapes, com.airbnb.lottie.f composition, String name, long id, f type, long parentId,
            String refId, List<Object> masks, l.c transform, int solidWidth, int solidHeight, int solidColor,
            float timeStretch, float startFrame, int preCompWidth, int preCompHeight, l.a_2 text,
            com.google.firebase.messaging.p_2 textProperties, List<Object> inOutKeyframes, g matteType,
            l.b timeRemapping) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.preCompWidth = preCompWidth;
        this.preCompHeight = preCompHeight;
        this.text = text;
        this.textProperties = textProperties;
        this.inOutKeyframes = inOutKeyframes;
        this.matteType = matteType;
        this.timeRemapping = timeRemapping;
    }
}
