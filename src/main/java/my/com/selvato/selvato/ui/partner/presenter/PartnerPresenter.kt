/*
 * Loads a passenger's privileges when setup is called and turns the reply into the two lists the
 * view shows: category entries and privilege items. setup subscribes to the interactor's
 * Observable through the schedulerProvider transformer and registers the subscription in the
 * shared compositeDisposable. When the reply's status is "1", manageCategory runs before
 * managePrivileges, and each pushes its list to the view. Any other status, and any error,
 * switches the view to the empty layout. Errors are logged, reported to Crashlytics and retried
 * after a five-second delay.
 */
package my.com.selvato.selvato.ui.partner.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCategoryPrivilege
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.network.getprivileges.response.Privilege
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The view, interactor, schedulerProvider and compositeDisposable used below are inherited from
 * BasePresenter, which receives these constructor arguments.
 */
class PartnerPresenter<V : PartnerMVPView, I : PartnerMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(
    interactor, schedulerProvider, disposable, settings
), PartnerMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = PartnerPresenter::class.java.simpleName
    }

    /**
     * Builds the category list: an "All" entry first, then one entry per comma-separated element
     * in input order, with any unknown name mapped to "Others". Elements are neither trimmed nor
     * deduplicated, so "F&amp;B, Travel,TRAVEL" gives All, F&B, Others, Travel, Travel. An empty
     * string splits into one empty element, which gives All and Others.
     */
    private fun manageCategory(categories: String) {
        val split: List<String> = categories.split(",")

        val category = ObjCategoryPrivilege()
        val categoryList = ArrayList<ObjCategoryPrivilege>()

        category.categoryImgSelected = R.drawable.cp_all_selected
        category.categoryImgDefault = R.drawable.cp_all_default
        category.categoryName = "All"
        categoryList.add(category)

        for (element in split) {
            val categoryObj: ObjCategoryPrivilege
            val categoryName: String

            // The server sends the ampersand HTML-escaped, so "F&amp;B" is matched in its escaped,
            // upper-cased form.
            when (element.toUpperCase(Locale.ROOT)) {
                "F&AMP;B" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_food_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_food_default
                    categoryName = "F&B"
                }
                "LEISURE" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_leisure_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_leisure_default
                    categoryName = "Leisure"
                }
                "SERVICES" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_service_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_service_default
                    categoryName = "Services"
                }
                "SHOPPING" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_shopping_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_shopping_default
                    categoryName = "Shopping"
                }
                "TRANSPORT" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_transport_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_transport_default
                    categoryName = "Transport"
                }
                "TRAVEL" -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_travel_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_travel_default
                    categoryName = "Travel"
                }
                else -> {
                    categoryObj = ObjCategoryPrivilege()
                    categoryObj.categoryImgSelected = R.drawable.cp_others_selected
                    categoryObj.categoryImgDefault = R.drawable.cp_others_default
                    categoryName = "Others"
                }
            }
            // The name is set after the when, so every element, matched or not, adds exactly one
            // entry.
            categoryObj.categoryName = categoryName
            categoryList.add(categoryObj)
        }

        // The category view is made visible here, but managePrivileges, which setup calls next,
        // hides it again when there are no privileges.
        view?.showCategoryView()
        view?.populateAvailableCategory(categoryList)
    }

    /**
     * Copies each server Privilege into an ObjPrivileges for the view, keeping the server's order.
     */
    private fun managePrivileges(privileges: ArrayList<Privilege>) {
        val objPrivilegesArrayList = ArrayList<ObjPrivileges>()

        for (privilege in privileges) {
            val objPrivilege = ObjPrivileges()

            objPrivilege.privilegesRECID = privilege.recId
            objPrivilege.privilegesImage = privilege.thumbnailUrl
            objPrivilege.privilegesCategoryType = privilege.categoryTitle
            objPrivilege.privilegesDealDesc = privilege.description
            objPrivilege.privilegesMerchantName = privilege.merchantTitle
            objPrivilege.privilegesEndDate = privilege.endDate
            // These flags are true only for the exact string "1"; "0", "true" or null all give
            // false.
            objPrivilege.privilegesIsEmail = privilege.isPrivilegeEmail == "1"
            objPrivilege.privilegesIsEnded = privilege.isPrivilegeEnded == "1"

            objPrivilegesArrayList.add(objPrivilege)
        }

        if (objPrivilegesArrayList.size > 0) {
            view?.showPrivilegesList()
            view?.populatePrivileges(objPrivilegesArrayList)
        } else {
            view?.hideCategoryView()
            view?.hidePrivilegesList()
            view?.showEmpty()
        }

    }

    /**
     * Does nothing when no interactor is attached. Otherwise it starts one request chain for the
     * interactor's userRecId and keeps that chain alive through retries.
     */
    override fun setup() {
        interactor?.let {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Privileges", Toast.LENGTH_SHORT)
            }

            // Adding the subscription to compositeDisposable means disposing that composite stops
            // the chain, including any pending retry timer.
            compositeDisposable.add(
                it.getPrivileges(it.userRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnError { t ->
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG getPrivileges"
                        )
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "passengerRecId", it.userRecId
                        )
                        // doOnError runs for every failed attempt before retryWhen resubscribes,
                        // so each failure is recorded separately with the function and passenger
                        // keys set just above.
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.tag(TAG).e("getPrivileges $t")
                        // Show the empty layout while the request waits to be retried.
                        view?.hideLoading()
                        view?.hideCategoryView()
                        view?.hidePrivilegesList()
                        view?.showEmpty()
                    }
                    // Resubscribe 5 seconds after each error
                    .retryWhen { retryHandling ->
                        retryHandling.flatMap {
                            // Each error emission maps to a 5-second timer, and its tick
                            // resubscribes upstream, which for the interactor means a fresh
                            // network call. There is no attempt limit: a request that keeps
                            // failing is retried 5 seconds after each failure until the chain is
                            // disposed.
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ data ->
                        view?.hideLoading()

                        // Only a result whose responseStatus is exactly "1" is shown; a null
                        // result or any other status falls through to the empty state below.
                        if (data.result?.responseStatus == "1") {
                            // Hide Empty Layout
                            view?.hideEmpty()

                            var getAvailableCategoryType = data.result?.availableCategoryType

                            // A missing category string becomes "", which manageCategory turns
                            // into All plus one Others entry.
                            if (getAvailableCategoryType == null) {
                                getAvailableCategoryType = ""
                            }
                            manageCategory(getAvailableCategoryType)

                            // A null anywhere along the result, objDT, diffgram, dataSet chain
                            // yields an empty list, so managePrivileges shows the empty layout.
                            val privileges = data.result?.objDT?.diffgram?.dataSet ?: ArrayList<Privilege>()
                            managePrivileges(privileges)
                        } else {
                            view?.hideCategoryView()
                            view?.hidePrivilegesList()
                            view?.showEmpty()
                        }
                    }, { error ->
                        view?.hideLoading()
                        // Handles an error that ends the chain instead of being retried: it
                        // repeats the empty-state switch and the Crashlytics report done in
                        // doOnError.
                        view?.showEmpty()
                        view?.hideCategoryView()
                        view?.hidePrivilegesList()

                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG getPrivileges"
                        )
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "passengerRecId", it.userRecId
                        )
                        FirebaseCrashlytics.getInstance().recordException(error)

                        Timber.tag(TAG).e("getPrivileges $error")
                    })
            )
        }
    }

}
