/*
 * Presenter contract for the loyalty card screen, narrowing MVPPresenter's view and interactor
 * types to the loyalty card ones without adding methods.
 */
package my.com.selvato.selvato.ui.loyaltycard.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView

interface LoyaltyCardMVPPresenter<V : LoyaltyCardMVPView, I : LoyaltyCardMVPInteractor> : MVPPresenter<V, I>
