// Stand-in for the calendar view library's CalendarView (its served 2.x has another API): a vertical
// list of months from setup's start to end, each a header and full weeks starting on
// firstDayOfWeek. Day cells and headers are inflated from the layouts given in the layout XML
// (cv_dayViewResource, cv_monthHeaderResource) and bound through dayBinder and monthHeaderBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

@Suppress("UNCHECKED_CAST")
class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * When the layout lacks cv_dayViewResource, this stub keeps 0 without a check, unlike the
     * library's CalendarView, which throws in its constructor when that attribute is missing.
     */
    private val dayViewResource = attrs.resourceNamed("cv_dayViewResource")
    private val monthHeaderResource = attrs.resourceNamed("cv_monthHeaderResource")
    private var months = listOf<CalendarMonth>()

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { month(it, firstDayOfWeek) }
            .toList()
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun month(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(lead.toLong())
        val weeks = (lead + yearMonth.lengthOfMonth() + 6) / 7
        val days = (0 until weeks * 7).map { start.plusDays(it.toLong()) }.map {
            val owner = when {
                it < first -> DayOwner.PREVIOUS_MONTH
                it > yearMonth.atEndOfMonth() -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            CalendarDay(it, owner)
        }
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    private fun AttributeSet?.resourceNamed(name: String): Int {
        val attrs = this ?: return 0
        return (0 until attrs.attributeCount).firstOrNull { attrs.getAttributeName(it) == name }
            ?.let { attrs.getAttributeResourceValue(it, 0) } ?: 0
    }

    private inner class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        val header: ViewContainer? = (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)
            ?.create(inflate(monthHeaderResource, root))
        val days = mutableListOf<ViewContainer>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>).bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            while (holder.days.size < month.weekDays.size * 7) {
                if (holder.days.size % 7 == 0) holder.root.addView(LinearLayout(context))
                val week = holder.root.getChildAt(holder.root.childCount - 1) as LinearLayout
                val cell = inflate(dayViewResource, week)
                cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f)
                holder.days.add(binder.create(cell))
            }
            holder.days.forEachIndexed { index, container ->
                val week = month.weekDays.getOrNull(index / 7)
                container.view.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week != null) binder.bind(container, week[index % 7])
            }
        }
    }

    private fun inflate(layout: Int, parent: LinearLayout): View =
        LayoutInflater.from(context).inflate(layout, parent, false).also { parent.addView(it) }
}
