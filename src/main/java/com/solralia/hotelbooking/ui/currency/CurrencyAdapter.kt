/*
 * Draws each currency row with a checked or unchecked icon, depending on whether the row matches
 * the currency code of the region stored in SessionManager. A tap writes the row's abbreviation
 * into that region and saves it. It then redraws every row so the mark moves, and reports the
 * change to the RegionInterface.
 */
package com.solralia.hotelbooking.ui.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.CashItemBinding
import com.solralia.hotelbooking.dataprovider.CurrencyModel
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.ui.region.RegionInterface
import com.solralia.hotelbooking.util.SessionManager

class CurrencyAdapter(val regionInterface: RegionInterface) : RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {
    val list = ArrayList<CurrencyModel>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The region is read on every bind so the icon follows the region saved most recently.
        val region: RegionModel? = SessionManager.getRegion()
        if (region != null && region.currencyCode == model.abbreviation)
            holder.binding.imageView26.setImageResource(R.drawable.checked_icon)
        else
            holder.binding.imageView26.setImageResource(R.drawable.unchecked_icon)

        holder.bind(model)
        holder.itemView.setOnClickListener {
            // This changes the region captured at bind time; when none is stored, nothing is saved
            // but the callback still runs.
            region?.currencyCode = model.abbreviation
            val oldRegion = SessionManager.getRegion()
            if (region != null)
                SessionManager.savedRegion(region)
            // A full refresh is needed because both the newly checked row and the previously
            // checked row must change icon.
            notifyDataSetChanged()
            regionInterface.clickedCurrency(oldRegion,region)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount() = list.size


    /**
     * The contents are replaced entirely; a null list leaves the adapter empty.
     */
    fun submitlist(it: List<CurrencyModel>?) {
        list.clear()
        if (it != null) {
            list.addAll(it)
        }
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position
    }

    class ViewHolder private constructor(val binding: CashItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CurrencyModel) {
            with(data) {
                binding.textView57.text = currency ?: ""
                binding.textView14.text = abbreviation ?: ""
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds the item view itself.
                val binding = CashItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
