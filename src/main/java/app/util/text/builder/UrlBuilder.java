package app.util.text.builder;

/**
 * Joins the parts of an address in the order they are appended.
 */
public class UrlBuilder {

    private final StringBuilder parts;

    private UrlBuilder(String start) {
        parts = new StringBuilder(start);
    }

    public static UrlBuilder of(String start) {
        return new UrlBuilder(start);
    }

    public UrlBuilder append(String part) {
        parts.append(part);
        return this;
    }

    @Override
    public String toString() {
        return parts.toString();
    }

}
