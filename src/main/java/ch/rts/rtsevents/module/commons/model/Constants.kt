/*
 * Holds the string identifiers that stand for action types, feed card kinds, media types, tabs and
 * control styles, as a mutable process-wide singleton. initConstants fills it from a Constant
 * model, while getInstance returns that set or, if nothing was set yet, one built by the private
 * default builders below. Each builder creates an empty model object and assigns its fields one by
 * one.
 */
package ch.rts.rtsevents.module.commons.model

import ch.rts.rtsevents.service.aws.model.Constant
import ch.rts.rtsevents.service.aws.model.ConstantActionType
import ch.rts.rtsevents.service.aws.model.ConstantControl
import ch.rts.rtsevents.service.aws.model.ConstantFeed
import ch.rts.rtsevents.service.aws.model.ConstantMediaType
import ch.rts.rtsevents.service.aws.model.ConstantTab

/**
 * Default arguments are evaluated on each construction, so every Constants() call gets fresh model
 * objects rather than shared ones.
 */
class Constants(
    var constantActionType: ConstantActionType = getDefaultConstantForActionType(),
    var constantFeed: ConstantFeed = getDefaultConstantForFeed(),
    var constantMediaType: ConstantMediaType = getDefaultConstantForMediaType(),
    var constantTab: ConstantTab = getDefaultConstantForTab(),
    var constantControl: ConstantControl = getDefaultConstantForControl()
) {

    companion object {
        private var constants: Constants? = null

        /**
         * The five parts of Constant are taken as they are, including controls into
         * constantControl, and no field-by-field merge with the defaults takes place.
         */
        fun initConstants(constant: Constant) {
            constants = Constants(
                constant.actionType,
                constant.feed,
                constant.mediaType,
                constant.tab,
                constant.controls
            )
        }

        /**
         * Creates the default set lazily on the first call; because the fields are var, changes
         * made through the returned instance are seen by every later caller until initConstants
         * replaces it.
         */
        fun getInstance(): Constants {
            if (constants == null) constants = Constants()
            return constants as Constants
        }

        /**
         * The action type defaults reuse the strings "playRTS" and "youtube" that the media type
         * defaults also use, so both sets share those identifiers.
         */
        private fun getDefaultConstantForActionType(): ConstantActionType {
            val constantActionType = ConstantActionType()
            constantActionType.phoneCall = "phoneCall"
            constantActionType.externalURL = "url"
            constantActionType.internalURL = "internalUrl"
            constantActionType.pdf = "pdf"
            constantActionType.email = "email"
            constantActionType.openTab = "openTab"
            constantActionType.playRTS = "playRTS"
            constantActionType.youtube = "youtube"
            return constantActionType
        }

        private fun getDefaultConstantForFeed(): ConstantFeed {
            val constantFeed = ConstantFeed()
            constantFeed.ticketCard = "ticketCard"
            constantFeed.newsCard = "newsCard"
            constantFeed.infoCard = "infoCard"
            constantFeed.imageTextIconCard = "imageTextIconCard"
            constantFeed.iconTextImageCard = "iconTextImageCard"
            constantFeed.aboutCard = "aboutCard"
            constantFeed.challengeCard = "challengeCard"
            constantFeed.feedbackCard = "feedbackCard"
            constantFeed.liveVideoCard = "liveVideoCard"
            return constantFeed
        }

        private fun getDefaultConstantForMediaType(): ConstantMediaType {
            val constantMediaType = ConstantMediaType()
            constantMediaType.image = "image"
            constantMediaType.video = "video"
            constantMediaType.playRTS = "playRTS"
            constantMediaType.youtube = "youtube"
            return constantMediaType
        }

        private fun getDefaultConstantForTab(): ConstantTab {
            val constantTab = ConstantTab()
            constantTab.feed = "feed"
            constantTab.others = "others"
            constantTab.map = "map"
            constantTab.challenge = "challenge"
            return constantTab
        }

        /**
         * Control identifiers cover both shape styles and layout directions in a single object.
         */
        private fun getDefaultConstantForControl(): ConstantControl {
            val constantControl = ConstantControl()
            constantControl.styleRound = "round"
            constantControl.styleRoundRect = "roundRect"
            constantControl.styleRect = "rect"
            constantControl.styleImage = "image"
            constantControl.stylePlain = "plain"
            constantControl.directionHorizontal = "horizontal"
            constantControl.directionVertical = "vertical"
            return constantControl
        }
    }
}
