// Stand-in for Gson under the renamed name and member the app's code uses: h(src) is toJson(src).
// Hands on to Gson itself (com.google.code.gson), configured by whoever makes the k_2.
package com.google.gson;

public final class k_2 {
    public final Gson gson;

    public k_2(Gson gson) {
        this.gson = gson;
    }

    public String h(Object src) {
        return gson.toJson(src);
    }
}
