// Stand-in for the full-screen listener of the YouTube player before 12 (gone in 12.1.0): hands on to FullscreenListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface YouTubePlayerFullScreenListener extends FullscreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();

    @Override
    default void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        onYouTubePlayerEnterFullScreen();
    }

    @Override
    default void onExitFullscreen() {
        onYouTubePlayerExitFullScreen();
    }
}
