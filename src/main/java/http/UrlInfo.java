/*
 * Keeps a URL string and, as the query, everything after its first '?', or an empty query when
 * there is none; for example, "a?b=1" gives "b=1".
 */
package http;

public final class UrlInfo {
    public final String text;
    public final String query;

    public UrlInfo(String text) {
        this.text = text;
        int mark = text.indexOf('?');
        this.query = mark < 0 ? "" : text.substring(mark + 1);
    }

    @Override
    public String toString() {
        return text;
    }
}
