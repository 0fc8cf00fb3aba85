/*
 * Shows a month calendar where the user picks one date or a date range, with optional pick-up and
 * drop-off hours on two seek bars, then stores or returns the choice. onCreate reads the intent
 * extras, and setUpBinding creates the view model, seeds the selectable days and the current
 * selection from SessionManager or the passed FlightModel, and builds the calendar. Each tap on a
 * day updates startDate and endDate, redraws every day through the day binder and pushes new
 * summary texts into the view model through bindSummaryViews. When the view model's gotoVal emits
 * 2, passSelectedItems formats the range, saves it to SessionManager or sends it back as an
 * activity result, and finishes.
 */
package com.solralia.hotelbooking.ui.calendar

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityCalendarBinding
import com.solralia.hotelbooking.databinding.CalendarDayLayoutBinding
import com.solralia.hotelbooking.databinding.CalendarHeaderLayoutBinding
import com.solralia.hotelbooking.dataprovider.FlightModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel2
import com.solralia.hotelbooking.util.SessionManager
import com.solralia.hotelbooking.util.daysOfWeekFromLocale
import com.solralia.hotelbooking.util.getDrawableCompat
import com.solralia.hotelbooking.util.makeInVisible
import com.solralia.hotelbooking.util.makeVisible
import com.solralia.hotelbooking.util.setTextColorRes
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SetTextI18n")
class CalendarActivity2 : LocalizationActivity() {

    lateinit var binding: ActivityCalendarBinding
    /**
     * When non-null, the chosen range is written into this model and returned to the caller with
     * result code 102 instead of being saved to SessionManager.
     */
    var  data: FlightModel? =null
    /**
     * Together with singledate this picks one of three modes in setUpDefault: single date, a range
     * with hour seek bars (not hotel), or a hotel range without hours.
     */
    var ishotel=false
    /**
     * In single-date mode every valid tap starts a fresh one-day selection, and the check that
     * start and end differ is skipped on confirm.
     */
    var singledate=false
    private lateinit var viewModel: CalendarViewModel
    private lateinit var viewModelFactory : CalendaryViewModelFactory

    /**
     * Defaults select tomorrow through the day after.
     */
    var firstSelectableDay = LocalDate.now().plusDays(1)
    /**
     * Used only as the fallback end when both startDate and endDate are null.
     */
    private var secondSelectableDay = LocalDate.now().plusDays(2)
    /**
     * startDate and endDate are the current selection. endDate null means only a start has been
     * picked, and the day binder, click handler and summary all read these two fields.
     */
    var startDate : LocalDate? =  LocalDate.now().plusDays(1)
    var endDate : LocalDate? =  LocalDate.now().plusDays(2)

    /**
     * "MMM" yields only the short month name and "d" the day of month without padding; both feed
     * the summary labels in bindSummaryViews.
     */
    private val headerDateFormatter = DateTimeFormatter.ofPattern("MMM")
    private val headerDayFormatter = DateTimeFormatter.ofPattern("d")
    /**
     * Used both to parse stored or passed dates and to format what is saved or returned, so every
     * date string moving in or out must have the yyyy-MM-dd shape.
     */
    private val sendDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Both drawables are loaded from the same resource on first use, one as the start day's
     * background and one as the end day's.
     */
    private val startBackground by lazy { getDrawableCompat(R.drawable.cal_selected_bg) as GradientDrawable}
    private val endBackground by lazy { getDrawableCompat(R.drawable.cal_selected_bg) as GradientDrawable}
  /**
   * Passed in by the caller and handed back unchanged with the result; -1 when the extra is
   * absent.
   */
  var  position:Int=-1
    /**
     * A yyyy-MM-dd string. In hotel mode with data it becomes the first selectable day, and when
     * empty tomorrow is used instead.
     */
    var limitdate: String =""
    /**
     * getdata must run before setUpBinding, because setUpDefault branches on the flags and data it
     * reads. The status bar is made white with dark icons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        getdata()

        setUpBinding()
    }

    /**
     * A "data" extra that is not a FlightModel becomes null through the safe cast, which sends
     * setUpDefault and passSelectedItems down their session paths.
     */
    private fun getdata() {
        ishotel=intent.getBooleanExtra("ishotel",false)
        singledate=intent.getBooleanExtra("singledate",false)
        position=intent.getIntExtra("position",-1)

         data =  intent.getSerializableExtra("data") as? FlightModel

        limitdate=intent.getStringExtra("limitdate") ?: ""
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)
        viewModelFactory = CalendaryViewModelFactory(application)
        // The view model must exist before setUpObserver and setUpCalendar, since the latter ends
        // with bindSummaryViews, which writes into it.
        viewModel = ViewModelProvider(this,viewModelFactory).get(CalendarViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setUpObserver()
        // Defaults must be set before the calendar is built, since the day binder and the first
        // summary read firstSelectableDay, startDate and endDate.
        setUpDefault()
        setUpCalendar()
    }

    /**
     * Chooses selectable days, the initial selection and which hour controls show for the
     * single-date, non-hotel range and hotel range modes.
     */
    private fun setUpDefault() {
        // Single-date mode hides the hour seek bars, their labels and the range labels.
        if (singledate) {
          binding.textView30.setVisibility(View.GONE)
           binding.textView31.setVisibility(View.GONE)
           binding.pickSeekbar.setVisibility(View.GONE)
            binding.dropSeekbar.setVisibility(View.GONE)
            binding.textView29.setVisibility(View.GONE)
           binding.textView28.setVisibility(View.GONE)
           binding.textView24.setVisibility(View.GONE)
           binding.textView25.setVisibility(View.GONE)
           binding.imageView14.setVisibility(View.GONE)

            // Without data the earliest selectable day is today and the selection is seeded from
            // the range saved in SessionManager.
            if (data == null) {
                firstSelectableDay = LocalDate.now()
                secondSelectableDay = LocalDate.now().plusDays(1)

                val model = SessionManager.loadSelectedDate()
                startDate = LocalDate.parse(model?.startDate,sendDateFormatter)
                endDate = LocalDate.parse(model?.endDate,sendDateFormatter)
            } else {
                firstSelectableDay = LocalDate.now().plusDays(1)
                secondSelectableDay = LocalDate.now().plusDays(2)

                // endDate is cleared so only the start is highlighted. If parsing throws, the
                // exception is caught before either assignment finishes, so the field defaults of
                // tomorrow and the day after stay in place.
                try {
                    startDate= LocalDate.parse(data?.date?.startDate,sendDateFormatter)
                    endDate= null
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
        else {
            // Non-hotel range mode seeds the range and both hours from SessionManager's date model
            // and shows the hour controls.
            if (!ishotel) {
                val model = SessionManager.getDateModel()

                val startTime = model?.startTime
                val endtime = model?.endTime

                startDate = LocalDate.parse(model?.startDate,sendDateFormatter)
                endDate = LocalDate.parse(model?.endDate,sendDateFormatter)

                // Each seek bar position indexes one entry of this array, so the max is size minus
                // one. An entry such as "9am" is shown as "9:00 AM" and "10pm" as "10:00 PM".
                var times = resources.getStringArray(R.array.times)
                binding.pickSeekbar.setMax(times.size-1)
                binding.dropSeekbar.setMax(times.size-1)
                binding.textView30.setVisibility(View.VISIBLE)
                binding.textView31.setVisibility(View.VISIBLE)
                binding.pickSeekbar.setVisibility(View.VISIBLE)
                binding.dropSeekbar.setVisibility(View.VISIBLE)
                binding.textView29.setVisibility(View.VISIBLE)
                binding.textView28.setVisibility(View.VISIBLE)
                binding.textView24.setVisibility(View.VISIBLE)
                binding.textView25.setVisibility(View.VISIBLE)
                binding.imageView14.setVisibility(View.VISIBLE)

                // The stored hour is found by its text in the array; a text not present gives
                // index -1, which the seek bar clamps to its lowest position.
                startTime?.let { time ->
                    val index = times.indexOf(time)
                    binding.pickSeekbar.setProgress(index)
                    binding.textView31.text = if (time.contains("am"))
                        time.replace("am", ":00 AM") else time.replace("pm", ":00 PM")
                }

                endtime?.let { time ->
                    val index = times.indexOf(time)
                    binding.dropSeekbar.setProgress(index)
                    binding.textView29.text = if (time.contains("am"))
                        time.replace("am", ":00 AM") else time.replace("pm", ":00 PM")
                }
                // Keeps the label beside each seek bar in step with its position. progress stays
                // within 0..max, so times[progress] is always inside the array.
                binding.pickSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        var hour: String = times[progress]
                        binding.textView31.text = if (hour.contains("am"))
                            hour.replace("am", ":00 AM") else hour.replace("pm", ":00 PM")
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })

                binding.dropSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        var hour: String = times[progress]
                        binding.textView29.text = if (hour.contains("am"))
                            hour.replace("am", ":00 AM") else hour.replace("pm", ":00 PM")
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })


            }
            else {
                // Hotel mode hides the hour controls but keeps the range labels visible.
                binding.textView30.setVisibility(View.GONE)
                binding.textView31.setVisibility(View.GONE)
                binding.pickSeekbar.setVisibility(View.GONE)
                binding.dropSeekbar.setVisibility(View.GONE)
                binding.textView29.setVisibility(View.GONE)
                binding.textView28.setVisibility(View.GONE)
                binding.textView24.setVisibility(View.VISIBLE)
                binding.textView25.setVisibility(View.VISIBLE)
                binding.imageView14.setVisibility(View.VISIBLE)
                // With no data the earliest day is today and the saved hotel range from
                // SessionManager seeds the selection.
                if (data == null) {
                    firstSelectableDay = LocalDate.now()
                    secondSelectableDay = LocalDate.now().plusDays(1)

                    val model = SessionManager.loadSelectedDate()
                    startDate = LocalDate.parse(model?.startDate,sendDateFormatter)
                    endDate = LocalDate.parse(model?.endDate,sendDateFormatter)
                } else {
                    // With data the earliest selectable day is limitdate, or tomorrow when it is
                    // empty, and the fallback end is one day after that.
                    var newDate: LocalDate
                    if (limitdate.isEmpty()) {
                        newDate = LocalDate.now().plusDays(1)

                    }else {
                     newDate = LocalDate.parse(limitdate,sendDateFormatter)
                    }
                firstSelectableDay = newDate
                secondSelectableDay = newDate.plusDays(1)
                // Both ends come from the passed model. If parsing throws, any field not yet
                // assigned keeps its earlier default.
                try {
                    startDate= LocalDate.parse(data?.date?.startDate,sendDateFormatter)
                    endDate= LocalDate.parse(data?.date?.endDate,sendDateFormatter)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
         }
    }
    /**
     * Builds the calendar from the current month through twelve months later, attaches the day and
     * month-header binders, then fills the summary once for the initial selection.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setUpCalendar(){



        // Holds one day cell and applies the selection rules when it is tapped.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = CalendarDayLayoutBinding.bind(view)
            init {
                view.setOnClickListener {
                    // Only days of the shown month from the first selectable day on can be picked
                    if (day.owner == DayOwner.THIS_MONTH && (day.date == firstSelectableDay || day.date.isAfter(firstSelectableDay))) {
                        val date = day.date
                        val sDate = startDate
                        // With no start yet, the tapped day always becomes the start.
                        if (sDate != null) {
                            if (!singledate) {
                                // A tap before the start, or any tap while a full range exists,
                                // restarts the selection at that day. Otherwise a later day closes
                                // the range. Example: start the 10th with no end, tap the 12th,
                                // range 10–12; tap the 8th next, selection restarts at the 8th.
                                // Tapping the start itself changes nothing.
                                if(date < sDate || endDate != null){
                                    startDate = date
                                    endDate = null
                                }

                                else if(date != sDate){
                                    endDate = date
                                }
                            } else {
                                startDate = date
                                endDate = null
                            }
                        } else {
                            startDate = date
                            endDate = null
                        }

                        // Rebinds all day cells so the highlighting follows the new selection,
                        // then refreshes the summary labels and night count.
                        this@CalendarActivity2.binding.calendarView.notifyCalendarChanged()
                        bindSummaryViews()
                    }
                }
            }
        }

        // Holds the month and year text views of one month header.
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val binding = CalendarHeaderLayoutBinding.bind(view)
            val monthtextView=binding.calendarMonthText
            val yeartextView=binding.calendarYearText
        }

        // The first entry of daysOfWeekFromLocale becomes the calendar's first column. Months
        // before the current one cannot be scrolled to.
        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        binding.calendarView.apply {
            setup(currentMonth, currentMonth.plusMonths(12), daysOfWeek.first())
            scrollToMonth(currentMonth)
        }


        // Loaded once and shared by every day cell; medium marks a selected start or end, regular
        // everything else.
        val mediumTypeface=  ResourcesCompat.getFont(this@CalendarActivity2,R.font.roboto_medium)
        val regularTypeface=  ResourcesCompat.getFont(this@CalendarActivity2,R.font.roboto)
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {

            override fun create(view: View) =   DayViewContainer(view)

            // Text, background and the round view are reset first because containers are reused
            // for other days while scrolling.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.calendarDayText
                val roundBgView = container.binding.exFourRoundBgView
                textView.text = null
                textView.background = null
                roundBgView.makeInVisible()

                // Local copies of the mutable fields let the comparisons below smart-cast them to
                // non-null.
                val startDate = startDate
                val endDate = endDate
                textView.typeface=regularTypeface
                when (day.owner) {
                    DayOwner.THIS_MONTH -> {
                        try {
                            // The day number is parsed in English and reformatted in the default
                            // locale, so locales whose date format uses other digits show those.
                            // If anything throws, the plain number is shown.
                            val simpleDateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
                            val outputDateFormat = SimpleDateFormat("dd", Locale.getDefault())
                            val date = simpleDateFormat.parse(day.day.toString())
                            val formattedDate = outputDateFormat.format(date)
                            textView.text = formattedDate
                        } catch (e: Exception) {
                            textView.text = day.day.toString()
                            e.printStackTrace()
                        }

                        // Days before firstSelectableDay are greyed out; the click handler ignores
                        // them too.
                        if (day.date.isBefore(firstSelectableDay)) {

                            textView.setTextColorRes(R.color.grey_past)
                        } else {
                            // Branch order matters: a lone start gets the round view, then the
                            // start and end ends get their backgrounds, and days strictly between
                            // get the band.
                            when {

                                startDate == day.date && endDate == null -> {
                                    textView.setTextColorRes(R.color.white)
                                    textView.typeface  = mediumTypeface
                                    roundBgView.makeVisible()
                                    roundBgView.setBackgroundResource(R.drawable.cal_selected_bg)

                                }
                                day.date == startDate -> {
                                    textView.setTextColorRes(R.color.white)
                                    textView.typeface  = mediumTypeface
                                    textView.background = startBackground
                                }
                                // Days strictly between start and end get the continuous band; the
                                // ends themselves were matched above.
                                startDate != null && endDate != null && (day.date > startDate && day.date < endDate) -> {

                                    textView.setTextColorRes(R.color.spincolor)
                                    textView.setBackgroundResource(R.drawable.cal_continue_bg)
                                }
                                day.date == endDate -> {

                                    textView.setTextColorRes(R.color.white)
                                    textView.typeface  = mediumTypeface
                                    textView.background = endBackground
                                }
                                else -> {

                                    textView.setTextColorRes(R.color.spincolor)
                                }
                            }
                        }
                    }
                    // Leading days from the previous month show no text and get only the band,
                    // when isInDateBetween places them inside the range.
                    DayOwner.PREVIOUS_MONTH -> {

                        if (startDate != null && endDate != null && isInDateBetween( day.date,startDate,endDate)) {
                            textView.setBackgroundResource(R.drawable.cal_continue_bg)
                        }

                    }
                    // Trailing days from the next month likewise get only the band when
                    // isOutDateBetween places them inside the range.
                    DayOwner.NEXT_MONTH -> {

                        if (startDate != null && endDate != null && isOutDateBetween( day.date,startDate,endDate)) {
                            textView.setBackgroundResource(R.drawable.cal_continue_bg)
                        }

                    }

                }

            }
        }

        // The month enum name, e.g. MARCH, becomes "March", is parsed in English and reformatted
        // in the default locale, and its first three characters are shown. If that throws, the
        // first three letters of the English name are shown instead.
        binding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {

            override fun create(view: View) = MonthViewContainer(view)


            @RequiresApi(Build.VERSION_CODES.O)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                var name=month.yearMonth.month.name
                name = name.lowercase()
                if(name.isNotEmpty()){
                    name = name[0].titlecase() + name.substring(1)
                }

                val year=month.year.toString()
                try {
                    val inputFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    val date = inputFormat.parse(month.year.toString())
                    val formattedYear = outputFormat.format(date)

                    val simpleDateFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
                    val outputDateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
                    val date2 = simpleDateFormat.parse(name)
                    val result = outputDateFormat.format(date2)
                    container.monthtextView.text = result.take(3)
                    container.yeartextView.text = formattedYear

                }catch (e:Exception){
                    container.monthtextView.text = name.take(3)
                    container.yeartextView.text = year
                    e.printStackTrace()
                }

            }
        }

        // Fills the summary for the initial selection before any tap.
        bindSummaryViews()
    }

    // Whether a leading day of the previous month lies inside the selected range
    @RequiresApi(Build.VERSION_CODES.O)
    private fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        // Same-month ranges never color leading days. Example: range Jan 28–Feb 5 and a Jan 30
        // leading day in the February grid, same month as the start, true. Range Jan 5–Mar 3 and a
        // Feb 27 leading day in the March grid: Mar 1 is in range and is not the start, true.
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (inDate.yearMonth == startDate.yearMonth) return true
        val firstDateOfNextMonth = inDate.plusMonths(1).yearMonth.atDay(1)
        return (firstDateOfNextMonth in startDate..endDate) && (startDate != firstDateOfNextMonth)
    }

    // Whether a trailing day of the next month lies inside the selected range
    @RequiresApi(Build.VERSION_CODES.O)
    private fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        // Same-month ranges never color trailing days. Example: range Jan 20–Feb 3 and a Feb 2
        // trailing day in the January grid, same month as the end, true. Range Jan 5–Mar 3 and a
        // Feb 1 trailing day in the January grid: Jan 31 is in range and is not the end, true.
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (outDate.yearMonth == endDate.yearMonth) return true
        val lastDateOfPreviousMonth = outDate.minusMonths(1).yearMonth.atEndOfMonth()
        return (lastDateOfPreviousMonth in startDate..endDate) && (endDate != lastDateOfPreviousMonth)
    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(Build.VERSION_CODES.O)
    fun bindSummaryViews() {
        val startDateString = startDate?.let {
            sendDateFormatter.format(it)
        }?:run {
            sendDateFormatter.format(firstSelectableDay)
        }
        // With only a start picked, the end string equals the start string, so the night count
        // below is 0.
        val endDateString = endDate?.let {

            sendDateFormatter.format(it)
        }?:run {
            startDate?.let { sendDateFormatter.format(it) }?:run {
                sendDateFormatter.format(secondSelectableDay)
            }

        }

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // UTC has no daylight-saving change, so every day between the two dates is 24 hours long.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val date1: Date? = simpleDateFormat.parse(startDateString)
            val date2: Date? = simpleDateFormat.parse(endDateString)
            val difference: Long = (date2?.time ?: Date().time) - (date1?.time ?: Date().time)
            // Both strings are parsed as midnight UTC, so the difference is whole days. For example,
            // 2024-03-10 to 2024-03-12 is 172,800,000 ms / 86,400,000 = 2 nights.
            val daysBetween = difference / (24 * 60 * 60 * 1000)
            val nightTxt = resources.getString(R.string.nights)
            val nightTxt2 = resources.getString(R.string.night)
            // Zero nights shows no label, one uses the singular string and any other count uses
            // the plural string.
            when(daysBetween.toInt()){
                0 -> {
                    viewModel.setNight("")
                }
                1 -> {
                    viewModel.setNight("(${daysBetween} ${nightTxt2})")

                }
                else ->{
                    viewModel.setNight("(${daysBetween} ${nightTxt})")
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        // The short month name is reparsed and reformatted with "MMM d" in the default locale. If
        // that throws, the exception is caught and the headerDateFormatter text is used as is.
        startDate?.let {
           var  startDateStr = headerDateFormatter.format(it)
            try {
                val simpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
                val lday= simpleDateFormat.parse(startDateStr)
                startDateStr=simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.setPickUpDate(startDateStr)

        }?:run {
            var  startDateStr = headerDateFormatter.format(firstSelectableDay)
            try {
                val simpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
                val lday= simpleDateFormat.parse(startDateStr)
                startDateStr=simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.setPickUpDate(
                startDateStr)
        }
        // In range mode the drop-off label is dimmed to half opacity until an end has been chosen.
        if(!singledate){
        if(endDate == null){
            binding.textView21.setAlpha(0.5f)
        }
        else{
            binding.textView21.setAlpha(1f)
        }}

        // The drop-off text uses the same fallback chain as endDateString: end, then start, then
        // secondSelectableDay.
        endDate?.let {
          var  endDateStr = headerDateFormatter.format(it)
            try {
                val simpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
                val lday= simpleDateFormat.parse(endDateStr)
                endDateStr= simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.setDropOffDate(endDateStr)

        }?:run {
            startDate?.let {
               var  endDateStr = headerDateFormatter.format(it)
                try {
                    val simpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
                    val lday= simpleDateFormat.parse(endDateStr)
                    endDateStr=simpleDateFormat.format(lday)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                viewModel.setDropOffDate(endDateStr)
            }?:run {
                var  endDateStr = headerDateFormatter.format(secondSelectableDay)
                try {
                    val simpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
                    val lday= simpleDateFormat.parse(endDateStr)
                    endDateStr=simpleDateFormat.format(lday)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                viewModel.setDropOffDate(endDateStr)
            }

        }

        // Day-of-month values follow the same fallbacks and are reformatted with "d" in the
        // default locale, keeping the unformatted value if that throws.
        startDate?.let {
            var  startDateStr = headerDayFormatter.format(it)
            try {
                val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
                val lday= simpleDateFormat.parse(startDateStr)
                startDateStr=simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.setPickUpDay(startDateStr)
        }?:run {
            var  startDateStr = headerDayFormatter.format(firstSelectableDay)
            try {
                val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
                val lday= simpleDateFormat.parse(startDateStr)
                startDateStr=simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }

            viewModel.setPickUpDay(startDateStr)
        }

        endDate?.let {
            var  endDateStr = headerDayFormatter.format(it)
            try {
                val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
                val lday= simpleDateFormat.parse(endDateStr)
                endDateStr=simpleDateFormat.format(lday)
            }catch (e:Exception){
                e.printStackTrace()
            }
            viewModel.setDropOffDay(endDateStr)

        }?:run {
            startDate?.let {
                var  endDateStr = headerDayFormatter.format(it)
                try {
                    val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
                    val lday= simpleDateFormat.parse(endDateStr)
                    endDateStr=simpleDateFormat.format(lday)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                viewModel.setDropOffDay(endDateStr)
            }?:run {
                var  endDateStr = headerDayFormatter.format(secondSelectableDay)
                try {
                    val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
                    val lday= simpleDateFormat.parse(endDateStr)
                    endDateStr=simpleDateFormat.format(lday)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                viewModel.setDropOffDay(endDateStr)
            }


        }

    }

    /**
     * gotoVal drives navigation: 1 goes back, 2 confirms the selection, and any other value is
     * ignored.
     */
    private fun setUpObserver() {
        viewModel.gotoVal.observe(this@CalendarActivity2,{
            goToPage(it)
        })
    }

    private fun goToPage(loc : Int){
        when(loc){
            1 -> {
                onBackPressed()
            }
            2 -> {
                passSelectedItems()
            }
        }

    }


    @SuppressLint("SimpleDateFormat")
    private fun passSelectedItems(){
        val startDateString = startDate?.let {
            sendDateFormatter.format(it)
        }?:run {
            sendDateFormatter.format(firstSelectableDay)
        }
        val endDateString = endDate?.let {
            sendDateFormatter.format(it)
        }?:run {
            startDate?.let { sendDateFormatter.format(it) }?:run {
                sendDateFormatter.format(secondSelectableDay)
            }
        }
        // In range mode a missing end falls back to the start, giving equal strings, so confirming
        // with only a start picked shows the drop-off alert and stays on screen.
        if (!singledate &&  startDateString == endDateString ){
            val str = resources.getString(R.string.dropalert)
            showToast(str)
        }
        else {
    // Hours are read from the seek bars in every mode, even where hidden, but only the non-hotel
    // session path stores them.
    val times = resources.getStringArray(R.array.times)
    val pickUpTime = binding.pickSeekbar.getProgress()
    val dropOffTime = binding.dropSeekbar.getProgress()
    val pick = times[pickUpTime]
    val drop = times[dropOffTime]
    // Three destinations: non-hotel dates with hours go to SessionManager's date model; hotel
    // dates go to the saved selection; with data the range is returned to the caller.
    if (data==null) {
        if (!ishotel) {
            val newDates = SelectedDateModel(
                startDateString,
                endDateString,
                pick,
                drop
            )

            SessionManager.setDateModel(newDates)
        } else {
            // The earlier hotel range is loaded before being overwritten so the view model
            // receives both old and new dates.
            val previousDates: SelectedDateModel2? =
                SessionManager.loadSelectedDate()

            val newDates = SelectedDateModel2(startDateString, endDateString)
            SessionManager.saveSelectedDate(newDates)
            viewModel.selectedDate(startDateString, endDateString, previousDates)
        }
    }else{
        // In single-date mode endDateString equals the start here, since endDate is null after
        // every tap.
        val newDates = SelectedDateModel2(startDateString, endDateString)
        data?.date= newDates
        val resultIntent: Intent = Intent()
        resultIntent.putExtra("data",data)
        resultIntent.putExtra("position",position)
        // Result code 102 with the updated model and the untouched position lets the caller find
        // the item to replace.
        setResult(102,resultIntent)
    }
    // Each of the three save paths closes the screen afterwards.
    finish()

    }

    }


    /**
     * Shows a short toast.
     */
    private fun showToast(msg : String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

}
