/*
 * Filters, sorts, counts and pages a list of stored JSON objects by the OData query options. The
 * $filter text is parsed once into a tree of Node closures, and each item is evaluated against
 * that tree with an empty variable map; any/all lambda variables are added to the map as
 * evaluation goes down. Matches are then sorted by $orderby, and the count taken before $skip and
 * $top is written into the caller's one-element array. All comparisons go through compareValues,
 * so the filter and the sort order values the same way. A parse error throws
 * IllegalArgumentException out of query.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (tests and the start command only): the OData query options the
 * app sends to its collections ($filter, $orderby, $skip, $top, $count), evaluated over stored
 * JSON objects. $filter knows eq, ne, gt, ge, lt, le, in, and, or, not, parentheses,
 * contains/startswith/endswith/tolower/toupper and field/any(x: ...).
 */
final class OData {

    private OData() {
    }

    /** Applies $filter and $orderby, then $skip and $top; puts the total before paging in {@code countOut[0]}. */
    static List<JsonObject> query(List<JsonObject> items, Map<String, String> params, int[] countOut) {
        List<JsonObject> result = new ArrayList<>();
        String filter = params.get("$filter");
        Node node = filter == null || filter.isBlank() ? null : new Parser(filter).parse();
        for (JsonObject item : items) {
            if (node == null || truthy(node.eval(item, Map.of()))) {
                result.add(item);
            }
        }
        String orderBy = params.get("$orderby");
        if (orderBy != null && !orderBy.isBlank()) {
            result.sort(comparator(orderBy));
        }
        countOut[0] = result.size();
        int skip = parseInt(params.get("$skip"), 0);
        int top = parseInt(params.get("$top"), 0);
        int from = Math.min(Math.max(skip, 0), result.size());
        // $top=0 is what the app sends when it wants no limit
        int to = top > 0 ? Math.min(from + top, result.size()) : result.size();
        return new ArrayList<>(result.subList(from, to));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Comparator<JsonObject> comparator(String orderBy) {
        Comparator<JsonObject> result = null;
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            String field = words[0];
            boolean desc = words.length > 1 && words[1].equalsIgnoreCase("desc");
            Comparator<JsonObject> one = (a, b) -> compareValues(field(a, field), field(b, field));
            if (desc) one = one.reversed();
            result = result == null ? one : result.thenComparing(one);
        }
        return result == null ? (a, b) -> 0 : result;
    }

    /** Looks a property up by name, ignoring case, following "/" into nested objects. */
    static Object field(JsonObject object, String path) {
        JsonElement current = object;
        for (String name : path.split("/")) {
            if (!(current instanceof JsonObject)) return null;
            JsonElement next = null;
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) current).entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    next = entry.getValue();
                    break;
                }
            }
            current = next;
        }
        return unwrap(current);
    }

    static Object unwrap(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsBigDecimal();
            return p.getAsString();
        }
        return element;
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
        }
        if (a instanceof Number || b instanceof Number) {
            try {
                return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
            } catch (NumberFormatException ignored) {
                // falls through to text comparison
            }
        }
        if (a instanceof Boolean && b instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        // Text is compared ignoring case, so $filter Name eq 'abc' matches 'ABC' and $orderby
        // mixes cases together. In OData, string comparison is case-sensitive.
        return a.toString().compareToIgnoreCase(b.toString());
    }

    static boolean truthy(Object value) {
        return Boolean.TRUE.equals(value);
    }

    interface Node {
        Object eval(JsonObject item, Map<String, Object> vars);
    }

    /** Recursive-descent parser of the $filter expression. */
    static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        Node parse() {
            Node node = parseOr();
            skipSpaces();
            if (pos < text.length()) {
                throw new IllegalArgumentException("Unexpected '" + text.substring(pos) + "' in $filter");
            }
            return node;
        }

        private Node parseOr() {
            Node left = parseAnd();
            while (keyword("or")) {
                Node l = left, r = parseAnd();
                left = (item, vars) -> truthy(l.eval(item, vars)) || truthy(r.eval(item, vars));
            }
            return left;
        }

        private Node parseAnd() {
            Node left = parseNot();
            while (keyword("and")) {
                Node l = left, r = parseNot();
                left = (item, vars) -> truthy(l.eval(item, vars)) && truthy(r.eval(item, vars));
            }
            return left;
        }

        private Node parseNot() {
            if (keyword("not")) {
                Node inner = parseNot();
                return (item, vars) -> !truthy(inner.eval(item, vars));
            }
            return parseComparison();
        }

        private Node parseComparison() {
            Node left = parsePrimary();
            for (String op : new String[]{"eq", "ne", "gt", "ge", "lt", "le"}) {
                if (keyword(op)) {
                    Node right = parsePrimary();
                    return (item, vars) -> compare(op, left.eval(item, vars), right.eval(item, vars));
                }
            }
            if (keyword("in")) {
                expect('(');
                List<Node> values = new ArrayList<>();
                skipSpaces();
                if (peek() != ')') {
                    do {
                        values.add(parsePrimary());
                    } while (accept(','));
                }
                expect(')');
                return (item, vars) -> {
                    Object value = left.eval(item, vars);
                    for (Node candidate : values) {
                        if (compare("eq", value, candidate.eval(item, vars))) return true;
                    }
                    return false;
                };
            }
            return left;
        }

        private static boolean compare(String op, Object a, Object b) {
            if (op.equals("eq") || op.equals("ne")) {
                boolean equal = a == null || b == null ? a == b : compareValues(a, b) == 0;
                return op.equals("eq") == equal;
            }
            if (a == null || b == null) return false;
            int c = compareValues(a, b);
            switch (op) {
                case "gt": return c > 0;
                case "ge": return c >= 0;
                case "lt": return c < 0;
                default: return c <= 0;
            }
        }

        private Node parsePrimary() {
            skipSpaces();
            char c = peek();
            if (c == '(') {
                pos++;
                Node inner = parseOr();
                expect(')');
                return inner;
            }
            if (c == '\'') {
                String value = readString();
                return (item, vars) -> value;
            }
            String word = readWord();
            if (word.isEmpty()) {
                throw new IllegalArgumentException("Bad $filter at " + pos + ": " + text);
            }
            skipSpaces();
            if (peek() == '(' && isFunction(word)) {
                pos++;
                List<Node> args = new ArrayList<>();
                skipSpaces();
                if (peek() != ')') {
                    do {
                        args.add(parseOr());
                    } while (accept(','));
                }
                expect(')');
                return function(word.toLowerCase(Locale.ROOT), args);
            }
            if (word.equalsIgnoreCase("true") || word.equalsIgnoreCase("false")) {
                Boolean value = Boolean.valueOf(word.toLowerCase(Locale.ROOT));
                return (item, vars) -> value;
            }
            if (word.equalsIgnoreCase("null")) {
                return (item, vars) -> null;
            }
            if (word.matches("-?\\d+(\\.\\d+)?")) {
                java.math.BigDecimal value = new java.math.BigDecimal(word);
                return (item, vars) -> value;
            }
            if (Character.isDigit(word.charAt(0))) {
                // dates and times such as 2024-01-31T00:00:00Z compare as text
                return (item, vars) -> word;
            }
            int any = word.toLowerCase(Locale.ROOT).indexOf("/any");
            if (any > 0 && peek() == '(') {
                String collection = word.substring(0, any);
                pos++;
                skipSpaces();
                String variable = readWord();
                expect(':');
                Node body = parseOr();
                expect(')');
                return (item, vars) -> {
                    Object values = vars.containsKey(collection) ? vars.get(collection) : field(item, collection);
                    if (!(values instanceof JsonArray)) return false;
                    for (JsonElement element : (JsonArray) values) {
                        Map<String, Object> inner = new java.util.HashMap<>(vars);
                        inner.put(variable, unwrap(element));
                        if (truthy(body.eval(item, inner))) return true;
                    }
                    return false;
                };
            }
            return (item, vars) -> {
                if (vars.containsKey(word)) return vars.get(word);
                int slash = word.indexOf('/');
                if (slash > 0 && vars.containsKey(word.substring(0, slash))) {
                    Object base = vars.get(word.substring(0, slash));
                    return base instanceof JsonObject ? field((JsonObject) base, word.substring(slash + 1)) : null;
                }
                return field(item, word);
            };
        }

        private static boolean isFunction(String word) {
            switch (word.toLowerCase(Locale.ROOT)) {
                case "contains": case "startswith": case "endswith": case "tolower": case "toupper":
                    return true;
                default:
                    return false;
            }
        }

        private static Node function(String name, List<Node> args) {
            return (item, vars) -> {
                List<String> values = new ArrayList<>();
                for (Node arg : args) {
                    Object v = arg.eval(item, vars);
                    values.add(v == null ? null : v.toString());
                }
                String first = values.isEmpty() ? null : values.get(0);
                String second = values.size() > 1 ? values.get(1) : null;
                switch (name) {
                    case "tolower": return first == null ? null : first.toLowerCase(Locale.ROOT);
                    case "toupper": return first == null ? null : first.toUpperCase(Locale.ROOT);
                    // contains, startswith and endswith lower-case both strings first, so
                    // contains(Name,'ab') matches 'xABy'. In OData these functions are
                    // case-sensitive.
                    case "contains":
                        return first != null && second != null
                                && first.toLowerCase(Locale.ROOT).contains(second.toLowerCase(Locale.ROOT));
                    case "startswith":
                        return first != null && second != null
                                && first.toLowerCase(Locale.ROOT).startsWith(second.toLowerCase(Locale.ROOT));
                    default:
                        return first != null && second != null
                                && first.toLowerCase(Locale.ROOT).endsWith(second.toLowerCase(Locale.ROOT));
                }
            };
        }

        private String readString() {
            StringBuilder sb = new StringBuilder();
            pos++;
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '\'') {
                    if (pos < text.length() && text.charAt(pos) == '\'') {
                        sb.append('\'');
                        pos++;
                    } else {
                        return sb.toString();
                    }
                } else {
                    sb.append(c);
                }
            }
            throw new IllegalArgumentException("Unterminated string in $filter: " + text);
        }

        private String readWord() {
            skipSpaces();
            int start = pos;
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '/' || c == '-' || c == ':' && isTimeColon()) {
                    pos++;
                } else {
                    break;
                }
            }
            return text.substring(start, pos);
        }

        /** A colon belongs to a word only inside a time such as 10:30:00 (not "x: x eq 1"). */
        private boolean isTimeColon() {
            return pos > 0 && Character.isDigit(text.charAt(pos - 1))
                    && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1));
        }

        private boolean keyword(String word) {
            skipSpaces();
            int end = pos + word.length();
            if (end <= text.length() && text.regionMatches(true, pos, word, 0, word.length())
                    && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)) && text.charAt(end) != '_')) {
                pos = end;
                return true;
            }
            return false;
        }

        private boolean accept(char c) {
            skipSpaces();
            if (peek() == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!accept(c)) {
                throw new IllegalArgumentException("Expected '" + c + "' at " + pos + " in $filter: " + text);
            }
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }
    }
}
