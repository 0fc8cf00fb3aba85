/*
 * Shows DestinationModel rows in a RecyclerView, copying each submitted list into its own backing
 * list and rebinding every row. Each row binds its model, picks an icon from t and joins p into
 * one text line. A click passes the row's model to the StaysInterface the adapter was built with.
 */
package com.solralia.hotelbooking.ui.stays

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.StaysItemBinding
import com.solralia.hotelbooking.dataprovider.DestinationModel

class StaysAdapter(val staysInterface: StaysInterface): RecyclerView.Adapter<StaysAdapter.ViewHolder>() {
    val list = arrayListOf<DestinationModel>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model= list[position]
        holder.bind(model)
        holder.itemView.setOnClickListener {
            staysInterface.itemSelected(model)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    override fun getItemCount(): Int = list.size

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged redraws all rows because no
     * per-item diff is computed.
     */
    fun submitlist(it:List<DestinationModel>?){
        list.clear()
        it?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the position, so every row reports a distinct view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    class ViewHolder private constructor(val binding: StaysItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data:DestinationModel) {
            binding.viewModel=data
            // Any t other than the two listed values, null included, gets the city icon.
            when(data.t) {
                "hotels" ->{
                    binding.imageView28.setImageResource(R.drawable.other_loc_icon)
                }
                "airports" ->{
                    binding.imageView28.setImageResource(R.drawable.flight_icon2)
                }
                else ->{
                    binding.imageView28.setImageResource(R.drawable.city_icon)
                }
            }
            if (data.p!=null&& data.p.isNotEmpty()){
                // comma-separated path, no trailing comma after the last element
                var path=""
                // For p holding a, b and c, this builds "a,b,c".
                for ((index, item) in data.p.withIndex()){
                    path += if (index != data.p.lastIndex){
                        "$item,"
                    }else{
                        item
                    }
                }
                binding.textView61.text=path
            }else{
                // Clears the text so a holder never shows a path left from an earlier row.
                binding.textView61.text=""
            }
        }

        companion object{
            fun from(parent: ViewGroup):ViewHolder{
                val binding=StaysItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return ViewHolder(binding)
            }
        }


    }

}
