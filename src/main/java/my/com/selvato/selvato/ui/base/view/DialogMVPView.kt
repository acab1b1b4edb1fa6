/*
 * Marks dialog views and adds nothing to the MVPView contract.
 */
package my.com.selvato.selvato.ui.base.view

interface DialogMVPView : MVPView
