// Stand-in for Realm's raw-predicate call (a renamed Realm internal that sits under a Gson package
// name; Gson has no such class): adds "<field> == $n" or "<field> != $n" to a table query, with $n
// the n-th argument.
package com.google.gson.internal.bind;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.z_2;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j_2 {
    private static final Pattern COMPARISON =
            Pattern.compile("\\s*((?:[^\\s\\\\=!]|\\\\.)+)\\s*(==|=|!=)\\s*\\$(\\d+)\\s*");

    private j_2() {
    }

    public static void n(TableQuery query, OsKeyPathMapping keyPaths, String predicate, z_2[] arguments) {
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
}
