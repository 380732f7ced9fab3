/*
 * Adapts a list of countries for an adapter-backed Android list view, reusing row views through a
 * view holder stored in each row's tag. setCountries replaces the list contents in place and then
 * notifies observers. The filter is built over that same list instance, so it always sees the
 * current contents.
 */
package app.country.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.country.model.Country
import app.ui.binding5.CountryBinding

class CountryAdapter(val context: Context, val localizedContext: Context): BaseAdapter(), Filterable {
    val countries = mutableListOf<Country>()
    /**
     * The filter holds this list object, so setCountries must clear and refill it rather than
     * assign a new list.
     */
    private val filter = CountryFilter(countries)

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): Country = countries[position]

    /**
     * Ids equal positions, so they change whenever setCountries reorders the data.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    fun setCountries(countries: List<Country>) {
        this.countries.clear()
        this.countries.addAll(countries)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: CountryViewHolder

        if (convertView == null) {
            // attachToRoot is false because the list view attaches the returned row itself.
            val binding = CountryBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
            viewHolder = CountryViewHolder(binding)
            view.tag = viewHolder
        } else {
            view = convertView
            // The tag set at inflation holds the holder; a convertView without one makes this cast
            // throw.
            viewHolder = view.tag as CountryViewHolder
        }

        viewHolder.bind(getItem(position))

        return view
    }

    override fun getFilter(): Filter = filter
}
