package ch.srg.srgmediaplayer.fragment;

import androidx.fragment.app.Fragment;

/**
 * Fragment that shows a letterbox player.
 */
public class SRGLetterbox extends Fragment {
}
