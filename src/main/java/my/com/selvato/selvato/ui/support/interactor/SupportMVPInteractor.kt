/*
 * Marker interface that types the support screen's interactor contract.
 */
package my.com.selvato.selvato.ui.support.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface SupportMVPInteractor : MVPInteractor
