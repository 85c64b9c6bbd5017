package ch.rts.rtsevents.module.challenge.model;

import android.graphics.Color;

import ch.rts.rtsevents.module.challenge.service.aws.model.Setting;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

/**
 * Allows usage of colors at runtime depending on the current Setting.
 * It is initialized to default using `Colors.initDefault()`.
 * You can reset it with new Setting colors using `Colors.initWithSetting(setting)`.
 * Use `Colors.getCurrentInstance()` to get the current instance.
 */
public final class Colors {
    public final int defaultColor;

    public final int defaultBackgroundColor;

    public final int alternativeColor;

    public final int cardBackgroundColor;

    public final int accentColor;

    public final int foregroundAccentColor;

    public final int actionColor;

    public final int textActionColor;

    public final int textTitleColor;

    public final int textSubtitleColor;

    /**
     * Every color string must be parseable by Color.parseColor, which throws on an unrecognized
     * value, so one bad Setting entry stops the whole instance from being built.
     */
    private Colors(Setting setting) {
        this.defaultColor = Color.parseColor(setting.getDefaultColor());
        this.defaultBackgroundColor = Color.parseColor(setting.getDefaultBackgroundColor());
        this.alternativeColor = Color.parseColor(setting.getAlternativeColor());
        this.cardBackgroundColor = Color.parseColor(setting.getCardBackgroundColor());
        this.accentColor = Color.parseColor(setting.getAccentColor());
        this.foregroundAccentColor = Color.parseColor(setting.getForegroundAccentColor());
        this.actionColor = Color.parseColor(setting.getActionColor());
        this.textActionColor = Color.parseColor(setting.getTextActionColor());
        this.textTitleColor = Color.parseColor(setting.getTextTitleColor());
        // The subtitle color is never read from Setting. It is always the title color with alpha
        // 0.7 applied, so changing the title color also changes it.
        this.textSubtitleColor = ColorUtilsKt.applyAlphaToColor(textTitleColor, 0.7f);
    }

    /**
     * Creates the unique Colors instance to be used at runtime in the app with the colors from the given Setting.
     *
     * @param setting the new current Setting's colors to load
     */
    public static void initWithSetting(Setting setting) {
        // This replaces the shared instance but never changes an existing one, because its fields
        // are final. Callers that kept an older Colors still see the old values.
        instance = new Colors(setting);
    }

    /**
     * Creates the unique Colors instance to be used at runtime in the app with hardcoded default colors.
     */
    public static void initDefault() {
        // These fallback values are parsed like any Setting, so each must stay a string that
        // Color.parseColor accepts.
        final Setting setting = new Setting();
        setting.setDefaultColor("#ffffff");
        setting.setAlternativeColor("#ffffff");
        setting.setCardBackgroundColor("#eeeeee");
        setting.setDefaultBackgroundColor("#ffffff");
        setting.setAccentColor("#0C1316");
        setting.setForegroundAccentColor("#0C1316");
        setting.setActionColor("#A80A20");
        setting.setTextActionColor("#000000");
        setting.setTextTitleColor("#000000");
        setting.setTextActionColor("#000000");
        instance = new Colors(setting);
    }

    /**
     * Returns the Colors instance of the current session,
     * initializing it with the default colors if none was created yet.
     *
     * @return the Colors instance of the current session
     */
    public static Colors getCurrentInstance() {
        // The first read builds the default colors, so callers never get null even if
        // initWithSetting was never called.
        if (instance == null) {
            Colors.initDefault();
        }
        return instance;
    }

    /**
     * This stays null until the first init call or the first getCurrentInstance call.
     */
    private static Colors instance = null;

}
