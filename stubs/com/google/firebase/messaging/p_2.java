// Stand-in for a renamed class that merges several small holders under one name, told apart by a
// kind number (the real firebase-messaging has no class under this name). Kind 23: an animation
// text layer's properties (a fill color, b stroke color, c stroke width, d tracking).
package com.google.firebase.messaging;

public class p_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public p_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
