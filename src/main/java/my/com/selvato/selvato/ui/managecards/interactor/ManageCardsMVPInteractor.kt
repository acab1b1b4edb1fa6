/*
 * Empty marker interface that types this screen's interactor.
 */
package my.com.selvato.selvato.ui.managecards.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ManageCardsMVPInteractor : MVPInteractor {
}
