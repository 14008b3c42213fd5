package questionnaire

import vc.com.guru.design.component.image.BelmeVel

/**
 * What a question screen shows: the card of the answer the user picked.
 */
data class QuestionViewState(val card: BelmeVel.BelmeVelData)
