/*
 * Marker view contract for the loyalty card screen, adding nothing to MVPView.
 */
package my.com.selvato.selvato.ui.loyaltycard.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface LoyaltyCardMVPView : MVPView
