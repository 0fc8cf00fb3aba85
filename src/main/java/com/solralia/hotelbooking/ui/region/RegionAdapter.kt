/*
 * Lists regions in a RecyclerView, shows the region stored in SessionManager as checked, and
 * forwards row taps to RegionInterface. submitlist replaces the whole backing list and redraws
 * every row.
 */
package com.solralia.hotelbooking.ui.region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.RegionItemBinding
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.util.SessionManager

class RegionAdapter(val regionInterface: RegionInterface) : RecyclerView.Adapter<RegionAdapter.ViewHolder>() {
    /**
     * Owned by the adapter; submitlist clears it and refills it rather than swapping in the
     * caller's list.
     */
    var list = ArrayList<RegionModel>()

    /**
     * The private constructor means holders can only be built through from, which inflates the row
     * without attaching it to the parent.
     */
    class ViewHolder private constructor(val binding: RegionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RegionModel) {
            binding.textView57.text = data.countryName ?: ""
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RegionItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The check icon is worked out from SessionManager.getRegion() on each bind, so rows only change
     * after a notify call.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = list[position]
        val region = SessionManager.getRegion()
        // Rows are matched to the stored region by countryCode only, so other differing fields
        // still count as a match.
        if (region != null && region.countryCode == data.countryCode){
            holder.binding.imageView26.setImageResource(R.drawable.checked_icon)
        } else {
            holder.binding.imageView26.setImageResource(R.drawable.unchecked_icon)
        }
        holder.bind(data)
        // The listener is replaced on every bind, so a recycled row always reports the region it
        // currently shows.
        holder.itemView.setOnClickListener {
            regionInterface.clickedRegion(data)
        }
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Passing null empties the list.
     */
    fun submitlist(item: List<RegionModel>?) {
        list.clear()
        item?.let { list.addAll(it) }
        notifyDataSetChanged()
    }
}
