// Stand-in for a renamed holder of static helpers that sits under a Gson package name (Gson has no
// such class): n is Realm's raw-predicate call, adding "<field> == $n" or "<field> != $n" to a table
// query with $n the n-th argument; L makes a Graph POST request of the social SDK (sdk.Request, which
// sends nothing outside), v gives the app-events flush behaviour and z does nothing the callers see.
package com.google.gson.internal.bind;

import org.json.JSONObject;

import events.FlushBehavior;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.RealmAny;
import sdk.Request;
import sdk.RequestCallback;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j_2 {
    private static final Pattern COMPARISON =
            Pattern.compile("\\s*((?:[^\\s\\\\=!]|\\\\.)+)\\s*(==|=|!=)\\s*\\$(\\d+)\\s*");
    private static final FlushBehavior flushBehavior = FlushBehavior.AUTO;

    private j_2() {
    }

    public static void n(TableQuery query, OsKeyPathMapping keyPaths, String predicate, RealmAny[] arguments) {
        Matcher matcher = COMPARISON.matcher(predicate);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Illegal Argument: unsupported predicate '" + predicate + "'");
        }
        String fieldName = matcher.group(1).replaceAll("\\\\(.)", "$1");
        boolean equal = !matcher.group(2).equals("!=");
        int index = Integer.parseInt(matcher.group(3));
        if (index >= arguments.length) {
            throw new IllegalArgumentException("Request for argument at index " + index + " but only "
                    + arguments.length + " argument(s) given");
        }
        keyPaths.field(query.type(), fieldName);
        Object argument = arguments[index].value();
        query.addCondition(row -> Objects.equals(keyPaths.value(row, fieldName), argument) == equal);
    }

    public static Request L(Object accessToken, String graphPath, JSONObject body, RequestCallback callback) {
        return new Request(accessToken, graphPath, body, callback);
    }

    // Called before the list screen's analytics blocks; what it did there cannot be seen, and no
    // caller reads a result.
    public static void z() {
    }

    public static FlushBehavior v() {
        return flushBehavior;
    }
}
