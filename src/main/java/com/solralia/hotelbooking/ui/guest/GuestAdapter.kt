/*
 * Shows one card per GuestsModel in guestlist as a RecyclerView list: each card has a room
 * heading, adult and children steppers, and up to three child-age spinners. Each spinner uses the
 * same list of 18 age labels. submitlist replaces all entries, and remove drops one entry.
 * onBindViewHolder wires listeners that change the bound GuestsModel in place, store it back at
 * its position, rebind the holder and refresh the plus and minus icons. Tapping the remove icon
 * only passes the position to guestInterface.removeGuest.
 */
package com.solralia.hotelbooking.ui.guest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.GuestItemBinding
import com.solralia.hotelbooking.dataprovider.GuestsModel

class GuestAdapter(val context: Context,val guestInterface: guest_interface):
    RecyclerView.Adapter<GuestAdapter.ViewHolder>() {

    /**
     * Age labels built by getAgeList; index equals age, so a spinner position is stored directly
     * as a child's age.
     */
    var list: ArrayList<String> = ArrayList()
    /**
     * One entry per room, and the item position is the room index.
     */
    var guestlist : ArrayList<GuestsModel> = ArrayList()

    /**
     * Fills the labels at construction, so list already holds 18 entries before the first bind.
     */
    init {
        getAgeList(context)
    }

    /**
     * position must be in range, or removeAt throws. Rebinding item 0 makes it re-check size>1, so
     * a lone remaining room hides its remove icon.
     */
    fun remove(position: Int){
        guestlist.removeAt(position)
        notifyItemRemoved(position)
        if (guestlist.isNotEmpty()){
            notifyItemChanged(0)
        }
    }

    /**
     * Appends rather than replaces, so it is only called again when list is empty. Entries 0 and 1
     * use the R.string.year text and 2 to 17 use R.string.years.
     */
    private fun getAgeList(context: Context) {
        val year = context.getString(R.string.year)
        val years = context.getString(R.string.years)
        for (i in 0..17) {
            if (i == 0 || i == 1) {
                list.add("$i $year")
            } else {
                list.add("$i $years")
            }
        }
    }
    /**
     * Built only through from().
     */
    class ViewHolder private constructor(val binding: GuestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Heading uses position+1, so position 0 shows room 1. A single ArrayAdapter feeds all
         * three spinners.
         */
        fun bind(
            ages: ArrayList<String>,
            context: Context,
            position: Int,
            data: GuestsModel
        ) {
            val room = context.getString(R.string.room)
            val child = context.getString(R.string.child)
            binding.roomhead.text = "$room ${position + 1}"
            val ageAdapter = ArrayAdapter(context, R.layout.spinner_item, ages)

            val adults = data.adults
            val children = data.children
            val child1 = data.child1
            val child2 = data.child2
            val child3 = data.child3

            binding.textView11.text = adults.toString()
            binding.textView13.text = children.toString()

            // All child rows are hidden first so that rebinding after a decrement hides rows shown
            // before.
            binding.childrenCount.visibility = View.GONE
            binding.itemsep2.visibility = View.GONE
            binding.childrenCount2.visibility = View.GONE
            binding.childrenCount3.visibility = View.GONE

            binding.textView14.text = "$child 1"
            binding.textView15.text = "$child 2"
            binding.textView16.text = "$child 3"

            binding.agespinner.adapter = ageAdapter
            binding.agespinner1.adapter = ageAdapter
            binding.agespinner2.adapter = ageAdapter

            // Stored ages are spinner indexes, so child1 = 5 selects the sixth label.
            binding.agespinner.setSelection(child1)
            binding.agespinner1.setSelection(child2)
            binding.agespinner2.setSelection(child3)

            // Any count outside 1 to 3 leaves every child row hidden.
            when (children) {
                0 -> {}
                1 -> {
                    binding.childrenCount.visibility = View.VISIBLE
                    binding.itemsep2.visibility = View.VISIBLE
                }
                2 -> {
                    binding.childrenCount.visibility = View.VISIBLE
                    binding.childrenCount2.visibility = View.VISIBLE
                    binding.itemsep2.visibility = View.VISIBLE
                }
                3 -> {
                    binding.childrenCount.visibility = View.VISIBLE
                    binding.childrenCount2.visibility = View.VISIBLE
                    binding.itemsep2.visibility = View.VISIBLE
                    binding.childrenCount3.visibility = View.VISIBLE
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = GuestItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * null empties the list, and the whole list is redrawn either way.
     */
    fun submitlist(it: List<GuestsModel>?) {
        guestlist.clear()
        if (it != null) {
            guestlist.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Every position is its own view type, so RecyclerView does not reuse a holder across
     * positions; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Binds the card, then keeps the counts in locals that the nested helpers and every listener
     * below share and update across taps for this binding.
     */
    override fun onBindViewHolder(holder: GuestAdapter.ViewHolder, position: Int) {
        val data = guestlist[position]
        val size = guestlist.size
        // The remove icon shows only when more than one room exists.
        if (size>1){
            holder.binding.imageView41.visibility = View.VISIBLE
        }else{
            holder.binding.imageView41.visibility = View.GONE
        }
        if (list.isEmpty()) {
            getAgeList(context)
        }
        holder.bind(list, context, position, data)

        // Mutable locals captured by the closures, so each tap sees the counts left by the
        // previous tap.
        var adultcount = data.adults
        var childrencount = data.children
        var totalcount = adultcount + childrencount
        // Resets the ages of children beyond the current children count
        fun checkAndClearChildren(data: GuestsModel, children: Int) {
            // For example, with 1 child, child2 and child3 reset to 0. With 0 children, or any
            // count outside 1 to 3, all three ages reset.
            when (children) {
                1 -> {
                    data.child2 = 0
                    data.child3 = 0
                }
                2 -> {
                    data.child3 = 0
                }
                3 -> {
                }
                else -> {
                    data.child1 = 0
                    data.child2 = 0
                    data.child3 = 0
                }
            }
            // Writes the object back at the position captured at bind time.
            guestlist[position] = data
        }
        // Greys the minus icon at 1 adult and the plus icon at 4. The plus icon is also greyed
        // whenever adults plus children reach 4.
        fun setAdultIcons(adultcount: Int) {
            when (adultcount) {
                1 -> {
                    holder.binding.imageView15.setImageResource(R.drawable.add_icon)
                    holder.binding.imageView16.setImageResource(R.drawable.sub_grey)
                }

                4 -> {
                    holder.binding.imageView15.setImageResource(R.drawable.add_grey)
                    holder.binding.imageView16.setImageResource(R.drawable.sub_icon)
                }

                else -> {
                    holder.binding.imageView15.setImageResource(R.drawable.add_icon)
                    holder.binding.imageView16.setImageResource(R.drawable.sub_icon)
                }
            }
            // Reads the enclosing totalcount, so it reflects the latest tap.
            if (totalcount == 4) {
                holder.binding.imageView15.setImageResource(R.drawable.add_grey)
            }
        }

        // Children range from 0 to 3, with grey minus at 0 and grey plus at 3. The plus icon is
        // also greyed when the total reaches 4.
        fun setChildrenIcons(children: Int) {
            when (children) {
                0 -> {
                    holder.binding.imageView17.setImageResource(R.drawable.add_icon)
                    holder.binding.imageView18.setImageResource(R.drawable.sub_grey)
                }

                3 -> {
                    holder.binding.imageView17.setImageResource(R.drawable.add_grey)
                    holder.binding.imageView18.setImageResource(R.drawable.sub_icon)
                }

                else -> {
                    holder.binding.imageView17.setImageResource(R.drawable.add_icon)
                    holder.binding.imageView18.setImageResource(R.drawable.sub_icon)
                }
            }

            if (totalcount == 4) {
                holder.binding.imageView17.setImageResource(R.drawable.add_grey)
            }
        }
        // Sets the initial icon states and clears ages beyond the stored child count.
        setAdultIcons(adultcount)
        setChildrenIcons(childrencount)
        checkAndClearChildren(data, childrencount)
        // Uses the position captured at this bind.
        holder.binding.imageView41.setOnClickListener {
            guestInterface.removeGuest(position)
        }
        // Adds an adult only when the total is not 4. For example, 1 adult and 2 children become 2
        // and 2 (total 4), and the next tap changes nothing but still rebinds.
        holder.binding.imageView15.setOnClickListener {
            if (adultcount < 5) {
                if (totalcount != 4) {
                    adultcount++
                    totalcount = adultcount + childrencount
                    data.adults = adultcount
                    guestlist[position] = data
                }
            }
            // Rebinding refreshes the count texts and child rows, and then the icons are
            // recomputed.
            holder.bind(list, context, position, data)
            setAdultIcons(adultcount)
            setChildrenIcons(childrencount)
            checkAndClearChildren(data, childrencount)
        }
        // Never goes below one adult.
        holder.binding.imageView16.setOnClickListener {
            if (adultcount > 1) {
                adultcount--
                totalcount = adultcount + childrencount
                data.adults = adultcount
                guestlist[position] = data
            }
            holder.bind(list, context, position, data)
            setAdultIcons(adultcount)
            setChildrenIcons(childrencount)
            checkAndClearChildren(data, childrencount)
        }
        holder.binding.imageView17.let { imageView17 ->
            imageView17.setOnClickListener {
                // Adds a child only below 3 children and while the total is not 4. The new count
                // is written to data before totalcount is recomputed.
                if (childrencount < 3) {
                    if (totalcount != 4) {
                        childrencount++
                        data.children = childrencount
                        guestlist[position] = data
                        totalcount = adultcount + childrencount
                    }
                }
                // The rebind reveals one more age row for the new child.
                holder.bind(list, context, position, data)
                setChildrenIcons(childrencount)
                setAdultIcons(adultcount)
                checkAndClearChildren(data, childrencount)
            }
        }

        holder.binding.imageView18.setOnClickListener {
            // Going from 3 to 2 children makes checkAndClearChildren below reset child3 to 0.
            if (childrencount > 0) {
                --childrencount
                data.children = childrencount
                guestlist[position] = data
                totalcount = adultcount + childrencount
            }
            holder.bind(list, context, position, data)
            setChildrenIcons(childrencount)
            setAdultIcons(adultcount)
            checkAndClearChildren(data, childrencount)
        }

        // Stores the chosen index, which equals the age, as the first child's age.
        holder.binding.agespinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    data.child1 = pos
                    guestlist[position] =data

                }

                override fun onNothingSelected(parent: AdapterView<*>) {}

            }

        // Same handling for the second child's age.
        holder.binding.agespinner1.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    data.child2 = pos
                    guestlist[position] =data
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}

            }

        // Same handling for the third child's age.
        holder.binding.agespinner2.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    data.child3 = pos
                    guestlist[position] =data
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}

            }
    }

    /**
     * Every holder is inflated the same way, whatever viewType is passed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * There is one card per GuestsModel entry.
     */
    override fun getItemCount(): Int {
        return guestlist.size
    }

}
