package my.com.selvato.selvato.ui.news.view

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.ui.base.view.MVPView

/*
 * View contract of the news screen, extending the MVPView interface with
 * the rendering functions the news presenter needs
 */
interface NewsMVPView : MVPView {
    fun populateNews(news: ArrayList<ObjNews>)
    fun showEmptyNewsMessage()
    fun hideEmptyNewsMessage()
    fun startLoading()
    fun stopLoading()
}
