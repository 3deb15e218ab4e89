// Stand-in for the animation library's renamed animator listener: a (started), b (ended) with the
// animator, and onAnimationCancel without one. p4.b.listener hands an Android animation's callbacks on
// to it.
package p4;

public interface a_2 {
    void onAnimationCancel();

    void a(b animator);

    void b(b animator);
}
