package ch.srg.srgmediaplayer.fragment.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * What the media notification needs from the application: where a tap leads, and its image URLs.
 */
public class IlServiceMetaDataProvider {
    private final Context context;
    private final LetterBoxUrlDecorator urlDecorator;

    public IlServiceMetaDataProvider(Context context, LetterBoxUrlDecorator urlDecorator) {
        this.context = context;
        this.urlDecorator = urlDecorator;
    }

    /**
     * Opens the application's launcher activity.
     */
    public PendingIntent getDefaultNotificationPendingIntent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent().setPackage(context.getPackageName());
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public String decorateUrlWithCloudinary(String imageUrl) {
        return urlDecorator.decorateImageUrl(imageUrl);
    }
}
