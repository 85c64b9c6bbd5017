/*
 * Builds one challenge page per pager position; the page count is fixed when the adapter is
 * created, and only the visible page is resumed.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.available

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AvailableChallengesViewPagerAdapter(fragmentManager: FragmentManager, private val numberOfChallenges: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Each page also receives the total, so the third of five pages is built from (5, 2).
        return AvailableChallengeItemFragment.newInstance(numberOfChallenges, position)
    }

    override fun getCount(): Int = numberOfChallenges
}
