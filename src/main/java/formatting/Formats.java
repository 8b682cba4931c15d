/*
 * Appends an int and a char and returns the builder's full text; for example, "a=" with 5 and ';'
 * gives "a=5;".
 */
package formatting;

public final class Formats {
    public static String appendAndBuild(StringBuilder sb, int value, char last) {
        return sb.append(value).append(last).toString();
    }
}
