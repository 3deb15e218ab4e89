// Stand-in for the old animation library's animator set: it groups animators to play together.
// Hands on to Android's own AnimatorSet (set), which is final and so can't be extended.
package anim;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorGroup {
    public final AnimatorSet set = new AnimatorSet();

    public void playTogether(Animator... animators) {
        set.playTogether(animators);
    }
}
