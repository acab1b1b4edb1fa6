/*
 * Lists the calls a presenter can make on the card detail screen. Setters fill the card and
 * support fields, and paired show and hide calls toggle each contact section. Further calls stop
 * the refresh spinner, navigate back and show an alert. In the fragment, the social link setters
 * only attach tap targets, while visibility comes from the show and hide pairs.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface LoyaltyCardDetailMVPView : MVPView {

    fun onBackPress()

    fun cancelRefresh()

    fun setCardNo(cardNo: String)

    fun setCardHolderName(name: String)

    fun setCardAvailablePoint(point: String)

    fun setCardLatestUpdate(latestUpdate: String)

    fun setSupportContactNo(contactNo: String)

    fun setSupportEmail(email: String)

    fun setWebsiteLink(website: String)

    fun setFacebookLink(link: String)

    fun setTwitterLink(link: String)

    fun setInstagramLink(link: String)

    fun hideSupportContactNo()

    fun hideSupportEmail()

    fun hideFacebook()

    fun hideTwitter()

    fun hideInstagram()

    fun hideWebsite()

    fun hideCustomerService()

    fun showSupportContactNo()

    fun showSupportEmail()

    fun showFacebook()

    fun showTwitter()

    fun showInstagram()

    fun showWebsite()

    fun showCustomerService()

    fun showAlertMessage(message: String)

}
