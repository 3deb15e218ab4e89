// Stand-in for Realm's table query (the real Realm needs native code that cannot
// load here): the conditions of one query. Conditions are joined by AND; or() starts another
// alternative of the current group, and beginGroup()/endGroup() nest a group as one condition.
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TableQuery {
    // False after a change until the next validation, which the query runs before it is used.
    public boolean queryValidated = true;

    private final Class<?> type;
    // Each open group is a list of alternatives, each alternative a list of conditions.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    private static final Pattern COMPARISON =
            Pattern.compile("\\s*((?:[^\\s\\\\=!]|\\\\.)+)\\s*(==|=|!=)\\s*\\$(\\d+)\\s*");

    public TableQuery(Class<?> type) {
        this.type = type;
        groups.push(newGroup());
    }

    // Escapes a field name for use in a raw predicate.
    public static String escapeFieldName(String fieldName) {
        return fieldName.replace(" ", "\\ ");
    }

    // Adds "<field> == $n" or "<field> != $n", with $n the n-th argument.
    public void rawPredicate(OsKeyPathMapping keyPaths, String predicate, RealmAny... arguments) {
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
        keyPaths.field(type, fieldName);
        Object argument = arguments[index].value();
        addCondition(row -> Objects.equals(keyPaths.value(row, fieldName), argument) == equal);
    }

    public void beginGroup() {
        groups.push(newGroup());
        queryValidated = false;
    }

    public void endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("Unbalanced endGroup: no group has begun");
        }
        List<List<Predicate<Object>>> group = groups.pop();
        addCondition(row -> matches(group, row));
    }

    public void or() {
        groups.peek().add(new ArrayList<>());
        queryValidated = false;
    }

    public void addCondition(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        queryValidated = false;
    }

    public void validate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup: " + (groups.size() - 1) + " group(s) still open");
        }
        queryValidated = true;
    }

    public boolean matches(Object row) {
        return matches(groups.getLast(), row);
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> alternative : group) {
            boolean all = true;
            for (Predicate<Object> condition : alternative) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }
}
