/*
 * Immutable request value holding method, URL, header map and an optional body. The constructor
 * stores the given header map reference as passed, so the map's contents take part in equals and
 * hashCode, which compare all four fields.
 */
package app.guide;

import java.util.Map;
import java.util.Objects;

/**
 * Minik bir istek modeli: method, URL, header ve opsiyonel body.
 */
public final class HttpRequest {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final String body; // null olabilir

    public HttpRequest(String method, String url, Map headers, String body) {
        this.method = method; this.url = url; this.headers = headers; this.body = body;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HttpRequest)) return false;
        HttpRequest that = (HttpRequest) o;
        return Objects.equals(this.method, that.method) &&
               Objects.equals(this.url, that.url) &&
               Objects.equals(this.headers, that.headers) &&
               Objects.equals(this.body, that.body);
    }

    /**
     * Folds the four fields with multiplier 31 in declaration order; body goes through
     * Objects.hashCode, so a null body contributes 0.
     */
    @Override public int hashCode() {
        int h = method.hashCode();
        h = h * 31 + url.hashCode();
        h = h * 31 + headers.hashCode();
        h = h * 31 + Objects.hashCode(body);
        return h;
    }

    @Override public String toString() {
        return "Req" + "(method=" + method + ", url=" + url + ", headers=" + headers + ", body=" + body + ")";
    }
}
