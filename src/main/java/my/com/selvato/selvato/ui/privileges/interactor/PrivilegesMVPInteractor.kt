/*
 * Marker interface for the privileges interactor, adding nothing to MVPInteractor.
 */
package my.com.selvato.selvato.ui.privileges.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface PrivilegesMVPInteractor : MVPInteractor
