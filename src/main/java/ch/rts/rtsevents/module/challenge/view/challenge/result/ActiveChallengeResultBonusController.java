package ch.rts.rtsevents.module.challenge.view.challenge.result;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Controller that handles showing, hiding, peeking and expanding the {@code BottomSheet} that shows
 * the bonus content. Holds reference to the {@code BottomSheetBehavior}, sets and handles its states.
 */
final class ActiveChallengeResultBonusController extends BottomSheetBehavior.BottomSheetCallback
{
	/**
	 * Bonus sliding callback interface. Should be implemented by the holding class, in order to
	 * receive bonus sliding updates, e.g. to animate the bonus chevron when sliding up/down.
	 */
	interface OnBonusSlideListener
	{
		/**
		 * Called by the controller when the bonus is sliding up or down.
		 * @param offset the slide offset reported by the bottom sheet.
		 */
		void onBonusSlide(float offset);
	}

	private final OnBonusSlideListener onBonusSlideListener;
	private final BottomSheetBehavior bonusBottomSheet;
	private final int normalPeekHeight;

	ActiveChallengeResultBonusController(@NonNull View bonusContent, @NonNull OnBonusSlideListener onBonusSlideListener)
	{
		this.bonusBottomSheet = BottomSheetBehavior.from(bonusContent);
		// Registers this controller as the sheet's callback, so slide offsets reach the listener
		// and state changes can reset hideability.
		this.bonusBottomSheet.setBottomSheetCallback(this);
		// Read once here. collapseBonus restores this value, so later peek height changes do not
		// carry over.
		this.normalPeekHeight = bonusBottomSheet.getPeekHeight();
		this.onBonusSlideListener = onBonusSlideListener;
	}

	@Override
	public final void onStateChanged(@NonNull View bottomSheet, int newState)
	{
		switch(newState)
		{
			// Once collapsed, the sheet is made non-hideable so the user cannot swipe it away.
			// hideBonus turns hideable back on first.
			case BottomSheetBehavior.STATE_COLLAPSED:
				bonusBottomSheet.setHideable(false);
				break;
		}
	}

	@Override
	public final void onSlide(@NonNull View bottomSheet, float offset)
	{
		onBonusSlideListener.onBonusSlide(offset);
	}

	final void hideBonus()
	{
		// Must come before STATE_HIDDEN, because a non-hideable bottom sheet does not accept the
		// hidden state.
		bonusBottomSheet.setHideable(true);
		bonusBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	final void collapseBonus()
	{
		bonusBottomSheet.setPeekHeight(normalPeekHeight);
		bonusBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	final void expandBonus()
	{
		bonusBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	final void peekBonus()
	{
		// Unlike collapseBonus, this keeps whatever peek height is currently set.
		bonusBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}
}
