package ch.rts.rtsevents.module.challenge.view.challenge.available;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import ch.rts.rtsevents.module.challenge.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public final class AvailableChallengesListBindingAdapters {

    /**
     * All three attributes are required; tagTextColorId carries a colour value, not a resource id.
     * When the tags are empty or null, or the layout id or the colour is null, it returns early and
     * existing tag views stay in place.
     */
    @BindingAdapter(value = {"challengeTags", "tagLayoutId", "tagTextColorId"}, requireAll = true)
    public static void bindChallengeTags(FlexboxLayout container, List<String> hashTags,
                                         Integer tagLayoutId, Integer tagTextColor) {

        if (hashTags == null || hashTags.isEmpty() || tagLayoutId == null || tagTextColor == null) {
            return;
        }

        Resources resources = container.getResources();

        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // Earlier tags are cleared so that rebinding does not append duplicates.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        for (String hashTag : hashTags) {
            // attachToRoot is false because the view is added explicitly below. The layout's root
            // must be a TextView.
            TextView tagItemLayout = (TextView) inflater.inflate(tagLayoutId, container, false);
            tagItemLayout.setText(resources.getString(R.string.challenges_list_label_tag,
                    hashTag));
            tagItemLayout.setTextColor(tagTextColor);

            container.addView(tagItemLayout);
        }
    }

    private AvailableChallengesListBindingAdapters() {
        // No-op
    }
}
