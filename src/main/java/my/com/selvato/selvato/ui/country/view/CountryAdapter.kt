/*
 * Binds the country list to rows and reports row taps through CountryClickListener. The adapter
 * keeps no copy of its own: it shows and changes the ArrayList it was given. addCountriesToList
 * swaps that list's contents and redraws every row.
 */
package my.com.selvato.selvato.ui.country.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCountry

/**
 * One row per country: flag, name and dial code. The list passed in is kept and refilled in place
 * by addCountriesToList.
 */
class CountryAdapter(
    private val countries: ArrayList<ObjCountry>,
    private val mContext: Context
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Null until setClickEventListener is called, so taps before that are ignored.
     */
    private var itemClickListener: CountryClickListener? = null

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.listview_country, parent, false)
        return CountryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.txtCountryName.text = country.countryName
        // The dial code is inserted into the country_code string resource rather than shown raw.
        holder.txtCountryDialCode.text = mContext.getString(R.string.country_code, country.countryDialCode)
        // A country without a flag resource keeps the row's placeholder.
        if (country.countryFlagRes != 0) {
            holder.imgCountryFlag.setImageResource(country.countryFlagRes)
        }
        // The click lambda captures this binding's country, so a recycled holder reports the
        // country it was last bound to.
        holder.itemView.setOnClickListener {
            itemClickListener?.onCountryClick(country)
        }
    }

    fun setClickEventListener(listener: CountryClickListener) {
        itemClickListener = listener
    }

    fun addCountriesToList(list: List<ObjCountry>) {
        countries.clear()
        countries.addAll(list)
        // The whole list is replaced with no item-level changes, so every row is redrawn.
        notifyDataSetChanged()
    }

    interface CountryClickListener {
        fun onCountryClick(country: ObjCountry)
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val imgCountryFlag: ImageView = view.findViewById(R.id.imgCountryFlag)
        val txtCountryName: TextView = view.findViewById(R.id.txtCountryName)
        val txtCountryDialCode: TextView = view.findViewById(R.id.txtCountryDialCode)
    }
}
