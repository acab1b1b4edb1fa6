/*
 * Marker view contract for this screen, adding nothing to MVPView.
 */
package my.com.selvato.selvato.ui.managecards.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ManageCardsMVPView : MVPView
