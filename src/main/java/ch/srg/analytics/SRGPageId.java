package ch.srg.analytics;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Page ids and categories built from a page title and its navigation levels, e.g. title "Top News" with
 * levels ("TV", "Actualité") gives category "tv.actualite" and page id "tv.actualite.top-news".
 */
final class SRGPageId {
    private static final String DEFAULT_CATEGORY = "app";

    private SRGPageId() {
    }

    static String getPageId(String title, String... levels) {
        return getCategory(levels) + "." + normalize(normalizeTitle(title));
    }

    /** Levels joined by ".", empty ones left out; "app" when none is left. */
    static String getCategory(String... levels) {
        StringBuilder category = new StringBuilder();
        if (levels != null) {
            for (String level : levels) {
                String normalized = normalize(level);
                if (normalized.isEmpty()) {
                    continue;
                }
                if (category.length() > 0) {
                    category.append('.');
                }
                category.append(normalized);
            }
        }
        return category.length() > 0 ? category.toString() : DEFAULT_CATEGORY;
    }

    /** The title trimmed, with inner runs of white space made one space. */
    static String normalizeTitle(String title) {
        return title == null ? "" : title.trim().replaceAll("\\s+", " ");
    }

    /** Lower case, accents removed, every run of other characters than letters and digits made one "-". */
    static String normalize(String value) {
        if (value == null) {
            return "";
        }
        String plain = Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
