/*
 * Contract for loading news by passenger record id and state as an Observable of the server
 * response.
 */
package my.com.selvato.selvato.ui.news.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.getnews.response.GetNewsResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface NewsMVPInteractor : MVPInteractor {

    fun getNews(passengerRecId: String, state: String): Observable<GetNewsResponse>
}
