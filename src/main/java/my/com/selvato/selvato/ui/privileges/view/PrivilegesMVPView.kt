/*
 * Marker view contract for the privileges screen, adding nothing to MVPView.
 */
package my.com.selvato.selvato.ui.privileges.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface PrivilegesMVPView : MVPView
