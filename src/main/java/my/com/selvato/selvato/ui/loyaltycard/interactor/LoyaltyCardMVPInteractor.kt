/*
 * Marker interface for the loyalty card interactor, adding nothing to MVPInteractor.
 */
package my.com.selvato.selvato.ui.loyaltycard.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface LoyaltyCardMVPInteractor : MVPInteractor
