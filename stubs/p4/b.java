// Stand-in for the animation library's renamed animator: the Android Animator that played. listener()
// bridges a p4.a_2 to the Animator.AnimatorListener that YoYo takes (start: a, end: b, cancel:
// onAnimationCancel).
package p4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class b {
    public final Animator animator;

    public b(Animator animator) {
        this.animator = animator;
    }

    public static Animator.AnimatorListener listener(a_2 listener) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(new b(animation));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(new b(animation));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }
        };
    }
}
