package util;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** Renders the stored HTML of a crop or disease text. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
