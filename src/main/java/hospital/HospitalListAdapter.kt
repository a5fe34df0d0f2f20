/*
 * Binds each HospitalInfo into an item_hospital card and, on a tap, writes that hospital into the
 * model of the binding given to setBinding, so the header card switches to it. An empty list gives
 * one no-data row instead. onCreateViewHolder inflates with the stored context rather than the
 * parent's, so setContext has to be called before the first row is created.
 */
package hospital

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ActivityFamilyBaseBinding
import app.databinding.CardItemBaseBinding
import app.model.HospitalInfo

import th.go.elreno.iHealthCare.R

/**
 * Lists the found hospitals as item_hospital cards. A tap on a card shows that hospital in the
 * screen's header card (the binding handed in through setBinding).
 */
class HospitalListAdapter : RecyclerView.Adapter<HospitalListAdapter.HospitalViewHolder>() {

    companion object {
        private const val T_ITEM_ID = 512
        private const val T_NO_DATA_ID = 516
    }

    /**
     * The screen showing the list; rows are inflated in its context.
     */
    private lateinit var context: Context
    /**
     * Starts empty, so the first layout pass already creates the no-data row, which needs the
     * context to be set.
     */
    private var dataList: MutableList<HospitalInfo> = ArrayList()
    /**
     * Stays null until setBinding is called. A tap before then is ignored through ?.
     */
    private var binding: ActivityFamilyBaseBinding? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun submitList(list: MutableList<HospitalInfo>) {
        // The given list is stored without a copy, and notifyDataSetChanged rebinds all rows.
        dataList = list
        notifyDataSetChanged()
    }

    fun setBinding(binding: ActivityFamilyBaseBinding) {
        this.binding = binding
    }

    /**
     * An empty list still reports one row so the no-data layout shows.
     */
    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) dataList.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty: with two hospitals both rows are
        // T_ITEM_ID, and with none the single row is T_NO_DATA_ID.
        return if (dataList.isNotEmpty()) T_ITEM_ID else T_NO_DATA_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        // Uses the lateinit context, so calling this before setContext throws
        // UninitializedPropertyAccessException.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            T_NO_DATA_ID -> HospitalViewHolder(inflater.inflate(R.layout.no_data_item, parent, false), viewType)
            else -> HospitalViewHolder(inflater.inflate(R.layout.item_hospital, parent, false), viewType)
        }
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        if (holder.itemViewType == T_ITEM_ID) {
            val hospital = dataList[position]
            holder.itemBinding!!.let {
                // setModel hands the HospitalInfo to the card layout's bindings.
                it.setModel(hospital)
                // Set again on every bind, so a recycled card reports the hospital now at its
                // position.
                it.cardView.setOnClickListener { binding?.model = hospital }
            }
        }
    }

    /**
     * Only item rows have a binding; the no-data row leaves it null.
     */
    class HospitalViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var itemBinding: CardItemBaseBinding? = null

        init {
            // Only T_ITEM_ID cards get a binding. The no-data holder keeps itemBinding null, and
            // the view-type check in onBindViewHolder keeps it from being used.
            if (viewType == T_ITEM_ID) {
                itemBinding = DataBindingUtil.bind(view)
            }
        }
    }
}
